package br.com.projetusinformatica.novelty2.text.generator;

import br.com.projetusinformatica.novelty2.commons.exception.NoveltyException;
import br.com.projetusinformatica.novelty2.text.generator.annotation.MapText;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumDataFormat;
import br.com.projetusinformatica.novelty2.text.generator.annotation.enumerated.EnumTypeGeneration;
import br.com.projetusinformatica.novelty2.text.generator.pojo.BasicRegister;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.Normalizer;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * Stand-in for the text-generator library's Generator, a small working replacement: it keeps the
 * records in the order they are added and writes one fixed-width line per record, each @MapText
 * field placed at its columns. Lines are joined by CRLF.
 */
public class Generator {

	private final List<BasicRegister> registros = new ArrayList<>();
	private String decimalSeparator;
	private String maskDate;
	private BigDecimal vrDefaultNumber;
	private boolean trim;
	private boolean removeAccentuation;
	private String fileName;
	private String tempPath;
	private String filePath;
	private boolean endFileWithBlankLine;

	public Generator(EnumTypeGeneration tipo) {
	}

	public void addRegister(BasicRegister registro) {
		this.registros.add(registro);
	}

	/**
	 * Writes the file under tempPath, then moves it to filePath/fileName. Returns true once written.
	 */
	public boolean generate() throws NoveltyException {
		try {
			List<String> linhas = new ArrayList<>();
			for (BasicRegister registro : this.registros)
				linhas.add(this.linha(registro));
			String texto = String.join("\r\n", linhas) + (this.endFileWithBlankLine ? "\r\n" : "");
			Path temporario = Files.createTempFile(Paths.get(this.tempPath), "generator", ".txt");
			Files.write(temporario, texto.getBytes(StandardCharsets.ISO_8859_1));
			Path destino = Files.createDirectories(Paths.get(this.filePath)).resolve(this.fileName);
			Files.move(temporario, destino, StandardCopyOption.REPLACE_EXISTING);
			return true;
		} catch (IOException | IllegalAccessException e) {
			throw new NoveltyException("Arquivo " + this.fileName + " não gerado.", e);
		}
	}

	private String linha(BasicRegister registro) throws IllegalAccessException {
		List<Field> campos = new ArrayList<>();
		for (Class<?> classe = registro.getClass(); classe != null; classe = classe.getSuperclass())
			campos.addAll(Arrays.asList(classe.getDeclaredFields()));
		StringBuilder linha = new StringBuilder();
		for (Field campo : campos) {
			MapText mapa = campo.getAnnotation(MapText.class);
			if (mapa == null)
				continue;
			campo.setAccessible(true);
			int inicio = mapa.startPos() - 1;
			while (linha.length() < inicio + mapa.size())
				linha.append(' ');
			linha.replace(inicio, inicio + mapa.size(), this.texto(campo.get(registro), mapa));
		}
		return linha.toString();
	}

	private String texto(Object valor, MapText mapa) {
		boolean numerico = mapa.format() == EnumDataFormat.numeric;
		if (valor == null)
			valor = numerico ? this.vrDefaultNumber : "";
		String texto;
		if (valor instanceof Date)
			texto = new SimpleDateFormat(this.maskDate).format((Date) valor);
		else if (valor instanceof BigDecimal)
			texto = ((BigDecimal) valor).toPlainString().replace(".", StringUtils.defaultString(this.decimalSeparator));
		else
			texto = this.trim ? valor.toString().trim() : valor.toString();
		if (this.removeAccentuation)
			texto = Normalizer.normalize(texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
		texto = numerico ? StringUtils.leftPad(texto, mapa.size(), '0') : StringUtils.rightPad(texto, mapa.size());
		return texto.substring(0, mapa.size());
	}

	public void setDecimalSeparator(String decimalSeparator) {
		this.decimalSeparator = decimalSeparator;
	}

	public void setMaskDate(String maskDate) {
		this.maskDate = maskDate;
	}

	public void setVrDefaultNumber(BigDecimal vrDefaultNumber) {
		this.vrDefaultNumber = vrDefaultNumber;
	}

	public void setTrim(boolean trim) {
		this.trim = trim;
	}

	public void setRemoveAccentuation(boolean removeAccentuation) {
		this.removeAccentuation = removeAccentuation;
	}

	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setTempPath(String tempPath) {
		this.tempPath = tempPath;
	}

	public String getFilePath() {
		return filePath;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setEndFileWithBlankLine(boolean endFileWithBlankLine) {
		this.endFileWithBlankLine = endFileWithBlankLine;
	}
}
