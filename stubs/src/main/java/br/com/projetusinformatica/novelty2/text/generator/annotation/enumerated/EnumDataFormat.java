package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

/**
 * Stand-in for the text-generator library's field formats: numeric is left-padded with zeros,
 * alfaNumeric right-padded with blanks.
 */
public enum EnumDataFormat {
	numeric, alfaNumeric
}
