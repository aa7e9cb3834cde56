package com.alrotia.GypsyTarot;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class fFnd {

	/**
	 * Returns n different numbers from 0 to max-1, drawn at random.
	 */
	public static int[] getRnd(int n, int max){
		List<Integer> mazo = new ArrayList<Integer>();
		for (int i=0;i<max;i++){mazo.add(i);}
		Collections.shuffle(mazo);
		int[] res = new int[n];
		for (int i=0;i<n;i++){res[i]=mazo.get(i);}
		return res;
	}

	/**
	 * The margin, in pixels, that clears a banner of the given height in pixels.
	 */
	public static int DameBannerH(int px){
		return px;
	}
}
