package br.com.prisanor.bolsaqualificacao.util;

public final class Constants {

	// Impedir instância
	private Constants() {
	}

	//Tipos de Registros
	public static final String REG_CABECALHO = "00";
	public static final String REG_TRABALHADOR = "01";
	/**
	 * Marks the closing record, whose tipoRegistro is this value as a number.
	 */
	public static final String REG_TRAILLER = "99";
	
	
	//Layout do arquivo
	public static final String LAYOUT = "001";
	
	//Formata data
	public static final String DIA_MES_ANO = "ddMMyyyy";
}
