package br.com.projetusinformatica.calima.mfp.model.enumerated;

/**
 * Stand-in for the host ERP's kinds of leave.
 */
public enum AfastamentoEnum {
	DOENCA, QUALIFICACAO
}
