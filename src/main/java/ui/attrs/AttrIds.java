/*
 * Holds fixed integer data with no behaviour: public int arrays, each listing distinct values in
 * strictly ascending order, and public int constants whose values all lie between 0 and 74. No
 * field is computed from another, so each one is read on its own as AttrIds.name. The arrays are
 * built once during class initialization and then shared by every reader. The int constants are
 * compile-time constants that javac copies into each class that reads them, so a changed value
 * reaches those classes only after they are recompiled. Within each group of constants that share
 * a suffix, values mostly climb by one per letter, but the runs have breaks.
 */
package ui.attrs;

/**
 * Abstract with no declared constructor, so it cannot be instantiated directly; every member is
 * static and is reached through the class name.
 */
public abstract class AttrIds
{
	/**
	 * final fixes only the reference, not the contents: any code can still assign a[i], and since
	 * this one array object is shared, such a write would be seen by every later reader for as
	 * long as the class stays loaded. Nine entries, positions 0 to 8. A value added to any array
	 * here goes at its sorted place, to keep the strict ascending order that all of them follow.
	 */
	public final static int[] a = new int[] {
		16842964, 16843919, 16844096, 2130903513, 2130903544, 2130903840, 2130903841, 2130903842,
		2130904222,
	};
	
	/**
	 * Four entries: 2130904213 and 2130904214, then a jump to 2130904218 and 2130904219, so
	 * neighbouring positions do not imply neighbouring values.
	 */
	public final static int[] b = new int[] {
		2130904213, 2130904214, 2130904218, 2130904219,
	};
	
	/**
	 * Three consecutive values, so c[k] equals 2130903836 + k for k from 0 to 2; c[2] is
	 * 2130903838.
	 */
	public final static int[] c = new int[] {
		2130903836, 2130903837, 2130903838,
	};
	
	/**
	 * 28 entries, positions 0 to 27; 2130903127 through 2130903132 run consecutively, 2130903133
	 * is not present, and 2130903134 through 2130903144 continue the run.
	 */
	public final static int[] d = new int[] {
		2130903105, 2130903117, 2130903127, 2130903128, 2130903129, 2130903130, 2130903131, 2130903132,
		2130903134, 2130903135, 2130903136, 2130903137, 2130903138, 2130903139, 2130903140, 2130903141,
		2130903142, 2130903143, 2130903144, 2130903678, 2130903679, 2130903760, 2130903935, 2130903939,
		2130904036, 2130904038, 2130904477, 2130904478,
	};
	
	/**
	 * Sixteen entries; the first, 16843065, is the only eight-digit value, and the others ascend
	 * from 2130903663.
	 */
	public final static int[] e = new int[] {
		16843065, 2130903663, 2130903702, 2130903705, 2130903710, 2130903949, 2130904167, 2130904169,
		2130904430, 2130904433, 2130904450, 2130904487, 2130904493, 2130904495, 2130904496, 2130904497,
	};
	
	/**
	 * 17 entries; 2130903513 also appears in a, d1, h1, S1, R3, T3, a4 and w4, each array holding
	 * its own copy, so changing it here leaves the others as they are.
	 */
	public final static int[] u = new int[] {
		2130903084, 2130903125, 2130903513, 2130903578, 2130903579, 2130903580, 2130903581, 2130903583,
		2130903584, 2130903585, 2130903667, 2130903945, 2130904029, 2130904050, 2130904052, 2130904053,
		2130904110,
	};
	
	/**
	 * Five entries; the last two are the 2130904143, 2130904154 pair described at s3.
	 */
	public final static int[] v = new int[] {
		16843072, 2130903372, 2130903723, 2130904143, 2130904154,
	};
	
	/**
	 * 25 entries; its first five values, 16843039 through 2130903151, are also the first five of
	 * o4.
	 */
	public final static int[] w = new int[] {
		16843039, 16843040, 16843840, 2130903125, 2130903151, 2130903152, 2130903153, 2130903154,
		2130903155, 2130903156, 2130903158, 2130903159, 2130903160, 2130903161, 2130903652, 2130903873,
		2130903874, 2130903875, 2130904050, 2130904052, 2130904053, 2130904057, 2130904143, 2130904154,
		2130904166,
	};
	
