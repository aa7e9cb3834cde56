/*
 * Checks the start screen under Robolectric: its banner layout, its language menu and its start
 * button. Each test gets an activity already created and resumed, and reads the intents it fires
 * from the shadow activity.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.Menu;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * JUnit makes a new instance per test, so every test starts from its own fresh activity.
	 */
	private final MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();

	@Test
	public void startShowsScreenToolbarAndBannerThenClearsItsHeight() {
		FrameLayout ini = a.findViewById(R.id.Ini);
		View banner = ini.getChildAt(ini.getChildCount() - 1);
		assertTrue(banner instanceof AdView);
		assertNotNull(a.getActionBar().getCustomView());
		int bottom = ((FrameLayout.LayoutParams) a.findViewById(R.id.Rel1).getLayoutParams()).bottomMargin;
		assertTrue(bottom > 0);
		// DameBannerH returns its argument, so the margin must equal the banner height: a 470
		// dp-high screen at density 1 gives 50 px.
		assertEquals(fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(a)), bottom);
		// Idling runs the posted load callback and layout; the banner then measures at the minimum
		// height loadAd set and must sit against Rel1's bottom.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(AdSize.SMART_BANNER.getHeightInPixels(a), banner.getHeight());
		assertEquals(a.findViewById(R.id.Rel1).getBottom(), banner.getTop());
	}

	@Test
	public void languageEntryOpensMarketListingElseHttps() {
		ShadowActivity sa = shadowOf(a);
		Menu menu = new RoboMenu(a);
		a.onCreateOptionsMenu(menu);
		assertEquals("Langue", menu.getItem(0).getTitle());
		SubMenu langue = menu.getItem(0).getSubMenu();
		assertEquals(4, langue.size());

		a.onOptionsItemSelected(langue.getItem(1));
		assertEquals("market://details?id=com.Cigano", sa.getNextStartedActivity().getDataString());

		// With checks on, starting an intent that nothing resolves throws, so the market link
		// fails and the https link, registered just below, is the one recorded.
		shadowOf(a.getApplication()).checkActivities(true);
		Intent https = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.Cigano"));
		shadowOf(a.getPackageManager()).addResolveInfoForIntent(https, new ResolveInfo());
		a.onOptionsItemSelected(langue.getItem(1));
		assertEquals(https.getDataString(), sa.getNextStartedActivity().getDataString());
	}

	@Test
	public void startButtonOpensPaso2() {
		((ViewGroup) a.findViewById(R.id.Rel1)).getChildAt(0).performClick();
		assertEquals(Paso2.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
	}
}
