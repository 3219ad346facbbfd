package app.coroutines;

import b9.j_2;
import b9.k_2;
import b9.l_2;
import b9.q_2;

import java.util.Map;

import l5.tk;
import l5.yk;

import m4.w_2;

/**
 * Delegates encoding to the encoder for the requested format.
 *
 */
public final class e_2 implements g_2 {
	@Override
	public y8.b_2 l(String contents, a_2 format, int width, int height, Map<c_2,?> hints) throws h_2 {
		g_2 encoder;
		// Dispatch is by ordinal, so reordering the format enum silently changes which encoder
		// each format gets.
		switch (format.ordinal()) {
		case 0:
			encoder = new u6.e_2(6);
			break;
		case 1:
			encoder = new b9.b_2();
			break;
		case 2:
			encoder = new b9.f_2();
			break;
		case 3:
			encoder = new b9.h_2();
			break;
		case 4:
			encoder = new b9.d_2();
			break;
		case 5:
			encoder = new yk(3);
			break;
		case 6:
			encoder = new k_2();
			break;
		case 7:
			encoder = new j_2();
			break;
		case 8:
			encoder = new l_2();
			break;
		case 10:
			encoder = new tk(5);
			break;
		case 11:
			encoder = new w_2(6);
			break;
		case 14:
			encoder = new k8.c_2(24);
			break;
		case 15:
			encoder = new q_2();
			break;
		// Ordinals 9, 12, 13 and anything above 15 have no encoder and are rejected here.
		default:
			throw new IllegalArgumentException("No encoder available for format " + format);
		}
		return encoder.l(contents, format, width, height, hints);
	}
}
