/*
 * An immutable, flat record of one employment link: the worker's identity, address, phone,
 * documents, suspension dates, qualification-grant data and bank account. It is filled
 * positionally by the constructor expression in BolsaQualificacaoDAO.getVinculos and read through
 * getters. Because that query uses left joins, any field except id can be null.
 */
package br.com.prisanor.bolsaqualificacao.dto;

import br.com.projetusinformatica.calima.mfp.model.enumerated.AfastamentoEnum;
import br.com.projetusinformatica.calima.mfp.model.enumerated.GrauInstrucaoEnum;
import br.com.projetusinformatica.calima.mfp.model.enumerated.SexoEnum;
import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoContaEnum;

import java.math.BigDecimal;
import java.util.Date;

public class VinculoBolsaQualificacaoDTO {

	private final Long id;
	private final String nomeTrabalhador;
	private final String nomeMaeTrabalhador;
	private final String logradouro;
	private final String numeroLogradouro;
	private final String bairro;
	private final String complemento;
	/**
	 * The first two characters of the stored phone number.
	 */
	private final String dddTelefone;
	/**
	 * The stored phone number from its third character to the end.
	 */
	private final String numeroTelefone;
	private final String cep;
	private final String pis;
	/**
	 * The CTPS number when the worker's CTPS is digital, otherwise the first 8 characters of the
	 * CPF.
	 */
	private final String numeroCTPS;
	private final String serieCTPS;
	private final String ufCTPS;
	private final String cpf;
	private final Date dataNascimento;
	private final SexoEnum sexo;
	private final GrauInstrucaoEnum grauInstrucao;
	private final Date dataAdmissao;
	/**
	 * Taken from the movement's dataAfastamento, one movement per row.
	 */
	private final Date dataInicioSuspensao;
	/**
	 * Taken from the same movement's dataRetorno.
	 */
	private final Date dataFimSuspensao;
	private final String cbo;
	private final String numeroProcesso;
	/**
	 * Taken from the link's cargaHorariaBolsa.
	 */
	private final Long cargaHoraria;
	/**
	 * Taken from the link's percentualBolsa.
	 */
	private final BigDecimal percentual;
	private final String codigoBanco;
	private final TipoContaEnum tipoConta;
	/**
	 * The agency number; its check digit is kept separately.
	 */
	private final String agenciaBancaria;
	private final String digitoVerificadorAgencia;
	private final String contaBancaria;
	private final String digitoVerificadorContaBancaria;
	/**
	 * Comes from the same movement row as the suspension dates, so the three fields belong
	 * together.
	 */
	private final AfastamentoEnum motivoAfastamento;	
	
	
	/**
	 * The parameter order is the contract with the JPQL select list. Swapping two parameters of
	 * the same type still compiles and runs, but it silently exchanges their values.
	 */
	public VinculoBolsaQualificacaoDTO(Long id, String nomeTrabalhador, String nomeMaeTrabalhador, String logradouro,
			String numeroLogradouro, String bairro, String complemento, String dddTelefone, String numeroTelefone,
			String cep, String pis, String numeroCTPS, String serieCTPS, String ufCTPS, String cpf,
			Date dataNascimento, SexoEnum sexo, GrauInstrucaoEnum grauInstrucao, Date dataAdmissao,
			Date dataInicioSuspensao, Date dataFimSuspensao, String cbo, String numeroProcesso, Long cargaHoraria,
			BigDecimal percentual, String codigoBanco, TipoContaEnum tipoConta, String agenciaBancaria,
			String digitoVerificadorAgencia, String contaBancaria, String digitoVerificadorContaBancaria,
			AfastamentoEnum motivoAfastamento) {
		super();
		this.id = id;
		this.nomeTrabalhador = nomeTrabalhador;
		this.nomeMaeTrabalhador = nomeMaeTrabalhador;
		this.logradouro = logradouro;
		this.numeroLogradouro = numeroLogradouro;
		this.bairro = bairro;
		this.complemento = complemento;
		this.dddTelefone = dddTelefone;
		this.numeroTelefone = numeroTelefone;
		this.cep = cep;
		this.pis = pis;
		this.numeroCTPS = numeroCTPS;
		this.serieCTPS = serieCTPS;
		this.ufCTPS = ufCTPS;
		this.cpf = cpf;
		this.dataNascimento = dataNascimento;
		this.sexo = sexo;
		this.grauInstrucao = grauInstrucao;
		this.dataAdmissao = dataAdmissao;
		this.dataInicioSuspensao = dataInicioSuspensao;
		this.dataFimSuspensao = dataFimSuspensao;
		this.cbo = cbo;
		this.numeroProcesso = numeroProcesso;
		this.cargaHoraria = cargaHoraria;
		this.percentual = percentual;
		this.codigoBanco = codigoBanco;
		this.tipoConta = tipoConta;
		this.agenciaBancaria = agenciaBancaria;
		this.digitoVerificadorAgencia = digitoVerificadorAgencia;
		this.contaBancaria = contaBancaria;
		this.digitoVerificadorContaBancaria = digitoVerificadorContaBancaria;
		this.motivoAfastamento = motivoAfastamento;
	}
	
	

	/**
	 * obterSalarioReferencia binds this value as idVinculo.
	 */
	public Long getId() {
		return id;
	}

	public String getNomeTrabalhador() {
		return nomeTrabalhador;
	}



	public String getNomeMaeTrabalhador() {
		return nomeMaeTrabalhador;
	}



	public String getLogradouro() {
		return logradouro;
	}



	public String getNumeroLogradouro() {
		return numeroLogradouro;
	}



	public String getBairro() {
		return bairro;
	}



	public String getComplemento() {
		return complemento;
	}



	public String getDddTelefone() {
		return dddTelefone;
	}



	public String getNumeroTelefone() {
		return numeroTelefone;
	}



	public String getCep() {
		return cep;
	}



	public String getPis() {
		return pis;
	}



	public String getNumeroCTPS() {
		return numeroCTPS;
	}



	public String getSerieCTPS() {
		return serieCTPS;
	}



	public String getUfCTPS() {
		return ufCTPS;
	}



	public String getCpf() {
		return cpf;
	}



	public Date getDataNascimento() {
		return dataNascimento;
	}



	public SexoEnum getSexo() {
		return sexo;
	}



	public GrauInstrucaoEnum getGrauInstrucao() {
		return grauInstrucao;
	}



	public Date getDataAdmissao() {
		return dataAdmissao;
	}



	public Date getDataInicioSuspensao() {
		return dataInicioSuspensao;
	}



	public Date getDataFimSuspensao() {
		return dataFimSuspensao;
	}



	public String getCbo() {
		return cbo;
	}



	public String getNumeroProcesso() {
		return numeroProcesso;
	}



	public Long getCargaHoraria() {
		return cargaHoraria;
	}



	public BigDecimal getPercentual() {
		return percentual;
	}



	public String getCodigoBanco() {
		return codigoBanco;
	}



	public TipoContaEnum getTipoConta() {
		return tipoConta;
	}



	public String getAgenciaBancaria() {
		return agenciaBancaria;
	}



	public String getDigitoVerificadorAgencia() {
		return digitoVerificadorAgencia;
	}



	public String getContaBancaria() {
		return contaBancaria;
	}



	public String getDigitoVerificadorContaBancaria() {
		return digitoVerificadorContaBancaria;
	}



	public AfastamentoEnum getMotivoAfastamento() {
		return motivoAfastamento;
	}

}
