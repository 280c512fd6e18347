package br.com.projetusinformatica.novelty2.commons.exception;

/**
 * Stand-in for the library's checked exception.
 */
public class NoveltyException extends Exception {

	private static final long serialVersionUID = 1L;

	public NoveltyException(String message, Throwable cause) {
		super(message, cause);
	}
}
