package app.coroutines;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Map;

/**
 * The base interface for all objects which encode/generate a symbology.
 *
 */
public interface g_2 {
	/**
	 * Encodes the specified contents to a matrix of a paticular symbology.
	 * 
	 * @param contents The base contents to encode to a matrix
	 * @param format The format of optical code to encode the contents as
	 * @param width The width of the result matrix
	 * @param height The height of the result matrix
	 * @param hints The encoding hints
	 * @return A matrix representing the encoded symbol
	 * @throws WriterException if contents cannot be encoded in the given format
	 */
	BitMatrix l(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType,?> hints) throws WriterException;
}
