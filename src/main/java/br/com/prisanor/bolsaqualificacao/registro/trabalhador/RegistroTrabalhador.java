/*
 * Holds one worker's data as a fixed-width record for a text generator. Each protected field
 * carries a @MapText with its first column (1-based), its width, and whether it is numeric or
 * alfaNumeric. Callers fill an instance through the chained setters and hand it on as a
 * BasicRegister. The record has no logic of its own, so the column positions, widths and Java
 * types are its whole contract. Moving one field means shifting the startPos of every later field,
 * because the fields tile the record with no gap or overlap.
 */
package br.com.prisanor.bolsaqualificacao.registro.trabalhador;

import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Worker record (01) of the fixed-width layout: one per valid link, columns 1 to 450, contiguous
 * like the header and the trailer. Bank, agency, account and account type are alfaNumeric so that
 * a missing one is written as blanks.
 */
public class RegistroTrabalhador implements BasicRegister {

	/**
	 * Columns 1–2, the record type; the test reads 01 at the start of the worker lines it checks.
	 */
	@MapText(startPos = 1, size = 2, format = EnumDataFormat.numeric)
	protected Integer tipoRegistro;

	/**
	 * Columns 3–42. The test reads index 0 to 20 as 01 followed by the name and then blanks, so a
	 * name shorter than 40 characters ends in spaces.
	 */
	@MapText(startPos = 3, size = 40, format = EnumDataFormat.alfaNumeric)
	protected String nomeTrabalhador;

	@MapText(startPos = 43, size = 40, format = EnumDataFormat.alfaNumeric)
	protected String nomeMaeTrabalhador;

	/**
	 * Address block: street in 83–122, house number in 123–128, district in 129–158 and complement
	 * in 159–178, all alfaNumeric.
	 */
	@MapText(startPos = 83, size = 40, format = EnumDataFormat.alfaNumeric)
	protected String logradouro;

	@MapText(startPos = 123, size = 6, format = EnumDataFormat.alfaNumeric)
	protected String numeroLogradouro;

	@MapText(startPos = 129, size = 30, format = EnumDataFormat.alfaNumeric)
	protected String bairro;

	@MapText(startPos = 159, size = 20, format = EnumDataFormat.alfaNumeric)
	protected String complemento;

	/**
	 * Area code in columns 179–180 and phone number in 181–189, both Integer; nine digits fit in
	 * an int, since 999999999 is below 2147483647.
	 */
	@MapText(startPos = 179, size = 2, format = EnumDataFormat.numeric)
	protected Integer dddTelefone;

	@MapText(startPos = 181, size = 9, format = EnumDataFormat.numeric)
	protected Integer numeroTelefone;

	/**
	 * Columns 190–197. CEP, PIS (198–208), CTPS number (209–216) and CPF (224–234) are Strings
	 * marked numeric, so any leading zeros stay part of the value the caller sets.
	 */
	@MapText(startPos = 190, size = 8, format = EnumDataFormat.numeric)
	protected String cep;

	@MapText(startPos = 198, size = 11, format = EnumDataFormat.numeric)
	protected String pis;

	@MapText(startPos = 209, size = 8, format = EnumDataFormat.numeric)
	protected String numeroCTPS;

	/**
	 * Columns 217–221, followed by the CTPS state abbreviation in 222–223.
	 */
	@MapText(startPos = 217, size = 5, format = EnumDataFormat.alfaNumeric)
	protected String serieCTPS;

	@MapText(startPos = 222, size = 2, format = EnumDataFormat.alfaNumeric)
	protected String ufCTPS;

	@MapText(startPos = 224, size = 11, format = EnumDataFormat.numeric)
	protected String cpf;

	/**
	 * Columns 235–242. The test reads them as substring(234, 242) and expects 10041985, that is
	 * day, month and year with no separators, as it does for the other three dates.
	 */
	@MapText(startPos = 235, size = 8, format = EnumDataFormat.numeric)
	protected Date dataNascimento;

	@MapText(startPos = 243, size = 1, format = EnumDataFormat.numeric)
	protected Integer sexo;

	@MapText(startPos = 244, size = 2, format = EnumDataFormat.numeric)
	protected Integer grauInstrucao;

	/**
	 * Admission (246–253), suspension start (254–261) and suspension end (262–269) form one
	 * 24-column run, which the test checks as 01022015, 01032020 and 30062020 joined.
	 */
	@MapText(startPos = 246, size = 8, format = EnumDataFormat.numeric)
	protected Date dataAdmissao;

	@MapText(startPos = 254, size = 8, format = EnumDataFormat.numeric)
	protected Date dataInicioSuspensao;

