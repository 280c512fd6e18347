package br.com.projetusinformatica.calima.mfp.model.enumerated;

/**
 * Stand-in for the host ERP's bank account types, with the layout's codes.
 */
public enum TipoContaEnum {
	CORRENTE(1), POUPANCA(2);

	private final int valor;

	TipoContaEnum(int valor) {
		this.valor = valor;
	}

	public int value() {
		return this.valor;
	}
}