	/**
	 * Eleven consecutive values, so V[k] = 2130903218 + k; for example V[4] is 2130903222 and
	 * V[10] is 2130903228. V is a distinct field from the array v above, as Java names are
	 * case-sensitive.
	 */
	public final static int[] V = new int[] {
		2130903218, 2130903219, 2130903220, 2130903221, 2130903222, 2130903223, 2130903224, 2130903225,
		2130903226, 2130903227, 2130903228,
	};
	
	/**
	 * 42 entries, positions 0 to 41, making it the second longest array here after O4.
	 */
	public final static int[] X = new int[] {
		16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130903238, 2130903239,
		2130903243, 2130903244, 2130903247, 2130903248, 2130903249, 2130903251, 2130903252, 2130903253,
		2130903254, 2130903255, 2130903256, 2130903257, 2130903262, 2130903263, 2130903264, 2130903266,
		2130903282, 2130903283, 2130903284, 2130903285, 2130903286, 2130903287, 2130903288, 2130903532,
		2130903664, 2130903682, 2130903687, 2130904112, 2130904143, 2130904154, 2130904172, 2130904350,
		2130904365,
	};
	
	/**
	 * Seven entries; 2130904140 and 2130904185 are also in x2.
	 */
	public final static int[] M0 = new int[] {
		2130903237, 2130903258, 2130903259, 2130903260, 2130904140, 2130904184, 2130904185,
	};
	
	/**
	 * Five values inside the span 2130903701 to 2130903709, with gaps, so positions 0 to 4 do not
	 * map to evenly spaced values.
	 */
	public final static int[] N0 = new int[] {
		2130903701, 2130903704, 2130903706, 2130903708, 2130903709,
	};
	
	public final static int[] T0 = new int[] {
		2130903278, 2130903281,
	};
	
	/**
	 * Its middle value, 2130903907, is the only entry of U3.
	 */
	public final static int[] W0 = new int[] {
		2130903279, 2130903907, 2130904141,
	};
	
	/**
	 * 33 entries, positions 0 to 32; 2130903555 through 2130903565 form an eleven-value
	 * consecutive run at positions 7 to 17.
	 */
	public final static int[] a1 = new int[] {
		2130903294, 2130903295, 2130903296, 2130903297, 2130903298, 2130903299, 2130903412, 2130903555,
		2130903556, 2130903557, 2130903558, 2130903559, 2130903560, 2130903561, 2130903562, 2130903563,
		2130903564, 2130903565, 2130903577, 2130903647, 2130903938, 2130904119, 2130904121, 2130904223,
		2130904234, 2130904236, 2130904400, 2130904402, 2130904403, 2130904410, 2130904411, 2130904414,
		2130904417,
	};
	
	public final static int[] b1 = new int[] {
		2130903774, 2130903775,
	};
	
	/**
	 * Each of its three values, 2130903125, 2130904050 and 2130904057, is also in w.
	 */
	public final static int[] c1 = new int[] {
		2130903125, 2130904050, 2130904057,
	};
	
	/**
	 * Seven entries; 2130903664 and 2130904172 also both appear in X and h1.
	 */
	public final static int[] d1 = new int[] {
		2130903293, 2130903513, 2130903567, 2130903568, 2130903664, 2130904172, 2130904176,
	};
	
	/**
	 * Its first value, 2130903149, is the only entry of x1.
	 */
	public final static int[] e1 = new int[] {
		2130903149, 2130903150,
	};
	
	/**
	 * 17 entries; it starts with 16842766, the same first value as q2, x2, u4 and O4.
	 */
	public final static int[] h1 = new int[] {
		16842766, 2130903125, 2130903126, 2130903165, 2130903513, 2130903532, 2130903586, 2130903591,
		2130903664, 2130903680, 2130903937, 2130904087, 2130904112, 2130904143, 2130904154, 2130904172,
		2130904472,
	};
	
	/**
	 * One element, so 0 is the only valid position; reading x1[1] throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public final static int[] x1 = new int[] {
		2130903149,
	};
	
	/**
	 * Five entries; the last four, 2130903871, 2130903873, 2130903874 and 2130903875, are also the
	 * first four of F1.
	 */
	public final static int[] z1 = new int[] {
		2130903125, 2130903871, 2130903873, 2130903874, 2130903875,
	};
	
	public final static int[] A1 = new int[] {
		2130903675, 2130903845,
	};
	
