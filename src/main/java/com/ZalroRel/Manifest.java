/*
 * Holds the fully qualified name of the app's C2D_MESSAGE permission as a string constant.
 */
package com.ZalroRel;

	public final class Manifest {
	   public static final class permission {
	      public static final String C2D_MESSAGE = "com.ZalroRel.permission.C2D_MESSAGE";
	   }
	}
