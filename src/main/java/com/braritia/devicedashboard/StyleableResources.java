/*
 * Holds two kinds of fixed data and no logic: int constants whose values all lie between 0 and 64,
 * and int arrays of much larger id values. Every int constant is a compile-time constant, so javac
 * copies its value into each class that reads it, and a changed value here reaches an already
 * compiled caller only after that caller is rebuilt. The arrays are built once, when the class is
 * first initialized, and every reader shares those same array objects. Within each array the
 * values are listed in ascending order, and no array is empty.
 */
package com.braritia.devicedashboard;

public final class StyleableResources
{
    /**
     * Values repeat across the constants, so a number alone never tells which constant it came
     * from: ATTR_A2, ATTR_D1, ATTR_F0 and ATTR_H all equal 0, and ATTR_A and ATTR_T both equal 12.
     * Names that share a letter but differ in a trailing digit hold unrelated numbers, for example
     * ATTR_A is 12 while ATTR_A0 is 3 and ATTR_A3 is 16.
     */
    public static final int ATTR_A = 12;
    public static final int ATTR_A0 = 3;
    public static final int ATTR_A1 = 19;
    public static final int ATTR_A2 = 0;
    /**
     * The names ending in 3, from ATTR_A3 to ATTR_Z3, count up by one from 16 to 41. The run
     * carries on in the lowercase names ending in 4, ATTR_a4 = 42 through ATTR_m4 = 54.
     */
    public static final int ATTR_A3 = 16;
    public static final int ATTR_B = 13;
    public static final int ATTR_B0 = 4;
    public static final int ATTR_B1 = 20;
    public static final int ATTR_B2 = 1;
    public static final int ATTR_B3 = 17;
    public static final int ATTR_C = 14;
    public static final int ATTR_C0 = 5;
    public static final int ATTR_C2 = 2;
    public static final int ATTR_C3 = 18;
    public static final int ATTR_D = 15;
    public static final int ATTR_D0 = 6;
    public static final int ATTR_D1 = 0;
    public static final int ATTR_D2 = 3;
    public static final int ATTR_D3 = 19;
    public static final int ATTR_E = 16;
    public static final int ATTR_E1 = 1;
    public static final int ATTR_E2 = 4;
    public static final int ATTR_E3 = 20;
    public static final int ATTR_F = 17;
    public static final int ATTR_F0 = 0;
    public static final int ATTR_F1 = 2;
    public static final int ATTR_F2 = 5;
    public static final int ATTR_F3 = 21;
    public static final int ATTR_G0 = 1;
    public static final int ATTR_G2 = 6;
    public static final int ATTR_G3 = 22;
    /**
     * The single-letter names restart their count here: ATTR_A to ATTR_F run from 12 to 17, and
     * ATTR_H starts again at 0 and climbs by one to ATTR_Z = 18.
     */
    public static final int ATTR_H = 0;
    public static final int ATTR_H0 = 2;
    public static final int ATTR_H1 = 1;
    public static final int ATTR_H2 = 7;
    public static final int ATTR_H3 = 23;
    public static final int ATTR_I = 1;
    public static final int ATTR_I1 = 2;
    public static final int ATTR_I2 = 8;
    public static final int ATTR_I3 = 24;
    public static final int ATTR_J = 2;
    public static final int ATTR_J0 = 0;
    public static final int ATTR_J1 = 3;
    public static final int ATTR_J2 = 9;
    public static final int ATTR_J3 = 25;
    public static final int ATTR_K = 3;
    public static final int ATTR_K0 = 1;
    public static final int ATTR_K1 = 4;
    public static final int ATTR_K3 = 26;
    public static final int ATTR_L = 4;
    /**
     * ATTR_K1 is 4 and ATTR_L1 is 6, so no uppercase name ending in 1 holds 5, and the next value
     * cannot be found by adding one to the previous one.
     */
    public static final int ATTR_L1 = 6;
    public static final int ATTR_L2 = 0;
    public static final int ATTR_L3 = 27;
    public static final int ATTR_M = 5;
    public static final int ATTR_M0 = 0;
    public static final int ATTR_M1 = 7;
    public static final int ATTR_M2 = 1;
    public static final int ATTR_M3 = 28;
    public static final int ATTR_N = 6;
    public static final int ATTR_N0 = 1;
    public static final int ATTR_N1 = 8;
    public static final int ATTR_N2 = 2;
    public static final int ATTR_N3 = 29;
    public static final int ATTR_O = 7;
    public static final int ATTR_O0 = 2;
    public static final int ATTR_O1 = 9;
    public static final int ATTR_O2 = 3;
    public static final int ATTR_O3 = 30;
    public static final int ATTR_P = 8;
    public static final int ATTR_P2 = 4;
    public static final int ATTR_P3 = 31;
    public static final int ATTR_Q = 9;
    /**
     * ATTR_Q0 and ATTR_Q1 share the value 0, and ATTR_R0 and ATTR_R1 share 1, so using one name in
     * place of the other changes nothing at compile time or at run time.
     */
    public static final int ATTR_Q0 = 0;
    public static final int ATTR_Q1 = 0;
    public static final int ATTR_Q2 = 5;
    public static final int ATTR_Q3 = 32;
    public static final int ATTR_R = 10;
    public static final int ATTR_R0 = 1;
    public static final int ATTR_R1 = 1;
    public static final int ATTR_R2 = 6;
    public static final int ATTR_R3 = 33;
    public static final int ATTR_S = 11;
    public static final int ATTR_S1 = 2;
    public static final int ATTR_S2 = 7;
    public static final int ATTR_S3 = 34;
    public static final int ATTR_T = 12;
    public static final int ATTR_T0 = 0;
    public static final int ATTR_T1 = 3;
    public static final int ATTR_T3 = 35;
    public static final int ATTR_U = 13;
    public static final int ATTR_U1 = 4;
    public static final int ATTR_U2 = 0;
    public static final int ATTR_U3 = 36;
    public static final int ATTR_V = 14;
    public static final int ATTR_V0 = 0;
    public static final int ATTR_V1 = 5;
    public static final int ATTR_V2 = 1;
    public static final int ATTR_V3 = 37;
    public static final int ATTR_W = 15;
    public static final int ATTR_W0 = 1;
    public static final int ATTR_W1 = 6;
    public static final int ATTR_W2 = 2;
    public static final int ATTR_W3 = 38;
    public static final int ATTR_X = 16;
    public static final int ATTR_X1 = 7;
    public static final int ATTR_X2 = 3;
    public static final int ATTR_X3 = 39;
    public static final int ATTR_Y = 17;
    public static final int ATTR_Y0 = 0;
    public static final int ATTR_Y1 = 8;
    public static final int ATTR_Y2 = 4;
    public static final int ATTR_Y3 = 40;
    public static final int ATTR_Z = 18;
    public static final int ATTR_Z0 = 1;
    public static final int ATTR_Z1 = 9;
    public static final int ATTR_Z2 = 5;
    public static final int ATTR_Z3 = 41;
    /**
     * From here the names ending in 0 climb from 19 to ATTR_s0 = 37 and skip 38, since ATTR_t0 is
     * 39. They reach 41 at ATTR_v0 and start again at 0 with ATTR_x0.
     */
    public static final int ATTR_a0 = 19;
    public static final int ATTR_a1 = 2;
    public static final int ATTR_a3 = 6;
    public static final int ATTR_a4 = 42;
    /**
     * The lowercase single-letter names start again at 0 here and run ATTR_b = 0, ATTR_c = 1,
     * ATTR_d = 2. ATTR_f then drops back to 1 rather than continuing from ATTR_d.
     */
    public static final int ATTR_b = 0;
    public static final int ATTR_b0 = 20;
    public static final int ATTR_b2 = 0;
    public static final int ATTR_b3 = 7;
    public static final int ATTR_b4 = 43;
    public static final int ATTR_c = 1;
    public static final int ATTR_c0 = 21;
    public static final int ATTR_c1 = 0;
    public static final int ATTR_c2 = 1;
    public static final int ATTR_c3 = 8;
    public static final int ATTR_c4 = 44;
    public static final int ATTR_d = 2;
    public static final int ATTR_d0 = 22;
    public static final int ATTR_d1 = 1;
    public static final int ATTR_d3 = 9;
    public static final int ATTR_d4 = 45;
    public static final int ATTR_e0 = 23;
    public static final int ATTR_e1 = 2;
    public static final int ATTR_e2 = 0;
    public static final int ATTR_e3 = 10;
    public static final int ATTR_e4 = 46;
    public static final int ATTR_f = 1;
    public static final int ATTR_f0 = 24;
    public static final int ATTR_f1 = 3;
    public static final int ATTR_f2 = 1;
    /**
     * ATTR_e3 is 10 and ATTR_f3 is 12, and ATTR_g3 is 14, so within the lowercase names ending in
     * 3 neither 11 nor 13 is taken at this point; 11 and 13 show up later as ATTR_v3 and ATTR_x3.
     */
    public static final int ATTR_f3 = 12;
    public static final int ATTR_f4 = 47;
    public static final int ATTR_g = 2;
    public static final int ATTR_g0 = 25;
    public static final int ATTR_g3 = 14;
    public static final int ATTR_g4 = 48;
    public static final int ATTR_h = 3;
    public static final int ATTR_h0 = 26;
    public static final int ATTR_h1 = 0;
    public static final int ATTR_h2 = 0;
    public static final int ATTR_h4 = 49;
    public static final int ATTR_i = 4;
    public static final int ATTR_i0 = 27;
    public static final int ATTR_i2 = 1;
    public static final int ATTR_i3 = 0;
    public static final int ATTR_i4 = 50;
    public static final int ATTR_j = 5;
    public static final int ATTR_j0 = 28;
    public static final int ATTR_j1 = 0;
    public static final int ATTR_j4 = 51;
    public static final int ATTR_k = 6;
    public static final int ATTR_k0 = 29;
    public static final int ATTR_k1 = 1;
    public static final int ATTR_k2 = 0;
    public static final int ATTR_k3 = 0;
    public static final int ATTR_k4 = 52;
    public static final int ATTR_l = 7;
    public static final int ATTR_l0 = 30;
    public static final int ATTR_l1 = 2;
    public static final int ATTR_l2 = 1;
    public static final int ATTR_l3 = 1;
    public static final int ATTR_l4 = 53;
    public static final int ATTR_m = 8;
    public static final int ATTR_m0 = 31;
    public static final int ATTR_m1 = 3;
    public static final int ATTR_m2 = 2;
    public static final int ATTR_m3 = 2;
    public static final int ATTR_m4 = 54;
    public static final int ATTR_n0 = 32;
    public static final int ATTR_n1 = 4;
    public static final int ATTR_n3 = 3;
    /**
     * The names ending in 4 jump here from ATTR_m4 = 54 to 57, so 55 and 56 are never used. The
     * run then rises to 64 at ATTR_u4, the largest value of any int constant in the class.
     */
    public static final int ATTR_n4 = 57;
    /**
     * ATTR_o starts the lowercase single-letter count again at 0, rising by one to ATTR_z = 11.
     */
    public static final int ATTR_o = 0;
    public static final int ATTR_o0 = 33;
    public static final int ATTR_o1 = 5;
    public static final int ATTR_o2 = 0;
    public static final int ATTR_o3 = 4;
    public static final int ATTR_o4 = 58;
    public static final int ATTR_p = 1;
    public static final int ATTR_p0 = 34;
    public static final int ATTR_p1 = 6;
    public static final int ATTR_p2 = 1;
    public static final int ATTR_p3 = 5;
    public static final int ATTR_p4 = 59;
    public static final int ATTR_q = 2;
    public static final int ATTR_q0 = 35;
    public static final int ATTR_q1 = 7;
    public static final int ATTR_q2 = 2;
    public static final int ATTR_q3 = 6;
    public static final int ATTR_q4 = 60;
    public static final int ATTR_r = 3;
    public static final int ATTR_r0 = 36;
    public static final int ATTR_r1 = 8;
    public static final int ATTR_r3 = 7;
    public static final int ATTR_r4 = 61;
    public static final int ATTR_s = 4;
    public static final int ATTR_s0 = 37;
    public static final int ATTR_s1 = 9;
    public static final int ATTR_s2 = 0;
    public static final int ATTR_s3 = 8;
    public static final int ATTR_s4 = 62;
    public static final int ATTR_t = 5;
    public static final int ATTR_t0 = 39;
    public static final int ATTR_t1 = 10;
    public static final int ATTR_t2 = 1;
    public static final int ATTR_t3 = 9;
    public static final int ATTR_t4 = 63;
    public static final int ATTR_u = 6;
    public static final int ATTR_u0 = 40;
    public static final int ATTR_u1 = 11;
    public static final int ATTR_u2 = 2;
    public static final int ATTR_u3 = 10;
    public static final int ATTR_u4 = 64;
    public static final int ATTR_v = 7;
    public static final int ATTR_v0 = 41;
    public static final int ATTR_v1 = 12;
    public static final int ATTR_v3 = 11;
    public static final int ATTR_w = 8;
    public static final int ATTR_w1 = 13;
    public static final int ATTR_w2 = 0;
    public static final int ATTR_w3 = 12;
    /**
     * After ATTR_u4 = 64, the names ending in 4 start over at 0 here and reach 2 at ATTR_y4.
     */
    public static final int ATTR_w4 = 0;
    public static final int ATTR_x = 9;
    public static final int ATTR_x0 = 0;
    public static final int ATTR_x1 = 14;
    public static final int ATTR_x3 = 13;
    public static final int ATTR_x4 = 1;
    public static final int ATTR_y = 10;
    public static final int ATTR_y0 = 1;
    public static final int ATTR_y1 = 15;
    public static final int ATTR_y2 = 0;
    public static final int ATTR_y3 = 14;
    public static final int ATTR_y4 = 2;
    public static final int ATTR_z = 11;
    public static final int ATTR_z0 = 2;
    public static final int ATTR_z1 = 16;
    public static final int ATTR_z3 = 15;
    /**
     * Holds 42 ids in ascending order. Every reader gets this same array object, so writing into
     * an element changes it for all code that reads ATTRS_G; final only stops the field from being
     * pointed at another array.
     */
    public static final int[] ATTRS_G = {
            16842804,
            16842901,
            16842904,
            16842923,
            16843039,
            16843087,
            16843237,
            2130903202,
            2130903203,
            2130903206,
            2130903207,
            2130903209,
            2130903210,
            2130903211,
            2130903213,
            2130903214,
            2130903215,
            2130903216,
            2130903217,
            2130903218,
            2130903219,
            2130903224,
            2130903225,
            2130903226,
            2130903228,
            2130903243,
            2130903244,
            2130903245,
            2130903246,
            2130903247,
            2130903248,
            2130903249,
            2130903423,
            2130903522,
            2130903535,
            2130903539,
            2130903878,
            2130903897,
            2130903900,
            2130903907,
            2130904047,
            2130904062
    };
    public static final int[] ATTRS_I0 = {
            2130903239,
            2130903242
    };
    /**
     * Eight ids. Its first value, 16843039, also appears in ATTRS_G, ATTRS_n and ATTRS_j3, but at
     * a different position in each array: index 4 in ATTRS_G, index 0 here and in ATTRS_n, and
     * index 2 in ATTRS_j3.
     */
    public static final int[] ATTRS_K2 = {
            16843039,
            2130903077,
            2130903093,
            2130903115,
            2130903118,
            2130903119,
            2130903409,
            2130903737
    };
    public static final int[] ATTRS_L0 = {
            2130903240,
            2130903727,
            2130903895
    };
    /**
     * Ten ids. The first four are consecutive numbers, and they appear again, in the same order,
     * at indexes 1 to 4 of ATTRS_i1.
     */
    public static final int[] ATTRS_P1 = {
            16843191,
            16843192,
            16843193,
            16843194,
            2130903566,
            2130903578,
            2130903579,
            2130903586,
            2130903587,
            2130903591
    };
    public static final int[] ATTRS_P0 = {
            2130903130,
            2130903131
    };
    /**
     * Holds one id equal to ATTRS_P0[0]. It is a separate array, so ATTRS_S0 == ATTRS_P0 is false,
     * and writing into one leaves the other unchanged.
     */
    public static final int[] ATTRS_S0 = {2130903130};
    /**
     * Sixteen ids; the first twelve are the smaller numbers and the last four the larger ones, as
     * the ascending order requires.
     */
    public static final int[] ATTRS_T2 = {
            16842901,
            16842902,
            16842903,
            16842904,
            16842906,
            16842907,
            16843105,
            16843106,
            16843107,
            16843108,
            16843692,
            16844165,
            2130903494,
            2130903503,
            2130904002,
            2130904057
    };
    public static final int[] ATTRS_X0 = {
            16843017,
            16843264,
            2130903506
    };
    /**
     * Ten ids from the run 2130903330 to 2130903340, with 2130903335 left out. That value appears
     * in ATTRS_i1 instead, at index 8.
     */
    public static final int[] ATTRS_z2 = {
            2130903330,
            2130903331,
            2130903332,
            2130903333,
            2130903334,
            2130903336,
            2130903337,
            2130903338,
            2130903339,
            2130903340
    };
    /**
     * Ten ids; its single smaller value, 16843277, comes first, ahead of nine larger ones.
     */
    public static final int[] ATTRS_G1 = {
            16843277,
            2130903362,
            2130903363,
            2130903364,
            2130903365,
            2130903800,
            2130903864,
            2130904163,
            2130904164,
            2130904165
    };
    /**
     * Holds one id, 2130903727, which is also the value at index 1 of ATTRS_L0.
     */
    public static final int[] ATTRS_v2 = {2130903727};
    public static final int[] ATTRS_v4 = {
            16842804,
            2130903421,
            2130903422
    };
    /**
     * Two of these three ids, 2130903894 and 2130903914, also sit in ATTRS_w0, at indexes 4 and 6.
     */
    public static final int[] ATTRS_C1 = {
            2130903200,
            2130903894,
            2130903914
    };
    public static final int[] ATTRS_h3 = {2130904052};
    /**
     * ATTRS_d2 and ATTRS_a2 hold the same two values in the same order, but they are two distinct
     * arrays. Arrays.equals reports them equal, while == reports them different.
     */
    public static final int[] ATTRS_d2 = {
            2130903175,
            2130904135
    };
    public static final int[] ATTRS_a2 = {
            2130903175,
            2130904135
    };
    public static final int[] ATTRS_b1 = {
            2130903111,
            2130903112,
            2130903113,
            2130903114
    };
    /**
     * Shares its last two ids, 16844159 and 2130903678, with ATTRS_j2, so the two arrays differ
     * only at index 0.
     */
    public static final int[] ATTRS_n2 = {
            16842804,
            16844159,
            2130903678
    };
    /**
     * Nine ids in ascending order; the one smaller value, 16843065, is at index 0.
     */
    public static final int[] ATTRS_e = {
            16843065,
            2130903521,
            2130903554,
            2130903751,
            2130903903,
            2130903905,
            2130904114,
            2130904117,
            2130904119
    };
    public static final int[] ATTRS_j2 = {
            16843958,
            16844159,
            2130903678
    };
    /**
     * Three consecutive ids, 2130903671 to 2130903673.
     */
    public static final int[] ATTRS_a = {
            2130903671,
            2130903672,
            2130903673
    };
    public static final int[] ATTRS_g1 = {16843296};
    /**
     * The single id 2130903137 falls between the adjacent values 2130903136 and 2130903138 of
     * ATTRS_n, but ATTRS_n does not contain it.
     */
    public static final int[] ATTRS_x2 = {2130903137};
    /**
     * Nineteen ids. The first three are smaller than the rest and sit at indexes 0 to 2, so any
     * entry added among them moves every later value to a higher index.
     */
    public static final int[] ATTRS_n = {
            16843039,
            16843040,
            16843840,
            2130903118,
            2130903132,
            2130903133,
            2130903134,
            2130903135,
            2130903136,
            2130903138,
            2130903139,
            2130903140,
            2130903509,
            2130903814,
            2130903816,
            2130903817,
            2130903820,
            2130903897,
            2130903900
    };
    /**
     * Two ids; the first, 2130903585, lies in the same region as the three values of ATTRS_E0.
     */
    public static final int[] ATTRS_U0 = {
            2130903585,
            2130903679
    };