	@MapText(startPos = 262, size = 8, format = EnumDataFormat.numeric)
	protected Date dataFimSuspensao;

	/**
	 * Three month and value pairs in columns 270–305, each a 2-digit month followed by a 10-digit
	 * value. For reference 202003 the test expects months 02, 01 and 12 in that order, so the
	 * pairs hold the three months before the reference, newest first. The test's 0000260000 shows
	 * a value written as digits alone, zero-filled on the left.
	 */
	@MapText(startPos = 270, size = 2, format = EnumDataFormat.numeric)
	protected Integer mesUltimoSalario;

	@MapText(startPos = 272, size = 10, format = EnumDataFormat.numeric)
	protected BigDecimal valorUltimoSalario;

	@MapText(startPos = 282, size = 2, format = EnumDataFormat.numeric)
	protected Integer mesPenultimoSalario;

	@MapText(startPos = 284, size = 10, format = EnumDataFormat.numeric)
	protected BigDecimal valorPenultimoSalario;

	@MapText(startPos = 294, size = 2, format = EnumDataFormat.numeric)
	protected Integer mesAntepenultimoSalario;

	@MapText(startPos = 296, size = 10, format = EnumDataFormat.numeric)
	protected BigDecimal valorAntepenultimoSalario;

	@MapText(startPos = 306, size = 6, format = EnumDataFormat.numeric)
	protected String cbo;

	@MapText(startPos = 312, size = 20, format = EnumDataFormat.alfaNumeric)
	protected String numeroProcesso;

	@MapText(startPos = 332, size = 3, format = EnumDataFormat.numeric)
	protected String cargaHoraria;

	/**
	 * Columns 335–337. The field is an Integer, so a fractional percentage has to be rounded or
	 * cut before it is set.
	 */
	@MapText(startPos = 335, size = 3, format = EnumDataFormat.numeric)
	protected Integer percentual;

	/**
	 * Bank block, columns 338–359: bank in 338–340, account type in 341, agency in 342–345 and its
	 * digit in 346, account in 347–358 and its digit in 359. For a complete account the test
	 * expects 001 1 0123 4 000000098765 0; for a link with no bank it expects three blanks and a
	 * blank type.
	 */
	@MapText(startPos = 338, size = 3, format = EnumDataFormat.alfaNumeric)
	protected String codigoBanco;

	@MapText(startPos = 341, size = 1, format = EnumDataFormat.alfaNumeric)
	protected String tipoConta;

	@MapText(startPos = 342, size = 4, format = EnumDataFormat.alfaNumeric)
	protected String agenciaBancaria;

	@MapText(startPos = 346, size = 1, format = EnumDataFormat.alfaNumeric)
	protected String digitoVerificadorAgencia;

	@MapText(startPos = 347, size = 12, format = EnumDataFormat.alfaNumeric)
	protected String contaBancaria;

	@MapText(startPos = 359, size = 1, format = EnumDataFormat.alfaNumeric)
	protected String digitoVerificadorContaBancaria;

	/**
	 * Columns 360–450, the last 91 of the record. The test checks that its lines are 450 long, so
	 * this field is what carries a worker line to full width.
	 */
	@MapText(startPos = 360, size = 91, format = EnumDataFormat.alfaNumeric)
	protected String filler;

	// Methods chain

	public RegistroTrabalhador tipoRegistro(Integer tipoRegistro) {
		// Each setter stores its argument as given, null included, with no check on length or
		// content, and returns this so that a record can be built in one chained expression.
		// Fitting the value to the field's width is left to whatever writes the record.
		this.tipoRegistro = tipoRegistro;
		return this;
	}

	public RegistroTrabalhador nomeTrabalhador(String nomeTrabalhador) {
		this.nomeTrabalhador = nomeTrabalhador;
		return this;
	}

	public RegistroTrabalhador nomeMaeTrabalhador(String nomeMaeTrabalhador) {
		this.nomeMaeTrabalhador = nomeMaeTrabalhador;
		return this;
	}

	public RegistroTrabalhador logradouro(String logradouro) {
		this.logradouro = logradouro;
		return this;
	}

	public RegistroTrabalhador numeroLogradouro(String numeroLogradouro) {
		this.numeroLogradouro = numeroLogradouro;
		return this;
	}

	public RegistroTrabalhador bairro(String bairro) {
		this.bairro = bairro;
		return this;
	}

	public RegistroTrabalhador complemento(String complemento) {
		this.complemento = complemento;
		return this;
	}

	public RegistroTrabalhador dddTelefone(Integer dddTelefone) {
		this.dddTelefone = dddTelefone;
		return this;
	}

