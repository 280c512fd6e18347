package br.com.prisanor.bolsaqualificacao.bo;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.calima.mfp.model.enumerated.AfastamentoEnum;
import br.com.projetusinformatica.novelty2.commons.utility.DateTimeUtil;
import br.com.projetusinformatica.novelty2.commons.utility.TextUtil;
import br.com.prisanor.bolsaqualificacao.BolsaQualificacaoExportacao;
import br.com.prisanor.bolsaqualificacao.dao.BolsaQualificacaoDAO;
import br.com.prisanor.bolsaqualificacao.dao.EmpresaDAO;
import br.com.prisanor.bolsaqualificacao.dto.VinculoBolsaQualificacaoDTO;
import br.com.prisanor.bolsaqualificacao.registro.cabecalho.RegistroCabecalho;
import br.com.prisanor.bolsaqualificacao.registro.trabalhador.RegistroTrabalhador;
import br.com.prisanor.bolsaqualificacao.registro.trailler.RegistroTrailler;
import br.com.prisanor.bolsaqualificacao.util.Constants;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("BolsaQualificacaoBO")
@Scope(value = "prototype")
public class BolsaQualificacaoBO {

	protected BolsaQualificacaoExportacao gerador;
	
	@Autowired
	protected EmpresaDAO empresaDAO;
	
	@Autowired
	protected BolsaQualificacaoDAO bolsaQualificacaoDAO; 	
	
	/**
	 * Records are added in file order: one header, then one record per valid link, then the
	 * trailer. Returns true when no link was valid.
	 */
	public boolean gerarBolsaQualificacao() throws Exception {
		Empresa empresa = this.empresaDAO.findByCodigo(this.gerador.getConfig().getEmpresa().getCodigo());
		this.gerarCabecalho(empresa);
		return !this.gerarTrabalhador(empresa);
	}

	private void gerarCabecalho(Empresa empresa) throws Exception {
		//1-CNPJ/2-CEI
		Integer tipoIdentificador = empresa.getCnpj() != null ? 1 : 2;
		String identificadorEmpresa = tipoIdentificador == 1 ? empresa.getCnpj() : empresa.getCei(); 
		// Integer.valueOf(REG_CABECALHO) and (LAYOUT) give 0 and 1, so the field widths in the
		// output come from the record layout.
		RegistroCabecalho registroCabecalho = new RegistroCabecalho()
		.tipoRegistro(Integer.valueOf(Constants.REG_CABECALHO))						//NÚMERO DE IDENTIFICAÇÃO DO TIPO DO REGISTRO
		.tipoIdentificador(tipoIdentificador) 										//TIPO DE IDENTIFICAÇÃO DO IMPORTADOR (1 - CNPJ, 2 - CEI)
		.identificadorEmpresa(identificadorEmpresa)									//IDENTIFICAÇÃO DO IMPORTADOR (NÚMERO DO CNPJ OU DO CEI)
		.versaoLayout(Integer.valueOf(Constants.LAYOUT));							//VERSÃO DO LAYOUT (FIXO) “001”
		this.gerador.addRegister(registroCabecalho);
	}
	
