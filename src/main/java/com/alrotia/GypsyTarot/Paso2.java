/*
 * Card-picking screen: a banner ad at the top pushes Rel2 down once it loads. cBtnCartas fills one
 * card slot per tap, and the third tap reveals the results button. cBtnResultados shows a progress
 * dialog and loads an interstitial ad. A successful load goes through VerInter to show the ad,
 * while closing it or a failed load goes to FinIni, which finishes this screen and opens Paso3.
 * Variables.CantCartas counts the cards picked, and Variables.SeEjecuto limits Paso3 to one
 * opening per pass.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.Random;

public class Paso2 extends Activity {

	public Context C;
	
	/********************************** BANNERS **************************************/
	private InterstitialAd interstitial;
	private AdView adView;
	/*********************************************************************************/
	
	
	  ProgressDialog mProgressDialog;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_paso2);
		
		if (getActionBar()!=null){
			getActionBar().setCustomView(R.layout.toolbar);
	        getActionBar().setDisplayShowTitleEnabled(false);
	        getActionBar().setDisplayShowCustomEnabled(true);
	        getActionBar().setDisplayUseLogoEnabled(false);
	        getActionBar().setDisplayShowHomeEnabled(false);
	        }
		
		
		// Each new Paso2 starts picking at the first slot, because cBtnCartas reads this counter
		// to choose which image to fill.
		Variables.CantCartas=0;
		
		 C = this;
		 adView = new AdView(this);
		 adView.setAdUnitId(getResources().getString(R.string.idADS));
		 adView.setAdSize(AdSize.SMART_BANNER);
		 adView.setAdListener(new AdListener() {
		     @Override
		     // Code to be executed when an ad finishes loading.
		     public void onAdLoaded() {
		    	 RelativeLayout tmpRel = (RelativeLayout)findViewById(R.id.Rel2);
				 FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) tmpRel.getLayoutParams();
				 // This is a top margin, unlike the bottom margin on the start screen, because the
				 // banner here is anchored to the top of Ini2.
				 lp1.setMargins(0,fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(C)),0,0);
				 
				 tmpRel.setLayoutParams(lp1);
		     }
		 });
		 FrameLayout layout = (FrameLayout) findViewById(R.id.Ini2); 
			 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.WRAP_CONTENT,
						Gravity.TOP | Gravity.CENTER_HORIZONTAL);
			 layout.addView(adView, params);
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		        .build();
		    adView.loadAd(adRequest);
	
			 // Only the unit id is set here. The listener and the load request are attached in
			 // cBtnResultados.
			 interstitial = new InterstitialAd(this);
			 interstitial.setAdUnitId(getResources().getString(R.string.idInter));
	}

	
	
	
	/**
	 * Shows a progress dialog and loads the interstitial. A loaded interstitial is shown; closing
	 * it, or a failed load, leads to FinIni, which dismisses the dialog.
	 */
	public void cBtnResultados(View v){
		// Also resets the counter here, so any later taps on the cards start again at imgCarta1.
		Variables.CantCartas=0;
		
		/****************************  PROGRESS DIALOG *********************/
	     mProgressDialog = new ProgressDialog(this);
		  	    mProgressDialog.setMessage("Loading...");
		  	    mProgressDialog.setIndeterminate(false);
		  	    mProgressDialog.show();
		    /*******************************************************/
		  	  AdRequest adRequest = new AdRequest.Builder().build();
		    // The listener is assigned again on every call, so only the most recent one receives
		    // the interstitial events.
		    interstitial.setAdListener(new AdListener() {
		    		  
		    	  @Override
		    	  public void onAdLoaded() {
		    		  // The dialog is dismissed before the ad is shown so it does not stay behind
		    		  // the interstitial.
		    		  mProgressDialog.dismiss();
		    		  VerInter();
		    		  }
		    	  
		    	  @Override
		    	  public void onAdClosed() {
		    		 FinIni(); 
		    	  }
		    	  
		    	  @Override
		    	  public void onAdFailedToLoad(int errorCode) {
		    		 FinIni(); 
		    	  }
		    	});
		      // Begin loading your interstitial.
		     interstitial.loadAd(adRequest); 
		
		
	}
	
	/**
	 * FinIni can be reached more than once, from VerInter, onAdClosed or onAdFailedToLoad.
	 * SeEjecuto lets only the first call open Paso3.
	 */
	public void FinIni(){
		// The dismissal runs on every call, but the SeEjecuto check below lets only the first call
		// change screens.
		mProgressDialog.dismiss();
		if (!Variables.SeEjecuto){
			// Finishing before starting Paso3 removes this screen from the back stack, so Back
			// from Paso3 skips the card picking.
			finish();
			Intent nextScreen = new Intent(Paso2.this,Paso3.class);
			startActivity(nextScreen);
			Variables.SeEjecuto=true;
		}
	}
	
	public void VerInter(){
		int qEnt;
		Random rCual = new Random();
		qEnt=rCual.nextInt(9);
		Log.v("CualAD",""+qEnt);
		 if (qEnt<=9){
			  // If the ad is not ready yet, FinIni moves straight on to Paso3 instead of waiting.
			  if (interstitial.isLoaded()) {
		 	        Log.v("Cargando Inter!", "AdMOB");
		 	        // Showing the ad leads later to onAdClosed, which calls FinIni.
		 	        interstitial.show();
		 	        
		 	      } else {
		 	       Log.v("Cargando Inter!", "StartAPP");
		 	       FinIni();
		 	      }

		} else {
		  Log.v("Cargando Inter!", "StartAPP 2");
		  FinIni();
		}
	}
	public void VerStartApp(){

	}
	
	/**
	 * The counter decides the slot. At 0 it fills imgCarta1 and becomes 1, and at 1 it fills
	 * imgCarta2 and becomes 2. At 2 it fills imgCarta3, shows btnResultados, hides imgCartas and
	 * txtSel3, and becomes 3. At 3 or more no image changes and the counter just grows.
	 */
	public void cBtnCartas(View v){
		ImageView imgCarta1 = (ImageView) findViewById(R.id.imgCarta1);
		ImageView imgCarta2 = (ImageView) findViewById(R.id.imgCarta2);
		ImageView imgCarta3 = (ImageView) findViewById(R.id.imgCarta3);
		try{
			// The same face-down drawable carta_en is used for all three slots.
			final Drawable imgCar = getResources().getDrawable(R.drawable.carta_en);
			if (Variables.CantCartas==0){imgCarta1.setImageDrawable(imgCar);}
			if (Variables.CantCartas==1){imgCarta2.setImageDrawable(imgCar);}
			if (Variables.CantCartas==2){imgCarta3.setImageDrawable(imgCar);
										findViewById(R.id.btnResultados).setVisibility(View.VISIBLE);
										findViewById(R.id.imgCartas).setVisibility(View.GONE);
										findViewById(R.id.txtSel3).setVisibility(View.GONE);
			}						
			
		} catch(Exception e){
			// Returning here skips the increment, so the next tap tries the same slot again.
			return;
		}
		
		Variables.CantCartas=Variables.CantCartas+1;
	}
}