	public RegistroTrabalhador numeroTelefone(Integer numeroTelefone) {
		this.numeroTelefone = numeroTelefone;
		return this;
	}

	public RegistroTrabalhador cep(String cep) {
		this.cep = cep;
		return this;
	}

	public RegistroTrabalhador pis(String pis) {
		this.pis = pis;
		return this;
	}

	public RegistroTrabalhador numeroCTPS(String numeroCTPS) {
		this.numeroCTPS = numeroCTPS;
		return this;
	}

	public RegistroTrabalhador serieCTPS(String serieCTPS) {
		this.serieCTPS = serieCTPS;
		return this;
	}

	public RegistroTrabalhador ufCTPS(String ufCTPS) {
		this.ufCTPS = ufCTPS;
		return this;
	}

	public RegistroTrabalhador cpf(String cpf) {
		this.cpf = cpf;
		return this;
	}

	public RegistroTrabalhador dataNascimento(Date dataNascimento) {
		this.dataNascimento = dataNascimento;
		return this;
	}

	public RegistroTrabalhador sexo(Integer sexo) {
		this.sexo = sexo;
		return this;
	}

	public RegistroTrabalhador grauInstrucao(Integer grauInstrucao) {
		this.grauInstrucao = grauInstrucao;
		return this;
	}

	public RegistroTrabalhador dataAdmissao(Date dataAdmissao) {
		this.dataAdmissao = dataAdmissao;
		return this;
	}

	public RegistroTrabalhador dataInicioSuspensao(Date dataInicioSuspensao) {
		this.dataInicioSuspensao = dataInicioSuspensao;
		return this;
	}

	public RegistroTrabalhador dataFimSuspensao(Date dataFimSuspensao) {
		this.dataFimSuspensao = dataFimSuspensao;
		return this;
	}

	public RegistroTrabalhador mesUltimoSalario(Integer mesUltimoSalario) {
		this.mesUltimoSalario = mesUltimoSalario;
		return this;
	}

	public RegistroTrabalhador valorUltimoSalario(BigDecimal valorUltimoSalario) {
		this.valorUltimoSalario = valorUltimoSalario;
		return this;
	}

	public RegistroTrabalhador mesPenultimoSalario(Integer mesPenultimoSalario) {
		this.mesPenultimoSalario = mesPenultimoSalario;
		return this;
	}

	public RegistroTrabalhador valorPenultimoSalario(BigDecimal valorPenultimoSalario) {
		this.valorPenultimoSalario = valorPenultimoSalario;
		return this;
	}

	public RegistroTrabalhador mesAntepenultimoSalario(Integer mesAntepenultimoSalario) {
		this.mesAntepenultimoSalario = mesAntepenultimoSalario;
		return this;
	}

	public RegistroTrabalhador valorAntepenultimoSalario(BigDecimal valorAntepenultimoSalario) {
		this.valorAntepenultimoSalario = valorAntepenultimoSalario;
		return this;
	}

	public RegistroTrabalhador cbo(String cbo) {
		this.cbo = cbo;
		return this;
	}

	public RegistroTrabalhador numeroProcesso(String numeroProcesso) {
		this.numeroProcesso = numeroProcesso;
		return this;
	}

	public RegistroTrabalhador cargaHoraria(String cargaHoraria) {
		this.cargaHoraria = cargaHoraria;
		return this;
	}

	public RegistroTrabalhador percentual(Integer percentual) {
		this.percentual = percentual;
		return this;
	}

	public RegistroTrabalhador codigoBanco(String codigoBanco) {
		this.codigoBanco = codigoBanco;
		return this;
	}

	public RegistroTrabalhador tipoConta(String tipoConta) {
		this.tipoConta = tipoConta;
		return this;
	}

	public RegistroTrabalhador agenciaBancaria(String agenciaBancaria) {
		this.agenciaBancaria = agenciaBancaria;
		return this;
	}

	public RegistroTrabalhador digitoVerificadorAgencia(String digitoVerificadorAgencia) {
		this.digitoVerificadorAgencia = digitoVerificadorAgencia;
		return this;
	}

	public RegistroTrabalhador contaBancaria(String contaBancaria) {
		this.contaBancaria = contaBancaria;
		return this;
	}

	public RegistroTrabalhador digitoVerificadorContaBancaria(String digitoVerificadorContaBancaria) {
		this.digitoVerificadorContaBancaria = digitoVerificadorContaBancaria;
		return this;
	}

	public RegistroTrabalhador filler(String filler) {
		this.filler = filler;
		return this;
	}

}
