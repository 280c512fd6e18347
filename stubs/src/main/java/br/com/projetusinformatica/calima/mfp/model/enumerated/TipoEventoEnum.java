package br.com.projetusinformatica.calima.mfp.model.enumerated;

/**
 * Stand-in for the host ERP's kinds of payroll event.
 */
public enum TipoEventoEnum {
	REDIMENTO, DESCONTO
}
