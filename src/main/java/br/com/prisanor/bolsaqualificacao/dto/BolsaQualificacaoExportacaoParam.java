package br.com.prisanor.bolsaqualificacao.dto;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import java.util.List;

/**
 * What the host hands to the export: the company, the reference month (yyyyMM) and, optionally,
 * the ids of the links to export. The export hands back the messages of the rejected links as
 * advertencias, or as erros when no link was written.
 */
public class BolsaQualificacaoExportacaoParam {

	/**
	 * Null for company, reference or ids is passed through as is; no setter checks its argument.
	 */
	private Empresa empresa;
	private String referencia;
	/**
	 * Null exports every link of the company; the tests pass null, not an empty list, when no id
	 * is chosen.
	 */
	private List<Long> idsVinculos;
	/**
	 * Advertencias and erros stay null when nothing was rejected; rejected links fill advertencias
	 * while a file is still written and erros when none was.
	 */
	private List<String> advertencias;
	private List<String> erros;
	private boolean repeatAdvertencias;
	private boolean repeatErros;

	public Empresa getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Empresa empresa) {
		this.empresa = empresa;
	}

	public String getReferencia() {
		return referencia;
	}

	public void setReferencia(String referencia) {
		this.referencia = referencia;
	}

	public List<Long> getIdsVinculos() {
		return idsVinculos;
	}

	public void setIdsVinculos(List<Long> idsVinculos) {
		this.idsVinculos = idsVinculos;
	}

	public List<String> getAdvertencias() {
		return advertencias;
	}

	public void setAdvertencias(List<String> advertencias) {
		this.advertencias = advertencias;
	}

	public List<String> getErros() {
		return erros;
	}

	public void setErros(List<String> erros) {
		this.erros = erros;
	}

	public void setRepeatAdvertencias(boolean repeatAdvertencias) {
		this.repeatAdvertencias = repeatAdvertencias;
	}

	public void setRepeatErros(boolean repeatErros) {
		this.repeatErros = repeatErros;
	}

}
