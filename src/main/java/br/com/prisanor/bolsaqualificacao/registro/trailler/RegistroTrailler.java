/*
 * Describes one fixed-width text line whose fields the MapText annotations place by start position
 * and width, covering columns 1 through 450. Values can be set through the plain setters or
 * through the chaining methods, which assign the same fields and return this record.
 */
package br.com.prisanor.bolsaqualificacao.registro.trailler;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

public class RegistroTrailler implements BasicRegister {

	/**
	 * Occupies columns 1–2 as a numeric field.
	 */
	@MapText(startPos = 1, size = 2, format = EnumDataFormat.numeric)
	protected Integer tipoRegistro;
	
	/**
	 * Occupies columns 3–7; five digits hold values up to 99999.
	 */
	@MapText(startPos = 3, size = 5, format = EnumDataFormat.numeric)
	protected Integer totalRequerimento;
	
	/**
	 * Occupies columns 8–450, since 8 + 443 − 1 = 450.
	 */
	@MapText(startPos = 8, size = 443, format = EnumDataFormat.alfaNumeric)
	protected String filler;
	
	
	public Integer getTipoRegistro() {
		return tipoRegistro;
	}

	public void setTipoRegistro(Integer tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}

	public Integer getTotalRequerimento() {
		return totalRequerimento;
	}

	public void setTotalRequerimento(Integer totalRequerimento) {
		this.totalRequerimento = totalRequerimento;
	}

	public String getFiller() {
		return filler;
	}

	public void setFiller(String filler) {
		this.filler = filler;
	}

	// Methods chain
	
	public RegistroTrailler tipoRegistro(Integer tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
		return this;
	}
	
	/**
	 * Returns this record so calls can follow one another in one expression.
	 */
	public RegistroTrailler totalRequerimento(Integer totalRequerimento) {
		this.totalRequerimento = totalRequerimento;
		return this;
	}
	
	public RegistroTrailler filler(String filler) {
		this.filler = filler;
		return this;
	}	
	
	
}
