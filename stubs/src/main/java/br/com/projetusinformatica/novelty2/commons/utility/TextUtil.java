package br.com.projetusinformatica.novelty2.commons.utility;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the library's text helpers.
 */
public final class TextUtil {

	private TextUtil() {
	}

	/**
	 * True for null, or for text that is blank.
	 */
	public static boolean isEmpty(Object valor) {
		return valor == null || (valor instanceof CharSequence && StringUtils.isBlank((CharSequence) valor));
	}
}
