/*
 * Encodes text as a Code 93 row of pixels, each symbol nine modules from Code93Symbols.ENCODINGS.
 * The row is a start symbol, the content symbols, two weighted check symbols and a stop
 * symbol, then one final bar. Any format other than CODE_93 is rejected before the superclass
 * renders the row.
 */
package unnamed;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.OneDimensionalCodeWriter;

import java.util.Map;

public class Code93Writer	extends		OneDimensionalCodeWriter{
	@Override
	public BitMatrix encode(String contents, BarcodeFormat format,
								  int width, int height,
								  Map<EncodeHintType,?> hints) {
		if (format != BarcodeFormat.CODE_93) {
			throw new IllegalArgumentException("Can only encode CODE_93, but got " + format);
		}
		return super.encode(contents, format, width, height, hints);
	}

	/**
	 * @param contents barcode contents to encode
	 * @return a {@code boolean[]} of horizontal pixels (false = white, true = black)
	 */
	@Override
	public boolean[] encode(String contents) {

		int length = contents.length();

		// Up to 80 characters are accepted. An input of 81 or more throws.
		if (length > 80) {
			throw new IllegalArgumentException(
					"Requested contents should be less than 80 digits long, but got " + length);
		}

		int[] widths = new int[9];
		// There are nine modules for each content symbol plus start, two checks and stop, then one
		// closing bar. For "AB" this gives (2+4)*9+1 = 55.
		int codeWidth = (contents.length() + 2 + 2) * 9 + 1;
		boolean[] result = new boolean[codeWidth];

		int pos = 0;

		// Entry 47 is the position of '*' in the alphabet string, and it is used for both the
		// start and the stop symbol.
		fillBits(Code93Symbols.ENCODINGS[47], widths);
		pos += appendPattern(result, pos, widths, true);

		for (int i = 0; i < length; i++) {
			int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
			fillBits(Code93Symbols.ENCODINGS[indexInString], widths);
			pos += appendPattern(result, pos, widths, true);
		}

		int check1 = computeChecksum(contents, 20);
		fillBits(Code93Symbols.ENCODINGS[check1], widths);
		pos += appendPattern(result, pos, widths, true);

		// The second check symbol is weighted over the content plus the first check character. Its
		// weights wrap after 15 instead of 20.
		int check2 = computeChecksum(contents + "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".charAt(check1), 15);
		fillBits(Code93Symbols.ENCODINGS[check2], widths);
		pos += appendPattern(result, pos, widths, true);

		fillBits(Code93Symbols.ENCODINGS[47], widths);
		pos += appendPattern(result, pos, widths, true);

		result[pos] = true;

		return result;
	}

	public static void fillBits(int encoding, int[] widths) {

		for (int i = 0; i < 9; i++) {
			// Reads the low nine bits of the encoding, most significant first, as 0/1 module
			// values.
			widths[i] = (1 & (encoding >> (8 - i))) == 0 ? 0 : 1;
		}
	}

	public static int appendPattern(boolean[] target,
			int pos,
			int[] pattern,
			boolean startColor) {
		for (int bit : pattern) {
			target[pos++] = bit != 0;
		}
		// Always advances the position by nine, the fixed width of one symbol.
		return 9;
	}

	public static int computeChecksum(String contents, int max) {

		int weight = 1;
		int total = 0;

		// Weights run from the rightmost character, starting at 1 and going back to 1 after max.
		// For "AB" with max 20: B is 11×1 and A is 10×2, giving 31, and 31 mod 47 = 31.
		for (int i = contents.length() - 1; i >= 0; i--) {
			int indexInString = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ-. $/+%abcd*".indexOf(contents.charAt(i));
			total += indexInString * weight;
			if (++weight > max) {
				weight = 1;
			}
		}

		return total % 47;
	}
}
