package br.com.projetusinformatica.calima.mfp.model.enumerated;

/**
 * Stand-in for the host ERP's sexes, with the layout's codes.
 */
public enum SexoEnum {
	MASCULINO(1), FEMININO(2);

	private final Integer valor;

	SexoEnum(Integer valor) {
		this.valor = valor;
	}

	public Integer toValue() {
		return this.valor;
	}
}
