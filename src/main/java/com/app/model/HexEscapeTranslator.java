/*
 * Commons Text translator that replaces a backslash, an x and two hex digits with the single
 * character of that code. Any other input returns 0, which leaves the position for other
 * translators.
 */
package com.app.model;

import org.apache.commons.text.translate.CharSequenceTranslator;

import java.io.IOException;
import java.io.Writer;

public class HexEscapeTranslator extends CharSequenceTranslator {
	private static boolean isHexDigit(char ch) {
		return (ch >= '0' && ch <= '9') || (ch >= 'a' && ch <= 'f') || (ch >= 'A' && ch <= 'F');
	}

	@Override
	public int translate(CharSequence input, int index, Writer out) throws IOException {
		if(
			(input.charAt(index) == '\\') &&
			(index < (input.length() - 3)) &&
			(input.charAt(index + 1) == 'x') &&
			isHexDigit(input.charAt(index + 2)) &&
			isHexDigit(input.charAt(index + 3)))
		{
			int nl = index + 2;
			int nr = index + 4;
			int value = Integer.parseInt(input.subSequence(nl, nr).toString(), 16);
			out.write(value);
			// Always 4, because the backslash, the x and both hex digits are consumed.
			return nr + 2 - nl;
		} else {
			return 0;
		}
	}
}
