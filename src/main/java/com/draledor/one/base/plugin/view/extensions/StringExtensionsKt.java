/*
 * Checks whether a string, trimmed at both ends of every character at or below a space, fully
 * matches the platform e-mail pattern.
 */
package com.draledor.one.base.plugin.view.extensions;

import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class StringExtensionsKt {
	public static final boolean isEmailAddress(String $this$isEmailAddress) {
		Pattern pattern = Patterns.EMAIL_ADDRESS;
		boolean result = true;
		if (pattern != null) {
			int startIndex = 0;
			int endIndex = $this$isEmailAddress.length() - 1;
			boolean startFound = false;

			// trims leading and trailing whitespace
			while (startIndex <= endIndex) {
				int index;
				if (!startFound) {
					index = startIndex;
				} else {
					index = endIndex;
				}

				boolean isWhitespace;
				// Any character code up to 32 counts, so control characters are trimmed along with
				// spaces.
				if ($this$isEmailAddress.charAt(index) <= ' ') {
					isWhitespace = true;
				} else {
					isWhitespace = false;
				}

				if (!startFound) {
					if (isWhitespace) {
						++startIndex;
					} else {
						startFound = true;
					}
				} else {
					if (!isWhitespace) {
						break;
					}

					--endIndex;
				}
			}

			// All-whitespace input ends with startIndex one past endIndex, which gives an empty
			// string that the pattern does not match.
			Matcher matcher = pattern.matcher($this$isEmailAddress.subSequence(startIndex, endIndex + 1).toString());
			if (matcher != null) {
				result = matcher.matches();
			}

			return result;
		} else {
			return result;
		}
	}
}