    public static final int[] ATTRS_r2 = {
            2130903794,
            2130903957,
            2130904088
    };

    /**
     * Seven ids; indexes 1 to 3 hold three consecutive numbers, 2130903220 to 2130903222.
     */
    public static final int[] ATTRS_w0 = {
            2130903201,
            2130903220,
            2130903221,
            2130903222,
            2130903894,
            2130903913,
            2130903914
    };
    /**
     * Three ids, 2130903555, 2130903557 and 2130903558; 2130903556 is not among them.
     */
    public static final int[] ATTRS_E0 = {
            2130903555,
            2130903557,
            2130903558
    };

    /**
     * Twenty-one ids. Indexes 1 to 4 repeat the first four values of ATTRS_P1, and index 8 holds
     * 2130903335, the value that ATTRS_z2 leaves out.
     */
    public static final int[] ATTRS_i1 = {
            16842964,
            16843191,
            16843192,
            16843193,
            16843194,
            16843237,
            2130903118,
            2130903119,
            2130903335,
            2130903409,
            2130903534,
            2130903536,
            2130903537,
            2130903538,
            2130903540,
            2130903541,
            2130903878,
            2130903897,
            2130903900,
            2130903948,
            2130903949
    };

    /**
     * Both ids also appear next to each other, in this order, in ATTRS_G, ATTRS_n, ATTRS_i1 and
     * ATTRS_j3.
     */
    public static final int[] ATTRS_g2 = {2130903897, 2130903900};

