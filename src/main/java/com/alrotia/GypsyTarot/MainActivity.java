/*
 * Start screen: it sets up a custom action bar and adds a banner ad at the bottom. Once the ad
 * loads, the content is pushed up by the banner height, and cBtnInicio opens Paso2. An options
 * submenu lists four language entries, and each one opens the store page of a different package.
 * The store page is tried first with the market: scheme and falls back to the web address when
 * nothing handles that scheme. onResume clears Variables.SeEjecuto, so a later pass through Paso2
 * can open Paso3 again.
 */
package com.alrotia.GypsyTarot;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MainActivity extends Activity {
  
	/**
	 * Keeps a reference to this activity so the anonymous ad listener can pass a Context to
	 * getHeightInPixels.
	 */
	public Context C;
	/**
	 * Menu item ids: menu_configuracion is the id of the submenu itself, and the other four are
	 * matched in onOptionsItemSelected.
	 */
	private static final int menu_configuracion=1; 
	private static final int menu_espa=2; 
	private static final int menu_port=3;
	private static final int menu_alem=4;
	private static final int menu_fran=5;
/********************************** BANNERS **************************************/
	private AdView adView;
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// getActionBar returns null when the theme has no action bar, and in that case none of the
		// toolbar setup runs.
		if (getActionBar()!=null){
		// The toolbar layout replaces the title, logo and home icon, which are all hidden below.
		getActionBar().setCustomView(R.layout.toolbar);
        getActionBar().setDisplayShowTitleEnabled(false);
        getActionBar().setDisplayShowCustomEnabled(true);
        getActionBar().setDisplayUseLogoEnabled(false);
        
        getActionBar().setDisplayShowHomeEnabled(false);
        }
        
		// The banner is built in code rather than declared in the layout, then added to the Ini
		// frame further down.
		adView = new AdView(this);
		adView.setAdUnitId(getResources().getString(R.string.idADS));
		adView.setAdSize(AdSize.SMART_BANNER);
		
		C=this;
		// Until an ad arrives, Rel1 has no bottom margin. After a load, the margin comes from
		// fFnd.DameBannerH applied to the smart-banner height in pixels, which keeps the content
		// above the bottom-anchored banner.
		adView.setAdListener(new AdListener() {
		     @Override
		     public void onAdLoaded() {
		     // Code to be executed when an ad finishes loading.
		    	 RelativeLayout tmpRel = (RelativeLayout)findViewById(R.id.Rel1);
				 // The cast to FrameLayout.LayoutParams holds only while Rel1's parent in
				 // activity_main is a FrameLayout.
				 FrameLayout.LayoutParams lp1 = (FrameLayout.LayoutParams) tmpRel.getLayoutParams();
				 lp1.setMargins(0,0,0,fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(C)));
				 tmpRel.setLayoutParams(lp1);
		     }
		 });
		
		 FrameLayout layout = (FrameLayout) findViewById(R.id.Ini); 
		 // The banner spans the full width, wraps its height, and is pinned to the bottom centre
		 // of the Ini frame.
		 FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
					FrameLayout.LayoutParams.WRAP_CONTENT,
					Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		 layout.addView(adView, params);

		 
		
		 // Create an ad request. Check logcat output for the hashed device ID to
		    // get test ads on a physical device.
		    AdRequest adRequest = new AdRequest.Builder()
		        .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
		        .build();
		 // Start loading the ad in the background.
		 adView.loadAd(adRequest);

	}
	
	/**
	 * Starts Paso2 without finishing this activity, so Back from Paso2 returns here.
	 */
	public void cBtnInicio(View v){
		Intent nextScreen = new Intent(MainActivity.this,Paso2.class);
		startActivity(nextScreen);
		
	}
	
/**********************************************************************************************/
		@Override
		public boolean onCreateOptionsMenu(Menu menu) {
		        
		    // Only the submenu appears in the menu bar; its four items are the language choices.
		    SubMenu submenu= menu.addSubMenu(Menu.NONE, menu_configuracion, Menu.NONE, "Langue"); 
		    submenu.add(Menu.NONE, menu_espa, Menu.NONE, "Español");
		    submenu.add(Menu.NONE, menu_port, Menu.NONE, "Português");
		    submenu.add(Menu.NONE, menu_alem, Menu.NONE, "Deutsch");
		    submenu.add(Menu.NONE, menu_fran, Menu.NONE, "English");
		    return true;
		}
		
		
		@Override
		    public boolean onOptionsItemSelected(final MenuItem item) {
		        // Each language item opens a store page for a fixed package name and consumes the
		        // event. Any other id goes to the superclass.
		        switch (item.getItemId()) {
				case menu_espa:
					AbrirPlay("appinventor.ai_example_user.TarotGitano");
					return true;
				case menu_port:
					AbrirPlay("com.Cigano");
					return true;
				case menu_alem:
					AbrirPlay("com.ZigeunerTarot");
					return true;
				case menu_fran:
					AbrirPlay("com.alrotia.GypsyTarot");
					return true;
					
		        default:
		            return super.onOptionsItemSelected(item);
		        }
		    }
		
	
		public void AbrirPlay(String queAplicacion){
			try {
				// The market: URI needs an installed store app. If none handles it, startActivity
				// throws ActivityNotFoundException and the catch opens the web page for the same
				// id.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + queAplicacion))); 
			    } catch (ActivityNotFoundException anfe) {
			    	startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + queAplicacion))); 
			    }
		}
		
	    @Override
	    protected void onResume() {
	        super.onResume();
	        // Cleared every time this screen comes to the front, so FinIni in the next Paso2 is
	        // allowed to open Paso3.
	        Variables.SeEjecuto=false;
	        
	    }

	    

}
