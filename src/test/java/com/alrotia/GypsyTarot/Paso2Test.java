/*
 * Checks the card-picking screen: its banner offset, the three picks from the deck, and the
 * results button that leads to Paso3 through a progress dialog and an interstitial. Launches are
 * read from the shadow activity, so none of them actually runs.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdSize;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Paso2Test {

	@Test
	public void threeTapsFillTheSlotsAndShowResultsLaterTapsChangeNothing() {
		Paso2 p = Robolectric.buildActivity(Paso2.class).setup().get();
		assertEquals(fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(p)),
				((FrameLayout.LayoutParams) p.findViewById(R.id.Rel2).getLayoutParams()).topMargin);
		View deck = p.findViewById(R.id.imgCartas);
		ImageView[] slots = {p.findViewById(R.id.imgCarta1), p.findViewById(R.id.imgCarta2), p.findViewById(R.id.imgCarta3)};
		deck.performClick();
		deck.performClick();
		assertNull(slots[2].getDrawable());
		assertEquals(View.GONE, p.findViewById(R.id.btnResultados).getVisibility());
		deck.performClick();
		for (ImageView slot : slots) {
			assertEquals(R.drawable.carta_en, shadowOf(slot.getDrawable()).getCreatedFromResId());
		}
		assertEquals(View.VISIBLE, p.findViewById(R.id.btnResultados).getVisibility());
		assertEquals(View.GONE, deck.getVisibility());
		assertEquals(View.GONE, p.findViewById(R.id.txtSel3).getVisibility());

		Object third = slots[2].getDrawable();
		// performClick still calls the listener of a gone view, so this checks that the handler
		// itself ignores a fourth pick and leaves the third slot untouched.
		deck.performClick();
		assertSame(third, slots[2].getDrawable());
	}

	@Test
	public void resultsOpenPaso3OnceUntilMainActivityResumes() {
		// Resuming MainActivity first clears SeEjecuto, which is static and may still be set by an
		// earlier test.
		Robolectric.buildActivity(MainActivity.class).setup();
		Paso2 p = Robolectric.buildActivity(Paso2.class).setup().get();
		ShadowActivity sp = shadowOf(p);
		p.findViewById(R.id.btnResultados).performClick();
		ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());

		// The loaded interstitial is shown first; Paso3 opens only once it is closed.
		while (dialog.isShowing() && !shadowOf(Looper.getMainLooper()).isIdle()) {
			// One task at a time, so the checks below see the state right after the dialog closes,
			// with later posted tasks still pending.
			shadowOf(Looper.getMainLooper()).runOneTask();
		}
		assertTrue(!p.isFinishing());
		assertNull(sp.getNextStartedActivity());
		// Idling runs the posted close callback, after which Paso3 has been started and Paso2 is
		// finishing.
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(p.isFinishing());
		assertEquals(Paso3.class.getName(), sp.getNextStartedActivity().getComponent().getClassName());
		p.FinIni();
		// A second FinIni starts nothing while SeEjecuto is still set.
		assertNull(sp.getNextStartedActivity());

		Robolectric.buildActivity(MainActivity.class).setup();
		p.FinIni();
		// Once a new MainActivity has resumed, the same call opens Paso3 again.
		assertEquals(Paso3.class.getName(), sp.getNextStartedActivity().getComponent().getClassName());
	}
}
