package br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated;

/**
 * Stand-in for the text-generator library's kinds of output; only a file is written here.
 */
public enum EnumTypeGeneration {
	webFile
}