	public final static int[] B1 = new int[] {
		16843017, 16843264, 2130903649,
	};
	
	public final static int[] F1 = new int[] {
		2130903871, 2130903873, 2130903874, 2130903875, 2130904050, 2130904052, 2130904053, 2130904055,
		2130904057,
	};
	
	public final static int[] G1 = new int[] {
		2130903700, 2130903707, 2130904446, 2130904448, 2130904449,
	};
	
	public final static int[] H1 = new int[] {
		2130903379, 2130903380, 2130903395, 2130903705, 2130903709,
	};
	
	/**
	 * 2130903118 through 2130903121 are consecutive at positions 0 to 3; position 4 holds
	 * 2130903125, a value that recurs in many arrays here, including u, w, c1, h1, z1 and S1.
	 */
	public final static int[] I1 = new int[] {
		2130903118, 2130903119, 2130903120, 2130903121, 2130903125,
	};
	
	/**
	 * Six consecutive values, so J1[k] = 2130903876 + k; J1[5] is 2130903881.
	 */
	public final static int[] J1 = new int[] {
		2130903876, 2130903877, 2130903878, 2130903879, 2130903880, 2130903881,
	};
	
	public final static int[] K1 = new int[] {
		16843296, 16843916, 2130903505, 2130904179, 2130904180, 2130904181, 2130904182,
	};
	
	/**
	 * 24 entries, positions 0 to 23; the first seven are eight-digit values, and 16843191 through
	 * 16843194 at positions 2 to 5 also open M2.
	 */
	public final static int[] S1 = new int[] {
		16842964, 16843014, 16843191, 16843192, 16843193, 16843194, 16843237, 2130903125, 2130903126,
		2130903422, 2130903513, 2130903681, 2130903683, 2130903685, 2130903686, 2130903688, 2130903689,
		2130904046, 2130904112, 2130904143, 2130904154, 2130904225, 2130904226, 2130904416,
	};
	
	public final static int[] q2 = new int[] {
		16842766, 16843027, 2130903198, 2130903712, 2130904143, 2130904154,
	};
	
	/**
	 * Shares 16842766, 16843027, 2130903712, 2130904143 and 2130904154 with q2, adds 2130903236,
	 * 2130904140 and 2130904185, and lacks q2's 2130903198, so equal values can sit at different
	 * positions: 2130904143 is q2[4] but x2[5].
	 */
	public final static int[] x2 = new int[] {
		16842766, 16843027, 2130903236, 2130903712, 2130904140, 2130904143, 2130904154, 2130904185,
	};
	
	/**
	 * Eleven entries ending in three consecutive values, 2130904509 to 2130904511.
	 */
	public final static int[] C2 = new int[] {
		16843277, 2130903125, 2130903451, 2130903452, 2130903453, 2130903454, 2130904035, 2130904097,
		2130904509, 2130904510, 2130904511,
	};
	
	public final static int[] M2 = new int[] {
		16843191, 16843192, 16843193, 16843194, 2130903720, 2130903734, 2130903735, 2130903742,
		2130903743, 2130903748,
	};
	
	public final static int[] X2 = new int[] {
		16843237, 2130903213, 2130903238, 2130903240, 2130903241, 2130903242, 2130903243, 2130904112,
		2130904143, 2130904154, 2130904215, 2130904225, 2130904226,
	};
	
	/**
	 * Eleven entries; its sixth value, 2130903201, and its last, 2130904474, are the two entries
	 * of p3.
	 */
	public final static int[] Y2 = new int[] {
		16843015, 2130903190, 2130903192, 2130903194, 2130903195, 2130903201, 2130903229, 2130903245,
		2130903533, 2130903540, 2130904474,
	};
	
	public final static int[] j3 = new int[] {
		2130904216, 2130904217,
	};
	
	public final static int[] k3 = new int[] {
		2130903480, 2130903482, 2130903483, 2130903485, 2130903762,
	};
	
	/**
	 * Both values also appear in Y2, and the second is the only entry of J4.
	 */
	public final static int[] p3 = new int[] {
		2130903201, 2130904474,
	};
	
	/**
	 * Holds exactly the pair 2130904143, 2130904154, which also appears at adjacent positions in
	 * v, w, X, h1, S1, q2, x2, X2, S3, T3, n4, o4, w4 and O4.
	 */
	public final static int[] s3 = new int[] {
		2130904143, 2130904154,
	};
	