	private boolean gerarTrabalhador(Empresa empresa) throws Exception {
		List<VinculoBolsaQualificacaoDTO> vinculos = this.bolsaQualificacaoDAO.getVinculos(empresa.getEmpresaMFP(), this.gerador.getConfig().getIdsVinculos());
		List<String> listaAdvertencias = new LinkedList<String>();
		// The reference is the yyyyMM text read by substring(4, 6) below. The three salary months
		// are the three before it, so the reference month itself is never reported.
		Date referenciaData = DateTimeUtil.parse(1, this.gerador.getConfig().getReferencia());
		boolean possuiVinculoValido = false;
		int totalRegistros = 0;
		//Percorre todos os vínculos e exporta os válidos	
		for(VinculoBolsaQualificacaoDTO vinculo: vinculos) {
			// Messages for one link are kept apart, and they are added to the shared list under
			// the worker's name only when the link is rejected.
			List<String> advertencias = new LinkedList<String>();
			String ref = this.gerador.getConfig().getReferencia();
			String ultimaRef = DateTimeUtil.addRef(ref, -1);
			String penultimaRef = DateTimeUtil.addRef(ref, -2);
			String antePenultimaRef = DateTimeUtil.addRef(ref, -3);
			// The last salary is left null on purpose so that validation can reject the link.
			// Older months just default to zero.
			BigDecimal ultimoSalario = this.bolsaQualificacaoDAO.obterSalarioReferencia(vinculo, ultimaRef);
			BigDecimal penultimoSalario = Optional.ofNullable(this.bolsaQualificacaoDAO.obterSalarioReferencia(vinculo, penultimaRef)).orElse(BigDecimal.ZERO);
			BigDecimal antePenultimoSalario = Optional.ofNullable(this.bolsaQualificacaoDAO.obterSalarioReferencia(vinculo, antePenultimaRef)).orElse(BigDecimal.ZERO);
			// setScale on ultimoSalario is reached only after validation has proved it is not
			// null.
			if(this.validarVinculo(advertencias, referenciaData, vinculo, ultimoSalario, ultimaRef)) {
				RegistroTrabalhador registroTrabalhador = new RegistroTrabalhador()														
						.tipoRegistro(Integer.valueOf(Constants.REG_TRABALHADOR))														//01 O.......- TIPO DE REGISTRO
						.nomeTrabalhador(vinculo.getNomeTrabalhador())																	//03 N.......- NOME DO TRABALHADOR
						.nomeMaeTrabalhador(vinculo.getNomeMaeTrabalhador())															//04 M.......- NOME DA MÃE
						.logradouro(vinculo.getLogradouro())																			//05 E.......- LOGRADOURO
						.numeroLogradouro(vinculo.getNumeroLogradouro())																//06 UM......- NÚMERO DO LOGRADOURO
						.bairro(vinculo.getBairro())																					//07 BTE.....- BAIRRO
						.complemento(vinculo.getComplemento())																			//08 TOTO....- COMPLEMENTO
						.dddTelefone(Optional.ofNullable(vinculo.getDddTelefone()).map(Integer::valueOf).orElse(0))						//09 DO .....- DDD DO TELEFONE
						.numeroTelefone(Optional.ofNullable(vinculo.getNumeroTelefone()).map(Integer::valueOf).orElse(0))				//10 ENU.....- NÚMERO DO TELEFONE
						.cep(vinculo.getCep())																							//11 C.......- CEP DA RESIDÊNCIA DO REQUERENTE
						.pis(vinculo.getPis())																							//12 PIS.....- PIS/PASEP
						.numeroCTPS(vinculo.getNumeroCTPS())																			//13 N.......- NÚMERO DA CTPS
						.serieCTPS(vinculo.getSerieCTPS())																				//14 SDFS....- SÉRIE DA CTPS
						.ufCTPS(vinculo.getUfCTPS())																					//15 UDC.....- UF DA CTPS
						.cpf(vinculo.getCpf())																							//16 CPF.....- NÚMERO DO CPF
						.dataNascimento(vinculo.getDataNascimento())																	//17 DTN.....- DATA DE NASCIMENTO
						.sexo(vinculo.getSexo().toValue())																				//18 SEXO....- SEXO (1 M/2 F)
						.grauInstrucao(vinculo.getGrauInstrucao().toValue())															//19 INST....- GRAU DE INSTRUÇÃO
						.dataAdmissao(vinculo.getDataAdmissao())																		//20 DTA.....- DATA DE ADMISSÃO
						.dataInicioSuspensao(vinculo.getDataInicioSuspensao())															//21 DIS.....- DATA DE INÍCIO DA SUSPENSÃO
						.dataFimSuspensao(vinculo.getDataFimSuspensao())																//22 DFS.....- DATA DE FIM DA SUSPENSÃO
						.mesUltimoSalario(Integer.valueOf(ultimaRef.substring(4, 6)))													//23 MUS.....- MÊS DO ÚLTIMO SALÁRIO
						.valorUltimoSalario(ultimoSalario.setScale(2, RoundingMode.HALF_UP))											//24 VUS.....- VALOR DO ÚLTIMO SALÁRIO
						.mesPenultimoSalario(Integer.valueOf(penultimaRef.substring(4, 6)))												//25 MPS.....- MÊS DO PENÚLTIMO SALÁRIO
						.valorPenultimoSalario(penultimoSalario.setScale(2, RoundingMode.HALF_UP))										//26 VPS.....- VALOR DO PENÚLTIMO SALÁRIO
						.mesAntepenultimoSalario(Integer.valueOf(antePenultimaRef.substring(4, 6)))										//27 MAS.....- MÊS DO ANTEPENÚLTIMO SALÁRIO
						.valorAntepenultimoSalario(antePenultimoSalario.setScale(2, RoundingMode.HALF_UP))								//28 VAS.....- VALOR DO ANTEPENÚLTIMO SALÁRIO
						.cbo(vinculo.getCbo())																							//29 CBO.....- CÓDIGO BRASILEIRO DE OCUPAÇÕES
						.numeroProcesso(vinculo.getNumeroProcesso())																	//30 NPSGE...- NÚMERO DO PROCESSO SGE
						.cargaHoraria(String.valueOf(vinculo.getCargaHoraria()))														//31 C60.....- CARGA HORÁRIA DO CURSO
						.percentual(vinculo.getPercentual().intValue())																	//32 P1......- PERCENTUAL 1
						.codigoBanco(formatarValoresZeroEspaco(vinculo.getCodigoBanco(), 3, StringUtils.EMPTY))							//33 BANCO...- CÓDIGO DO BANCO
						.tipoConta(this.formatarTipoConta(vinculo))																		//34 TIPOCT..- TIPO DE CONTA
						.agenciaBancaria(formatarValoresZeroEspaco(vinculo.getAgenciaBancaria(), 4, StringUtils.EMPTY))					//35 AGENCIA.- CÓDIGO DA AGÊNCIA
						.digitoVerificadorAgencia(vinculo.getDigitoVerificadorAgencia())												//36 DVA.....- DIGITO VERIFICADOR DA AGÊNCIA
						.contaBancaria(formatarValoresZeroEspaco(vinculo.getContaBancaria(), 12, StringUtils.EMPTY))					//37 CONTA...- CONTA
						.digitoVerificadorContaBancaria(vinculo.getDigitoVerificadorContaBancaria())									//38 DVCT....- DIGITO VERIFICADOR DA CONTA
						.filler(StringUtils.EMPTY);																						//FILLER.....- Será incluir caracteres brancos para completar o tamanho do registro do trabalhador
				this.gerador.addRegister(registroTrabalhador);
				possuiVinculoValido = true;
				totalRegistros++;
			} else {
				listaAdvertencias.add("Erros encontrados para o vínculo " + vinculo.getNomeTrabalhador() + ":");
				listaAdvertencias.addAll(advertencias);
			}
		}
		// The same messages are warnings when at least one link was exported, and errors when none
		// was.
		if (possuiVinculoValido) {
			this.gerador.getConfig().setAdvertencias(listaAdvertencias);
		} else {
			this.gerador.getConfig().setErros(listaAdvertencias);
		}
		// The trailer counts the worker records written, not the rows the query returned.
		this.gerarTrailler(totalRegistros);
		return possuiVinculoValido;
	}


