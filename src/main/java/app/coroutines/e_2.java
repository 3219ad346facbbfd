/*
 * Picks a ZXing writer from the position of the requested format in the BarcodeFormat enum and
 * forwards the whole call to it, so the matrix and any WriterException come straight from that
 * writer.
 */
package app.coroutines;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.aztec.AztecWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.datamatrix.DataMatrixWriter;
import com.google.zxing.oned.CodaBarWriter;
import com.google.zxing.oned.Code128Writer;
import com.google.zxing.oned.Code39Writer;
import com.google.zxing.oned.Code93Writer;
import com.google.zxing.oned.EAN13Writer;
import com.google.zxing.oned.EAN8Writer;
import com.google.zxing.oned.ITFWriter;
import com.google.zxing.oned.UPCAWriter;
import com.google.zxing.oned.UPCEWriter;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Map;

/**
 * Delegates encoding to the encoder for the requested format.
 *
 */
public final class e_2 implements g_2 {
	/**
	 * A new writer is built on every call, so no encoder state carries over from one call to the
	 * next.
	 */
	@Override
	public BitMatrix l(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException {
		Writer encoder;
		// Cases are keyed by ordinal rather than by constant, so each case number must stay in
		// step with the declaration order of BarcodeFormat; for example ordinal 11 selects the QR
		// code writer.
		switch (format.ordinal()) {
		case 0:
			encoder = new AztecWriter();
			break;
		case 1:
			encoder = new CodaBarWriter();
			break;
		case 2:
			encoder = new Code39Writer();
			break;
		case 3:
			encoder = new Code93Writer();
			break;
		case 4:
			encoder = new Code128Writer();
			break;
		case 5:
			encoder = new DataMatrixWriter();
			break;
		case 6:
			encoder = new EAN8Writer();
			break;
		case 7:
			encoder = new EAN13Writer();
			break;
		case 8:
			encoder = new ITFWriter();
			break;
		case 10:
			encoder = new PDF417Writer();
			break;
		case 11:
			encoder = new QRCodeWriter();
			break;
		case 14:
			encoder = new UPCAWriter();
			break;
		case 15:
			encoder = new UPCEWriter();
			break;
		// Ordinals that have no case here, such as 9, 12 and 13, end in this exception before any
		// writer is built.
		default:
			throw new IllegalArgumentException("No encoder available for format " + format);
		}
		// Contents, size and hints are passed through unchanged, together with the same format
		// that chose the writer.
		return encoder.encode(contents, format, width, height, hints);
	}
}
