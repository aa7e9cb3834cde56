/*
 * Checks the reading screen, which shows one card at a time for the three positions of the spread,
 * and also checks the shuffle. Each test gets a fresh Paso3 and works out which card is shown by
 * looking its title up in Variables.
 */
package com.alrotia.GypsyTarot;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ZalroRel.R;
import com.google.android.gms.ads.AdSize;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Paso3Test {

	/**
	 * btnContinuar acts as the previous button and button2 as the next one, as the navigation test
	 * shows.
	 */
	private final Paso3 p = Robolectric.buildActivity(Paso3.class).setup().get();
	private final View atras = p.findViewById(R.id.btnContinuar);
	private final View adelante = p.findViewById(R.id.button2);

	private String text(int id) {
		return ((TextView) p.findViewById(id)).getText().toString();
	}

	@Test
	public void readingShowsThreeDifferentCardsWithTheirOwnImageNameAndMeaning() {
		assertEquals(fFnd.DameBannerH(AdSize.SMART_BANNER.getHeightInPixels(p)),
				((FrameLayout.LayoutParams) p.findViewById(R.id.scrollView1).getLayoutParams()).topMargin);
		Set<Integer> shown = new HashSet<Integer>();
		for (int pos = 0; pos < 3; pos++) {
			// The title's index in TextosTitulos names the card; a title missing from the list
			// gives -1, and the lookups below then throw. Card 0, for instance, must show the
			// meaning at index 0 and the drawable named carta1.
			int card = Arrays.asList(Variables.TextosTitulos).indexOf(text(R.id.txtTitulo));
			shown.add(card);
			assertEquals(Variables.TextoCartas[card], text(R.id.txtCarta1));
			assertEquals(Variables.TextosCartas[pos], text(R.id.txtDes0));
			int image = p.getResources().getIdentifier(Variables.imagenCartas[card], "drawable", p.getPackageName());
			assertEquals(image, shadowOf(((ImageView) p.findViewById(R.id.imgMiCarta1)).getDrawable()).getCreatedFromResId());
			adelante.performClick();
		}
		// Three distinct indices show that no card repeated in this reading.
		assertEquals(3, shown.size());
	}

	@Test
	public void previousAndNextStayWithinThePositionsAndHideAtTheEnds() {
		String first = text(R.id.txtTitulo);
		// At the first position, previous leaves the card unchanged and hides itself while next
		// stays shown.
		atras.performClick();
		assertEquals(first, text(R.id.txtTitulo));
		assertEquals(View.GONE, atras.getVisibility());
		assertEquals(View.VISIBLE, adelante.getVisibility());

		adelante.performClick();
		assertEquals(View.VISIBLE, atras.getVisibility());
		assertEquals(View.VISIBLE, adelante.getVisibility());

		adelante.performClick();
		String last = text(R.id.txtTitulo);
		// At the third position, next changes nothing and hides itself, and the position text is
		// the third one.
		adelante.performClick();
		assertEquals(last, text(R.id.txtTitulo));
		assertEquals(View.VISIBLE, atras.getVisibility());
		assertEquals(View.GONE, adelante.getVisibility());
		assertEquals(Variables.TextosCartas[2], text(R.id.txtDes0));
	}

	@Test
	public void shareSendsTheShownCardsNameAndMeaning() {
		adelante.performClick();
		ViewGroup lay13 = p.findViewById(R.id.lay13);
		// The share button is the last child of lay13; its chooser carries the ACTION_SEND intent
		// in EXTRA_INTENT.
		lay13.getChildAt(lay13.getChildCount() - 1).performClick();
		Intent chooser = shadowOf(p).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals(p.getString(R.string.txtTarot), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertEquals(text(R.id.txtTitulo) + "\n" + text(R.id.txtCarta1), send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void getRndDrawsEveryNumberOnceInAFreshOrder() {
		int[] all = fFnd.getRnd(36, 36);
		int[] sorted = all.clone();
		Arrays.sort(sorted);
		int[] expected = new int[36];
		for (int i = 0; i < 36; i++) {
			expected[i] = i;
		}
		assertArrayEquals(expected, sorted);
		// Sorted, the draw holds each of 0 to 35 exactly once; a second draw matches the first
		// only with a chance of 1 in 36 factorial.
		assertFalse(Arrays.equals(all, fFnd.getRnd(36, 36)));
	}
}
