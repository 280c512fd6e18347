package br.com.projetusinformatica.calima.mfp.model.enumerated;

/**
 * Stand-in for the host ERP's education levels, with their two-digit codes.
 */
public enum GrauInstrucaoEnum {
	ANALFABETO(1), FUNDAMENTAL_COMPLETO(5), MEDIO_COMPLETO(7), SUPERIOR_COMPLETO(9);

	private final Integer valor;

	GrauInstrucaoEnum(Integer valor) {
		this.valor = valor;
	}

	public Integer toValue() {
		return this.valor;
	}
}