	public final static int[] v3 = new int[] {
		2130903450, 2130904224,
	};
	
	/**
	 * Seven entries in two consecutive runs: 2130904375 to 2130904378 at positions 0 to 3, then
	 * 2130904435 to 2130904437.
	 */
	public final static int[] y3 = new int[] {
		2130904375, 2130904376, 2130904377, 2130904378, 2130904435, 2130904436, 2130904437,
	};
	
	public final static int[] z3 = new int[] {
		16843958, 16844144, 16844159, 2130903645, 2130903844,
	};
	
	/**
	 * Shares 16844159 and 2130903844 with z3 but opens with 16842804, which z3 lacks; 16842804 is
	 * also the first value of X, a4, b4, k6 and o6.
	 */
	public final static int[] F3 = new int[] {
		16842804, 16844159, 2130903844,
	};
	
	public final static int[] J3 = new int[] {
		2130903125, 2130903280, 2130903751,
	};
	
	public final static int[] K3 = new int[] {
		2130903865, 2130903867, 2130904029, 2130904235, 2130904401,
	};
	
	/**
	 * Twelve entries; it ends with 2130904143 alone, the one array here holding that value without
	 * 2130904154.
	 */
	public final static int[] Q3 = new int[] {
		16843093, 16843097, 16843173, 2130903545, 2130903546, 2130903547, 2130903548, 2130903549,
		2130903552, 2130903566, 2130903872, 2130904143,
	};
	
	/**
	 * 24 entries; many of its values repeat in T3, for example 2130903719, 2130903726, 2130903727
	 * and 2130903944.
	 */
	public final static int[] R3 = new int[] {
		2130903079, 2130903125, 2130903513, 2130903676, 2130903677, 2130903684, 2130903718, 2130903719,
		2130903721, 2130903724, 2130903726, 2130903727, 2130903731, 2130903732, 2130903733, 2130903745,
		2130903746, 2130903747, 2130903748, 2130903755, 2130903756, 2130903759, 2130903942, 2130903944,
	};

	public final static int[] S3 = new int[] {
		2130903292, 2130903404, 2130903544, 2130903551, 2130903553, 2130903554, 2130903656, 2130903657,
		2130903729, 2130903741, 2130903946, 2130904050, 2130904055, 2130904057, 2130904122, 2130904143,
		2130904154, 2130904232,
	};
	
	/**
	 * 38 entries, positions 0 to 37; 2130903733 through 2130903740 run consecutively at positions
	 * 17 to 24.
	 */
	public final static int[] T3 = new int[] {
		16842931, 16842964, 16842973, 16843039, 2130903168, 2130903482, 2130903483, 2130903503,
		2130903513, 2130903529, 2130903656, 2130903719, 2130903722, 2130903725, 2130903726, 2130903727,
		2130903728, 2130903733, 2130903734, 2130903735, 2130903736, 2130903737, 2130903738, 2130903739,
		2130903740, 2130903744, 2130903746, 2130903748, 2130903749, 2130903944, 2130904143, 2130904154,
		2130904211, 2130904228, 2130904229, 2130904230, 2130904231, 2130904425,
	};
	
	/**
	 * A single entry, equal to W0[1].
	 */
	public final static int[] U3 = new int[] {
		2130903907, };
	
	public final static int[] W3 = new int[] {
		2130903950, 2130904476, };
	
	public final static int[] X3 = new int[] {
		2130903713, };
	
	public final static int[] Y3 = new int[] {
		2130903157, };
	
	public final static int[] a4 = new int[] {
		16842804, 16843039, 16843087, 16843088, 2130903125, 2130903464, 2130903466, 2130903513,
		2130903648, 2130903665, 2130903840, 2130903841, 2130904029, 2130904225, 2130904226, 2130904347,
		2130904399,
	};
	
	/**
	 * 29 entries, positions 0 to 28, the longest after O4, X, u4 and T3.
	 */
	public final static int[] b4 = new int[] {
		16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095, 2130903096,
		2130903108, 2130903115, 2130903125, 2130903282, 2130903371, 2130903465, 2130903653, 2130903656,
		2130903665, 2130903690, 2130903767, 2130904093, 2130904094, 2130904133, 2130904134, 2130904135,
		2130904233, 2130904243, 2130904473, 2130904485,
	};
	
