/*
 * Results screen: when the activity is constructed, it fills cartasSacadas with fFnd.getRnd(3,
 * TextoCartas.length) and shows one card at a time. Each card has an image, a title, a position
 * description and its text. cBtnAtras and cBtnAdelante move PorCual across the three positions,
 * VerBotones hides whichever arrow cannot move further, and DameCartas redraws the card from the
 * arrays in Variables. A banner ad at the top pushes scrollView1 down once it loads. Compartir
 * shares the current title and card text through a chooser.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class Paso3 extends Activity {

	
	/********************************** BANNERS **************************************/
	private AdView adView;
	/*********************************************************************************/
	
	final int[] cartasSacadas = fFnd.getRnd(3,Variables.TextoCartas.length);	

	/**
	 * Position of the shown card within cartasSacadas, kept in 0..2 by cBtnAtras and cBtnAdelante.
	 */
	int PorCual=0;
	int Mostrado=0;
	
	public Context C;
	Context Con;
	private Button botonAtras, botonAdelante;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paso3);

		
		 Con=this.getBaseContext();
		  C = this;

		  adView = new AdView(this);
		  adView.setAdUnitId(getResources().getString(R.string.idADS));
		  adView.setAdSize(AdSize.SMART_BANNER);
		  adView.setAdListener(new AdListener() {
		      @Override
		      public void onAdLoaded() {
		      // Code to be executed when an ad finishes loading.
		     ScrollView             ScrollImagen = (ScrollView) findViewById(R.id.scrollView1);
		     FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) ScrollImagen.getLayoutParams();
		      // Same top-margin adjustment as in Paso2, applied here to the scroll view so the
		      // card starts below the banner.
		      lp.setMargins(0,fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(C)),0,0);
		      
		      ScrollImagen.setLayoutParams(lp);
		      }
		  });
		  FrameLayout layout = (FrameLayout) findViewById(R.id.lPaso3); 
			 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT,
						Gravity.TOP | Gravity.CENTER_HORIZONTAL);
		  layout.addView(adView, params);
		     	   
		     AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		        .build();
		 adView.loadAd(adRequest);
		  
		Log.v("Cant Cartas",""+Variables.TextoCartas.length);
		// Draws the first card, since PorCual is still 0 at this point.
		DameCartas();
	
		// Alternates between 0 and 1 across Paso3 openings: from 0 it becomes 1, and the next
		// opening takes it to 2, which is reset to 0.
		Variables.CantInter++;
   		if (Variables.CantInter==2){Variables.CantInter=0;}
   		
	    
	     // The back arrow is the btnContinuar view and the forward arrow is button2. These are the
	     // two views VerBotones toggles.
	     botonAtras = (Button)findViewById(R.id.btnContinuar);	
	   botonAdelante = (Button)findViewById(R.id.button2);
	     
	   
	   // Matches what VerBotones would set for position 0. botonAdelante keeps whatever visibility
	   // the layout gives it.
	   botonAtras.setVisibility(View.GONE);
	     
	}
		public void Compartir(View vista){
			ShareBTN();
		}
	
	public void ShareBTN(){
		TextView txtCarta1  = (TextView) findViewById(R.id.txtCarta1);
		TextView txtTitulo = (TextView) findViewById(R.id.txtTitulo);
		
		
		Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/plain");
			sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.txtTarot)); 
				// The shared text is the title, a newline, then the card text. The txtDes0
				// position description is left out.
				sendIntent.putExtra(Intent.EXTRA_TEXT, txtTitulo.getText().toString() + "\n" + txtCarta1.getText().toString());
			startActivity(Intent.createChooser(sendIntent, "Share..."));
		
	}
		
	
	public void cBtnAtras(View v){
		
		PorCual=PorCual-1;
		// Clamped so that cartasSacadas[PorCual] stays in range at the first card.
		if (PorCual<0){PorCual=0;}
		
		// Buttons and content are redrawn even when the clamp left PorCual where it was.
		VerBotones();
		DameCartas();
	}
	
	public void cBtnAdelante(View v){
		PorCual=PorCual+1;
		// Clamped at 2, the last of the three drawn positions; for example, tapping forward at 2
		// stays at 2.
		if (PorCual>2){PorCual=2;}
		VerBotones();
		DameCartas();
	}
	
	/**
	 * botonAtras is hidden on the first card, botonAdelante on the last, and both show on the middle
	 * one.
	 */
	public void VerBotones(){
		Log.v("PorCual",""+PorCual);
		if (PorCual==0){
			botonAtras.setVisibility(View.GONE);
			botonAdelante.setVisibility(View.VISIBLE);
		}
		if (PorCual==1){
			botonAtras.setVisibility(View.VISIBLE);
			botonAdelante.setVisibility(View.VISIBLE);
		}
		if (PorCual==2){
			botonAtras.setVisibility(View.VISIBLE);
			botonAdelante.setVisibility(View.GONE);
		}
	}
	
	/**
	 * cartasSacadas[PorCual] indexes the image, title and card text. The description uses PorCual
	 * directly; for example, position 1 shows TextosCartas[1] beside the card at cartasSacadas[1].
	 */
	public void DameCartas(){
		ImageView tImg = (ImageView) findViewById(R.id.imgMiCarta1);
			String s = Variables.imagenCartas[cartasSacadas[PorCual]];		
	  	// The drawable is looked up by the name stored in imagenCartas. getIdentifier returns 0
	  	// when no drawable of that name exists.
	  	int id = getResources().getIdentifier(s, "drawable", getPackageName());
	    tImg.setImageResource(id);
	    
	    
		// A failure while filling the texts is caught and logged, so the image set above stays in
		// place.
		try{
			   ScrollView ScrollImagen  = (ScrollView) findViewById(R.id.scrollView1);
			  // Each card change scrolls back to the top so the new card is read from its start.
			  ScrollImagen.scrollTo(0, 0);
			  
			  TextView txtTitulo = (TextView) findViewById(R.id.txtTitulo);
				 txtTitulo.setText(Variables.TextosTitulos[cartasSacadas[PorCual]]);
				 
				 TextView txtDescCarta  = (TextView) findViewById(R.id.txtDes0);
				 txtDescCarta.setText(Variables.TextosCartas[PorCual]);
				 
				 final TextView txtCarta1 = (TextView) findViewById(R.id.txtCarta1);
			
				 txtCarta1.setText(Variables.TextoCartas[cartasSacadas[PorCual]]);
				 txtCarta1.scrollTo(0, 0);
				 // ScrollingMovementMethod lets txtCarta1 scroll its own long text inside the
				 // outer scroll view.
				 txtCarta1.setMovementMethod(new ScrollingMovementMethod());

		}catch(Exception e){
			Log.v("cBtnResultados" , "Paso algo con los textos");
			Log.v("cbtnResultados",e.getMessage());}
		
	}
	 @Override
	public void onResume() {
		super.onResume();
		
	};
	
@Override
public void onPause() {
    super.onPause();
};
	

}
