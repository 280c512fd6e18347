/*
 * Builds a fixed-layout text export and writes it as a file. The three-argument setConfig creates
 * and tunes a Generator and stores the parameters; gerar then points the injected BO back at this
 * instance. The BO pushes header, worker and trailer registers in through addRegister, and the
 * generator writes them out. The generator and config fields are the state both classes share, so
 * setConfig(config, path, name) must run before gerar.
 */
package br.com.prisanor.bolsaqualificacao;

import br.com.projetusinformatica.calima.ger.model.entity.Empresa;
import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.Generator;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;
import br.com.prisanor.bolsaqualificacao.bo.BolsaQualificacaoBO;
import br.com.prisanor.bolsaqualificacao.dto.BolsaQualificacaoExportacaoParam;
import br.com.prisanor.bolsaqualificacao.util.Constants;

import java.math.BigDecimal;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component("bolsaqualificacaoexportacao")
@Scope(value = "prototype")
public class BolsaQualificacaoExportacao  {

	/**
	 * Null until the three-argument setConfig runs, which is why getFilePath and getFileName fall
	 * back to an empty string.
	 */
	protected Generator generator;
	
	protected BolsaQualificacaoExportacaoParam config;
	
	protected Empresa matriz;
	
	@Autowired
	protected BolsaQualificacaoBO bolsaQualificacaoBO;
		
	private void init(){
		// The BO is a prototype, so each export has its own; the back-reference points it at this
		// export's config and generator.
		this.bolsaQualificacaoBO.setGerador(this);
	}

	/**
	 * Call setConfig(config, path, name) first, because it creates the generator. If no link
	 * passed validation, this returns false without writing the file, and the messages are left in
	 * the config's errors.
	 */
	public boolean gerar() throws Exception{
		this.init();
		// A true result here means no worker record was valid; the header and trailer registers
		// have already been added to the generator but are never written.
		if (this.bolsaQualificacaoBO.gerarBolsaQualificacao())
			return false;
		return this.generator.generate();
	} 
	
	
	public void setConfig(BolsaQualificacaoExportacaoParam config, String path, String name) throws NoveltyException {
		// Each call builds a new generator, so any registers added to the previous one are
		// dropped.
		this.generator = new Generator(EnumTypeGeneration.webFile);
		this.generator.setDecimalSeparator(null);
		this.generator.setMaskDate(Constants.DIA_MES_ANO);
		// Number fields that are null are output as zero.
		this.generator.setVrDefaultNumber(BigDecimal.ZERO);
		this.generator.setTrim(false);
		// Accents are stripped from the text before it is written.
		this.generator.setRemoveAccentuation(true);
		this.generator.setFileName(name);
		this.generator.setTempPath(System.getProperty("java.io.tmpdir"));
		this.generator.setFilePath(path);
		this.generator.setEndFileWithBlankLine(false);
		config.setRepeatAdvertencias(true);
		config.setRepeatErros(true);
		this.config = config;
		this.matriz = this.config.getEmpresa();
	}

	public void addRegister(BasicRegister registro) throws Exception {
		this.generator.addRegister(registro);		
	}

	public Generator getGenerator() {
		return this.generator;
	}


	public void setGenerator(Generator generator) {
		this.generator = generator;
	}


	public BolsaQualificacaoExportacaoParam getConfig() {
		return this.config;
	}


	/**
	 * Replaces only the config; the generator and matriz stay as they were, so this cannot stand
	 * in for the three-argument call before gerar.
	 */
	public void setConfig(BolsaQualificacaoExportacaoParam config) {
		this.config = config;
	}
	
	public String getFilePath() {
		return Objects.nonNull(this.generator) ? this.generator.getFilePath() : "";
	}

	public String getFileName() {
		return Objects.nonNull(this.generator) ? this.generator.getFileName() : "";
	}


}