	/**
	 * Ten values spanning 2130903417 to 2130903427 with only 2130903422 skipped; that value
	 * appears in S1.
	 */
	public final static int[] c4 = new int[] {
		2130903417, 2130903418, 2130903419, 2130903420, 2130903421, 2130903423, 2130903424, 2130903425,
		2130903426, 2130903427,
	};
	
	/**
	 * 2130903405 through 2130903411 are consecutive at positions 0 to 6, followed by four values
	 * that S1 and X2 also hold.
	 */
	public final static int[] n4 = new int[] {
		2130903405, 2130903406, 2130903407, 2130903408, 2130903409, 2130903410, 2130903411, 2130904143,
		2130904154, 2130904225, 2130904226,
	};
	
	public final static int[] o4 = new int[] {
		16843039, 16843040, 16843840, 2130903125, 2130903151, 2130903416, 2130904143, 2130904154,
	};
	
	/**
	 * 41 entries, positions 0 to 40, one fewer than X.
	 */
	public final static int[] u4 = new int[] {
		16842766, 16842788, 16842948, 16843078, 16843486, 16843487, 2130903230, 2130903654, 2130903655,
		2130903754, 2130903757, 2130903951, 2130904372, 2130904373, 2130904374, 2130904379, 2130904380,
		2130904381, 2130904385, 2130904386, 2130904387, 2130904388, 2130904389, 2130904393, 2130904394,
		2130904395, 2130904396, 2130904430, 2130904431, 2130904432, 2130904434, 2130904438, 2130904439,
		2130904440, 2130904441, 2130904442, 2130904443, 2130904444, 2130904445, 2130904447, 2130904449,
	};
	
	public final static int[] v4 = new int[] {
		2130904188, 2130904189, 2130904190,
	};
	
	public final static int[] w4 = new int[] {
		16843039, 2130903077, 2130903098, 2130903122, 2130903125, 2130903126, 2130903513, 2130903933,
		2130904143, 2130904154,
	};
	
	public final static int[] H4 = new int[] {
		2130904498, };
	
	public final static int[] J4 = new int[] {
		2130904474, };
	
	/**
	 * Three eight-digit values; 16843087 is also in X, a4, b4 and o6.
	 */
	public final static int[] K4 = new int[] {
		16842754, 16842994, 16843087,
	};
	
	/**
	 * 27 entries between 2130904249 and 2130904284, with gaps, so L4[k] cannot be computed as
	 * L4[0] plus k.
	 */
	public final static int[] L4 = new int[] {
		2130904249, 2130904251, 2130904253, 2130904254, 2130904255, 2130904256, 2130904257, 2130904258,
		2130904259, 2130904260, 2130904261, 2130904262, 2130904265, 2130904266, 2130904267, 2130904268,
		2130904269, 2130904270, 2130904271, 2130904272, 2130904273, 2130904274, 2130904278, 2130904279,
		2130904281, 2130904283, 2130904284,
	};
	
	public final static int[] M4 = new int[] {
		2130904355, };
	
	/**
	 * 75 entries, the most of any array here, so its positions run 0 to 74; 2130903173 through
	 * 2130903183 fill positions 7 to 17 consecutively.
	 */
	public final static int[] O4 = new int[] {
		16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130903173, 2130903174,
		2130903175, 2130903176, 2130903177, 2130903178, 2130903179, 2130903180, 2130903181, 2130903182,
		2130903183, 2130903428, 2130903429, 2130903430, 2130903431, 2130903432, 2130903433, 2130903437,
		2130903438, 2130903521, 2130903522, 2130903523, 2130903524, 2130903525, 2130903526, 2130903527,
		2130903528, 2130903534, 2130903535, 2130903536, 2130903537, 2130903538, 2130903539, 2130903541,
		2130903542, 2130903550, 2130903659, 2130903660, 2130903661, 2130903662, 2130903668, 2130903669,
		2130903670, 2130903671, 2130903672, 2130904061, 2130904062, 2130904063, 2130904064, 2130904065,
		2130904074, 2130904075, 2130904076, 2130904083, 2130904084, 2130904085, 2130904143, 2130904154,
		2130904204, 2130904205, 2130904206, 2130904207, 2130904208, 2130904209, 2130904210, 2130904240,
		2130904241, 2130904242,
	};
	
