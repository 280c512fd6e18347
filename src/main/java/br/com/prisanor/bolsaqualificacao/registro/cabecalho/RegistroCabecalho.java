/*
 * The header line of a fixed-width text layout, with each field placed by @MapText. Positions 1–2
 * hold the record type, 3 the identifier type, 4–17 the company identifier, 18–20 the layout
 * version, and 21–450 filler, which makes a 450-character line. The plain setters and the fluent
 * methods write the same fields. The fluent methods return this so a header can be built in one
 * chained expression.
 */
package br.com.prisanor.bolsaqualificacao.registro.cabecalho;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

public class RegistroCabecalho implements BasicRegister {

	@MapText(startPos = 1, size = 2, format = EnumDataFormat.numeric)
	private Integer tipoRegistro;
	
	@MapText(startPos = 3, size = 1, format = EnumDataFormat.numeric)
	private Integer tipoIdentificador;
	
	/**
	 * Declared numeric although held as a String, so the value must be digits fitting within 14
	 * positions.
	 */
	@MapText(startPos = 4, size = 14, format = EnumDataFormat.numeric)
	private String identificadorEmpresa;
	
	@MapText(startPos = 18, size = 3, format = EnumDataFormat.numeric)
	private Integer versaoLayout;
	
	/**
	 * 430 characters starting at position 21 end at position 450, the last position of the line.
	 */
	@MapText(startPos = 21, size = 430, format = EnumDataFormat.alfaNumeric)
	private String filler;
	

	public Integer getTipoRegistro() {
		return tipoRegistro;
	}


	public void setTipoRegistro(Integer tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
	}


	public Integer getTipoIdentificador() {
		return tipoIdentificador;
	}


	public void setTipoIdentificador(Integer tipoIdentificador) {
		this.tipoIdentificador = tipoIdentificador;
	}


	public String getIdentificadorEmpresa() {
		return identificadorEmpresa;
	}


	public void setIdentificadorEmpresa(String identificadorEmpresa) {
		this.identificadorEmpresa = identificadorEmpresa;
	}


	public Integer getVersaoLayout() {
		return versaoLayout;
	}


	public void setVersaoLayout(Integer versaoLayout) {
		this.versaoLayout = versaoLayout;
	}


	public String getFiller() {
		return filler;
	}


	public void setFiller(String filler) {
		this.filler = filler;
	}


	/**
	 * All fields start null until set.
	 */
	public RegistroCabecalho() {
		super();
	}
	
	
	/**
	 * Fluent form of setTipoRegistro, returning this for chaining.
	 */
	public RegistroCabecalho tipoRegistro(Integer tipoRegistro) {
		this.tipoRegistro = tipoRegistro;
		
		return this;
	}
	
	
	public RegistroCabecalho tipoIdentificador(Integer tipoIdentificador) {
		this.tipoIdentificador = tipoIdentificador;
		
		return this;
	}
	
	
	public RegistroCabecalho identificadorEmpresa(String identificadorEmpresa) {
		this.identificadorEmpresa = identificadorEmpresa;
		
		return this;
	}
	
	
	public RegistroCabecalho versaoLayout(Integer versaoLayout) {
		this.versaoLayout = versaoLayout;
		
		return this;
	}
	
	
	public RegistroCabecalho filler(String filler) {
		this.filler = filler;
		
		return this;
	}

}