    /**
     * The longest array in the class, with 65 ids in ascending order. Its last index, 64, equals
     * the largest int constant here, ATTR_u4. The blank line before the first value has no effect
     * on the array's contents or length.
     */
    public static final int[] ATTRS_j3 = {

            16842766,
            16842906,
            16843039,
            16843071,
            16843088,
            2130903151,
            2130903152,
            2130903153,
            2130903154,
            2130903155,
            2130903156,
            2130903157,
            2130903158,
            2130903159,
            2130903160,
            2130903161,
            2130903341,
            2130903342,
            2130903343,
            2130903344,
            2130903345,
            2130903346,
            2130903415,
            2130903416,
            2130903417,
            2130903418,
            2130903419,
            2130903420,
            2130903425,
            2130903426,
            2130903427,
            2130903428,
            2130903429,
            2130903430,
            2130903431,
            2130903435,
            2130903517,
            2130903518,
            2130903519,
            2130903520,
            2130903525,
            2130903526,
            2130903527,
            2130903528,
            2130903824,
            2130903825,
            2130903826,
            2130903827,
            2130903828,
            2130903837,
            2130903838,
            2130903839,
            2130903850,
            2130903851,
            2130903852,
            2130903897,
            2130903900,
            2130903934,
            2130903935,
            2130903936,
            2130903937,
            2130903938,
            2130903961,
            2130903962,
            2130903963
    };
}