	public final static int[] k6 = new int[] {
		16842804, 2130903530, 2130903531,
	};
	
	public final static int[] o6 = new int[] {
		16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130903125, 2130904171,
	};
	
	
	/**
	 * Many names share a value here: A, A4, R0 and a0 are all 3. Java rejects two case labels of
	 * equal value in one switch, so two such names cannot both label cases there, and == cannot
	 * tell them apart.
	 */
	public static final int A = 3;

	/**
	 * A0 through I0 continue the a0 to z0 run below, which counts 3 to 28: A0 is 29 and I0 is 37,
	 * but J0 then jumps to 39, with K0 at 40 and L0 at 41.
	 */
	public static final int A0 = 29;

	public static final int A2 = 4;

	/**
	 * A3 through E3 count 0 to 4.
	 */
	public static final int A3 = 0;

	/**
	 * A4 through G4 count 3 to 9, one step per letter.
	 */
	public static final int A4 = 3;

	/**
	 * A5 through Z5 continue the a5 to z5 run: a letter n places after A gets 37 + n, so M5 is 37
	 * + 12 = 49.
	 */
	public static final int A5 = 37;

	public static final int B = 4;

	public static final int B0 = 30;

	public static final int B2 = 7;

	public static final int B3 = 1;

	public static final int B4 = 4;

	public static final int B5 = 38;

	public static final int C = 5;

	public static final int C0 = 31;

	/**
	 * C1, D1 and E1 form a separate short run, 0 to 2.
	 */
	public static final int C1 = 0;

	public static final int C3 = 2;

	public static final int C4 = 5;

	public static final int C5 = 39;

	public static final int D = 6;

	public static final int D0 = 32;

	public static final int D1 = 1;

	public static final int D2 = 1;

	public static final int D3 = 3;

	public static final int D4 = 6;

	public static final int D5 = 40;

	public static final int E = 7;

	public static final int E0 = 33;

	public static final int E1 = 2;

	public static final int E2 = 2;

	public static final int E3 = 4;

	public static final int E4 = 7;

	public static final int E5 = 41;

	public static final int F = 8;

	public static final int F0 = 34;

	public static final int F2 = 3;

	public static final int F4 = 8;

	public static final int F5 = 42;

	public static final int G = 9;

	public static final int G0 = 35;

	public static final int G2 = 4;

	public static final int G3 = 0;

	public static final int G4 = 9;

	public static final int G5 = 43;

	public static final int H = 10;

	public static final int H0 = 36;

	public static final int H2 = 5;

	public static final int H3 = 1;

	public static final int H5 = 44;

	public static final int I = 11;

	public static final int I0 = 37;

	public static final int I2 = 7;

	public static final int I3 = 2;

	public static final int I4 = 0;

	public static final int I5 = 45;

	public static final int J = 12;

	public static final int J0 = 39;

	public static final int J2 = 8;

	public static final int J5 = 46;

	public static final int K = 13;

	public static final int K0 = 40;

	public static final int K2 = 9;

	public static final int K5 = 47;

	public static final int L = 14;

	public static final int L0 = 41;

	/**
	 * L1 through R1 count 0 to 6.
	 */
	public static final int L1 = 0;

	public static final int L2 = 10;

	public static final int L3 = 0;

	public static final int	L5 = 48;

	public static final int M = 15;

	public static final int M1 = 1;

	public static final int M3 = 1;

	public static final int M5 = 49;

	public static final int N = 16;

	public static final int N1 = 2;

	/**
	 * N2 through W2 count 0 to 9.
	 */
	public static final int N2 = 0;

	public static final int N3 = 2;

	public static final int N4 = 0;

	public static final int N5 = 50;

	public static final int O = 17;

	/**
	 * O0 through S0 count 0 to 4, apart from the a0 run.
	 */
	public static final int O0 = 0;

	public static final int O1 = 3;

	public static final int O2 = 1;

	public static final int O3 = 3;

	public static final int O5 = 51;

	public static final int P = 18;

	public static final int P0 = 1;

	public static final int P1 = 4;

	public static final int P2 = 2;

	public static final int P3 = 4;