	/**
	 * The account type is written only when bank, agency, account and account check digit are all
	 * present. Otherwise the field is left blank.
	 */
	private String formatarTipoConta(VinculoBolsaQualificacaoDTO vinculo) {
		if((Objects.isNull(vinculo.getTipoConta())) || (Objects.isNull(vinculo.getCodigoBanco())) || Objects.isNull(vinculo.getAgenciaBancaria()) || (Objects.isNull(vinculo.getDigitoVerificadorContaBancaria())) || (Objects.isNull(vinculo.getContaBancaria())))
			return StringUtils.EMPTY;
		return String.valueOf(vinculo.getTipoConta().value());
	}

	/**
	 * A present value is left-padded with zeros, for example "12" at length 4 becomes "0012". A
	 * null value becomes length pad characters. commons-lang treats the empty pad string passed
	 * here as a space, so the field is blanks.
	 */
	private String formatarValoresZeroEspaco(String valor, int length, String padStr) {
		return valor != null ? StringUtils.leftPad(valor, length, "0") : StringUtils.leftPad(StringUtils.EMPTY, length, padStr);
	}

	/**
	 * Runs every check and never stops at the first failure, so the user sees every problem at
	 * once. The link is valid only when no message was added.
	 */
	private boolean validarVinculo(List<String> advertencias, Date referenciaData, VinculoBolsaQualificacaoDTO vinculo, BigDecimal ultimoSalario, String ref) {
		
		if(TextUtil.isEmpty(vinculo.getNomeMaeTrabalhador()))
			advertencias.add("Nome da mãe não informado.");
		if(TextUtil.isEmpty(vinculo.getPis()))
			advertencias.add("PIS não informado.");
		if(TextUtil.isEmpty(vinculo.getNumeroCTPS()))
			advertencias.add("Número da CTPS não informado.");
		if(TextUtil.isEmpty(vinculo.getSerieCTPS()))
			advertencias.add("Série da CTPS não informado.");
		if(TextUtil.isEmpty(vinculo.getUfCTPS()))
			advertencias.add("UF CTPS não informado.");
		if(TextUtil.isEmpty(vinculo.getDataInicioSuspensao()))
			advertencias.add("Data de Inicio da Suspensão não informada.");
		else if (DateTimeUtil.compareDate(vinculo.getDataInicioSuspensao(), referenciaData) > 0)
			advertencias.add("Data de Inicio da Suspensão não pode ser maior que a referência informada.");
		if(TextUtil.isEmpty(vinculo.getDataFimSuspensao()))
			advertencias.add("Data de Fim da Suspensão não informada.");
		else if (DateTimeUtil.compareDate(vinculo.getDataFimSuspensao(), referenciaData) <= 0)
			advertencias.add("Data de Fim da Suspensão não pode ser menor ou igual a referência informada.");		
		// The 60-day check runs even when one of the dates was reported missing above.
		if(DateTimeUtil.getDaysBetween(vinculo.getDataInicioSuspensao(), vinculo.getDataFimSuspensao()) < 60)
			advertencias.add("O período da suspensão não pode ser inferior a 60 dias.");			
		if (vinculo.getMotivoAfastamento() != AfastamentoEnum.QUALIFICACAO)
			advertencias.add("Não possui nenhum afastamento do tipo Qualificação (27).");
		if(TextUtil.isEmpty(vinculo.getNumeroProcesso()) || TextUtil.isEmpty(vinculo.getCargaHoraria()) || TextUtil.isEmpty(vinculo.getPercentual()))
			advertencias.add("Nenhum curso de qualificação cadastrado.");
		if (ultimoSalario == null)
			advertencias.add("Pagamento de salário para a referência " + DateTimeUtil.formatRefToText(ref) + " ainda não efetuado.");
		// Account type and account check digit are required only when an account number is
		// present.
		if ( (vinculo.getContaBancaria() != null) && (vinculo.getTipoConta() == null) )
			advertencias.add("Tipo da conta bancária não informado.");
		if ( (vinculo.getContaBancaria() != null) && (vinculo.getDigitoVerificadorContaBancaria() == null) )
			advertencias.add("Dígito Verificador da conta bancária não informado.");
		
		return advertencias.isEmpty();
	}

	private void gerarTrailler(Integer totalRequerimentos) throws Exception {
		RegistroTrailler registroTrailler = new RegistroTrailler()
				.tipoRegistro(Integer.valueOf(Constants.REG_TRAILLER))										//T - TIPO DE REGISTRO
				.totalRequerimento(totalRequerimentos);	
		this.gerador.addRegister(registroTrailler);
	}	

	

	public void setGerador(BolsaQualificacaoExportacao gerador) {
		this.gerador = gerador;
	}
	
}
