/*
 * Keeps the state the screens share and the card tables a reading is built from, all as static
 * members. The counters and the flag carry progress from one activity to the next. TextosTitulos,
 * TextoCartas and imagenCartas are parallel arrays of 36, so one card index selects a card's name,
 * meaning and drawable name. TextosCartas is a separate table of three, indexed by position in the
 * spread rather than by card.
 */
package com.alrotia.GypsyTarot;

/**
 * Every member is static, so one copy serves all activities for as long as the process lives, and
 * a field changes only where other code assigns it.
 */
public class Variables {

	/** Set once Paso2 has opened Paso3; MainActivity clears it on resume. */
	public static boolean SeEjecuto=false;
	/** Cards picked so far on Paso2. */
	public static int CantCartas=0;
	/** Counts Paso3 openings, alternating 0 and 1. */
	public static int CantInter=0;

	/** The meaning of each of the three positions of the spread, indexed by Paso3.PorCual. */
	public static final String[] TextosCartas = {
		"The past: what has led you here.",
		"The present: what surrounds you now.",
		"The future: where your path is heading."
	};

	/** The 36 cards of the gypsy deck; TextoCartas and imagenCartas share this order. */
	public static final String[] TextosTitulos = {
		"Rider", "Clover", "Ship", "House", "Tree", "Clouds", "Snake", "Coffin", "Bouquet",
		"Scythe", "Whip", "Birds", "Child", "Fox", "Bear", "Stars", "Stork", "Dog",
		"Tower", "Garden", "Mountain", "Paths", "Mice", "Heart", "Ring", "Book", "Letter",
		"Man", "Woman", "Lilies", "Sun", "Moon", "Key", "Fish", "Anchor", "Cross"
	};

	/**
	 * The meaning of each card, at the same index as its name in TextosTitulos: index 0 pairs
	 * "Rider" with the line about news on its way. The reading screen is expected to show it under
	 * the card's name and to share the two joined by a newline, so a card added or moved must
	 * change all three parallel arrays at once.
	 */
	public static final String[] TextoCartas = {
		"News is on its way, and things start to move quickly.",
		"A small stroke of luck; take the chance while it lasts.",
		"A journey or a change of scene opens new horizons.",
		"Home and family give you a steady base.",
		"Health and slow growth; what you plant now takes root.",
		"Doubt and confusion for a while, until the sky clears.",
		"Someone is not what they seem; move with care.",
		"Something comes to an end so that something new can begin.",
		"A gift, a kind word or a pleasant surprise.",
		"A sudden decision cuts through what held you back.",
		"Arguments and friction; keep your temper.",
		"Conversations and a little worry; talk things through.",
		"A fresh start, with the trust and curiosity of a child.",
		"Cleverness is needed, and someone may be scheming.",
		"Strength and protection, perhaps from a powerful person.",
		"Hope and clear guidance; your wishes are within reach.",
		"A welcome change or an arrival moves your life forward.",
		"A loyal friend stands by your side.",
		"Solitude and authority; look at things from above.",
		"Social life, gatherings and new acquaintances.",
		"An obstacle that takes patience to climb.",
		"A choice between roads; trust your judgement.",
		"Small losses and worries wear you down; guard what you have.",
		"Love and warmth fill your days.",
		"A promise, a bond or an agreement is sealed.",
		"A secret, or knowledge still to be learned.",
		"A message or a document brings news.",
		"A man who plays an important part in your life.",
		"A woman who plays an important part in your life.",
		"Peace, harmony and a calm, mature outlook.",
		"Success, energy and joy light your way.",
		"Recognition, feelings and dreams come to the surface.",
		"The answer is found; a door opens.",
		"Abundance and money flow your way.",
		"Stability and staying power; you are on firm ground.",
		"A burden to carry, faced with faith."
	};

	/** The drawable of each card. */
	public static final String[] imagenCartas = {
		"carta1", "carta2", "carta3", "carta4", "carta5", "carta6", "carta7", "carta8", "carta9",
		"carta10", "carta11", "carta12", "carta13", "carta14", "carta15", "carta16", "carta17", "carta18",
		"carta19", "carta20", "carta21", "carta22", "carta23", "carta24", "carta25", "carta26", "carta27",
		"carta28", "carta29", "carta30", "carta31", "carta32", "carta33", "carta34", "carta35", "carta36"
	};
}