	/**
	 * P4 through Z4 count 0 to 10.
	 */
	public static final int P4 = 0;

	public static final int P5 = 52;

	public static final int Q = 19;

	public static final int Q0 = 2;

	public static final int Q1 = 5;

	public static final int Q2 = 3;

	public static final int Q4 = 1;

	public static final int Q5 = 53;

	public static final int R = 20;

	public static final int R0 = 3;

	public static final int R1 = 6;

	public static final int R2 = 4;

	public static final int R4 = 2;

	public static final int R5 = 54;

	public static final int S = 21;

	public static final int S0 = 4;

	public static final int S2 = 5;

	public static final int S4 = 3;

	public static final int S5 = 55;

	public static final int T = 22;

	/**
	 * T1 through Z1 also count 0 to 6.
	 */
	public static final int T1 = 0;

	public static final int T2 = 6;

	public static final int T4 = 4;

	public static final int T5 = 56;

	/**
	 * The single uppercase letters A through T count 3 to 22, but U is 24, so a value cannot be
	 * inferred by adding one to its neighbour.
	 */
	public static final int U = 24;

	public static final int U0 = 0;

	public static final int U1 = 1;

	public static final int U2 = 7;

	public static final int U4 = 5;

	public static final int U5 = 57;

	public static final int V0 = 1;

	public static final int V1 = 2;

	public static final int V2 = 8;

	public static final int V3 = 0;

	public static final int V4 = 6;

	public static final int V5 = 58;

	public static final int W = 0;

	public static final int W1 = 3;

	public static final int W2 = 9;

	public static final int W4 = 7;

	public static final int W5 = 59;

	public static final int X0 = 0;

	public static final int X1 = 4;

	public static final int X4 = 8;

	public static final int X5 = 60;

	public static final int Y = 0;

	public static final int Y0 = 1;

	public static final int Y1 = 5;

	public static final int Y4 = 9;

	public static final int Y5 = 61;

	public static final int Z = 1;

	public static final int Z0 = 2;

	public static final int Z1 = 6;

	public static final int Z2 = 0;

	public static final int Z3 = 0;

	public static final int Z4 = 10;

	public static final int Z5 = 62;

	public static final int a0 = 3;

	/**
	 * a2 through m2 count 7 to 19, then n2 is 21, with o2 and p2 at 22 and 23.
	 */
	public static final int a2 = 7;

	/**
	 * a3 through d3 count 1 to 4, and e3 through i3 continue from 6 to 10.
	 */
	public static final int a3 = 1;

	/**
	 * a5 through z5 count 11 to 36, one per letter: p5 is 11 + 15 = 26.
	 */
	public static final int a5 = 11;

	/**
	 * a6 through j6 count 65 to 74, the largest constant values here.
	 */
	public static final int a6 = 65;

	public static final int b0 = 4;

	public static final int b2 = 8;

	public static final int b3 = 2;

	public static final int b5 = 12;

	public static final int b6 = 66;

	public static final int c0 = 5;

	public static final int c2 = 9;

	public static final int c3 = 3;

	public static final int c5 = 13;

	public static final int c6 = 67;

	public static final int d0 = 6;

	public static final int d2 = 10;

	public static final int d3 = 4;

	/**
	 * d4 through m4 count 0 to 9.
	 */
	public static final int d4 = 0;

	public static final int d5 = 14;

	public static final int d6 = 68;

	public static final int e0 = 7;

	public static final int e2 = 11;

	public static final int e3 = 6;

	public static final int e4 = 1;

	public static final int e5 = 15;

	public static final int e6 = 69;

	/**
	 * The lowercase single letters f through t count 1 to 15; x, y and z restart at 0, 1 and 2.
	 */
	public static final int f = 1;

	public static final int f0 = 8;

	public static final int f1 = 0;

	public static final int f2 = 12;

	public static final int f3 = 7;

	public static final int f4 = 2;

	public static final int f5 = 16;

	public static final int f6 = 70;

	public static final int g = 2;

	public static final int g0 = 9;

	public static final int g1 = 1;

	public static final int g2 = 13;

	public static final int g3 = 8;

	public static final int g4 = 3;

	public static final int g5 = 17;

	public static final int g6 = 71;

	public static final int h = 3;

	public static final int h0 = 10;

	public static final int h2 = 14;

	public static final int h3 = 9;

	public static final int h4 = 4;

	public static final int h5 = 18;

	public static final int h6 = 72;

	public static final int i = 4;

	public static final int i0 = 11;

	/**
	 * i1 through u1 count 0 to 12, then v1 is 15 and w1 is 16.
	 */
	public static final int i1 = 0;

	public static final int i2 = 15;

	public static final int i3 = 10;

	public static final int i4 = 5;

	public static final int i5 = 19;

	public static final int i6 = 73;

	public static final int j = 5;

	public static final int j0 = 12;

	public static final int j1 = 1;

	public static final int j2 = 16;

	public static final int j4 = 6;

	public static final int j5 = 20;

	public static final int j6 = 74;

	public static final int k = 6;

	public static final int k0 = 13;

	public static final int k1 = 2;

	public static final int k2 = 17;

	public static final int k4 = 7;

	public static final int k5 = 21;

	public static final int l = 7;

	public static final int l0 = 14;

	public static final int l1 = 3;

	public static final int l2 = 18;

	public static final int l3 = 0;

	public static final int l4 = 8;

	public static final int l5 = 22;

	/**
	 * l6, m6 and n6 are 0, 1 and 2, unlike a6 through j6.
	 */
	public static final int l6 = 0;

	public static final int m = 8;

	public static final int m0 = 15;

	public static final int m1 = 4;

	public static final int m2 = 19;

	public static final int m3 = 1;

	public static final int m4 = 9;

	public static final int m5 = 23;

	public static final int m6 = 1;

	public static final int n = 9;

	public static final int n0 = 16;

	public static final int n1 = 5;

	public static final int n2 = 21;

	public static final int n3 = 2;

	public static final int n5 = 24;

	public static final int n6 = 2;

	public static final int o = 10;

	public static final int o0 = 17;

	public static final int o1 = 6;

	public static final int o2 = 22;

	public static final int o3 = 3;

	public static final int o5 = 25;

	public static final int p = 11;

	public static final int p0 = 18;

	public static final int p1 = 7;

	public static final int p2 = 23;

	/**
	 * p4 through t4 count 2 to 6, starting at 2 rather than 0.
	 */
	public static final int p4 = 2;

	public static final int p5 = 26;

	public static final int q = 12;

	public static final int q0 = 19;

	public static final int q1 = 8;

	public static final int q3 = 0;

	public static final int q4 = 3;

	public static final int q5 = 27;

	public static final int r = 13;

	public static final int r0 = 20;

	public static final int r1 = 9;

	/**
	 * r2 through w2 count 0 to 5.
	 */
	public static final int r2 = 0;

	public static final int r3 = 1;

	public static final int r4 = 4;

	public static final int r5 = 28;

	public static final int s = 14;

	public static final int s0 = 21;

	public static final int s1 = 10;

	public static final int s2 = 1;

	public static final int s4 = 5;

	public static final int s5 = 29;

	public static final int t = 15;

	public static final int t0 = 22;

	public static final int t1 = 11;

	public static final int t2 = 2;

	public static final int t3 = 0;

	public static final int t4 = 6;

	public static final int t5 = 30;

	public static final int u0 = 23;

	public static final int u1 = 12;

	public static final int u2 = 3;

	public static final int u3 = 1;

	public static final int u5 = 31;

	public static final int v0 = 24;

	public static final int v1 = 15;

	public static final int v2 = 4;

	public static final int v5 = 32;

	public static final int w0 = 25;

	public static final int w1 = 16;

	public static final int w2 = 5;

	public static final int w3 = 0;

	public static final int w5 = 33;

	/**
	 * x is the int 0, while X above is an int array; Java keeps the two apart only by letter case.
	 */
	public static final int x = 0;

	public static final int x0 = 26;

	public static final int x3 = 1;

	public static final int x4 = 0;

	public static final int x5 = 34;

	public static final int y = 1;

	public static final int y0 = 27;

	public static final int y1 = 0;

	public static final int y2 = 0;

	public static final int y4 = 1;

	public static final int y5 = 35;

	public static final int z = 2;

	public static final int z0 = 28;

	public static final int z2 = 2;

	public static final int z4 = 2;

	/**
	 * z5 closes the a5 run at 36; A5 near the top picks up at 37.
	 */
	public static final int z5 = 36;
}
