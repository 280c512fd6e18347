/*
 * Runs the export end to end. One shared Spring context loads the example configuration and seeds
 * the database once. Each test then fills a fresh param, fetches the export bean, writes into its
 * own temporary folder and reads the file back. The tests check fixed columns of the lines and the
 * advertencias or erros the export left on the param, so they depend on the exact rows of the seed
 * script.
 */
package br.com.prisanor.bolsaqualificacao;

import br.com.prisanor.bolsaqualificacao.dao.EmpresaDAO;
import br.com.prisanor.bolsaqualificacao.dto.BolsaQualificacaoExportacaoParam;
import exemplo.ExemploBolsaQualificacao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.io.ClassPathResource;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;

/**
 * Runs the export as the host does, through the example's Spring configuration, on the data of
 * bolsaqualificacao.sql (reference 202003).
 */
public class BolsaQualificacaoExportacaoTest {

	/**
	 * Shared by all tests of the class: built in iniciar and closed in encerrar.
	 */
	private static AnnotationConfigApplicationContext contexto;

	/**
	 * A new folder per test, deleted after it, so a file written by one test is never read by the
	 * next.
	 */
	@Rule
	public TemporaryFolder pasta = new TemporaryFolder();

	private BolsaQualificacaoExportacaoParam param;

	private boolean gerado;

	@BeforeClass
	public static void iniciar() {
		contexto = new AnnotationConfigApplicationContext(ExemploBolsaQualificacao.class);
		// Runs the seed script against the context's DataSource once per class, so every test
		// reads the same rows and none may change them.
		new ResourceDatabasePopulator(new ClassPathResource("bolsaqualificacao.sql")).execute(contexto.getBean(DataSource.class));
	}

	@AfterClass
	public static void encerrar() {
		contexto.close();
	}

	/**
	 * Exports the company's links (only the given ones, when any) and returns the file's lines, or
	 * null when no file was written.
	 */
	private List<String> exportar(int codigoEmpresa, Long... idsVinculos) throws Exception {
		this.param = new BolsaQualificacaoExportacaoParam();
		this.param.setEmpresa(contexto.getBean(EmpresaDAO.class).findByCodigo(codigoEmpresa));
		this.param.setReferencia("202003");
		// An empty id list becomes null rather than an empty list, which the tests use to export
		// all of the company's links.
		this.param.setIdsVinculos(idsVinculos.length == 0 ? null : Arrays.asList(idsVinculos));
		// Fetched anew on each call; cadaExportacaoTemSeuBO relies on each fetch carrying its own
		// BO.
		BolsaQualificacaoExportacao exportacao = (BolsaQualificacaoExportacao) contexto.getBean("bolsaqualificacaoexportacao");
		exportacao.setConfig(this.param, this.pasta.getRoot().getPath(), "bolsa.txt");
		this.gerado = exportacao.gerar();
		File arquivo = new File(exportacao.getFilePath(), exportacao.getFileName());
		// Decoded as ISO-8859-1 and split on CRLF. A missing file gives null, which the test with
		// no valid link asserts.
		return arquivo.exists() ? Arrays.asList(new String(Files.readAllBytes(arquivo.toPath()), StandardCharsets.ISO_8859_1).split("\r\n")) : null;
	}

	@Test
	public void exportaCabecalhoUmRegistroPorVinculoValidoETrailler() throws Exception {
		List<String> linhas = this.exportar(1);
		// Header, the two valid links of company 1, and the trailer.
		assertEquals(4, linhas.size());
		for (String linha : linhas)
			assertEquals(450, linha.length());
		assertEquals("00112345678000190001", linhas.get(0).trim());
		// Third line, the second worker. Its salary block in columns 270–305 reads a month and a
		// ten-digit sum, three times.
		String jose = linhas.get(2);
		assertEquals("01Jose da Conceicao ", jose.substring(0, 20));
		// Birth, admission, start and end of the suspension.
		assertEquals("10041985", jose.substring(234, 242));
		// Columns 246–269: admission 01/02/2015, and suspension from 01/03/2020 to 30/06/2020.
		assertEquals("010220150103202030062020", jose.substring(245, 269));
		// Months 02, 01 and 12 with their sums: the left-out rows of 202001 and 202003 add nothing.
		assertEquals("020000260000010000255000120000265050", jose.substring(269, 305));
		// Trailer: 99 followed by 00002, which matches the two worker lines.
		assertEquals("9900002", linhas.get(3).trim());
	}

	@Test
	public void contaBancariaCompletaOuEmBranco() throws Exception {
		List<String> linhas = this.exportar(1);
		// Bank, account type, agency and its digit, account and its digit: with no bank, no type.
		assertEquals("   " + " " + "0123" + "4" + "000000004321" + "7", linhas.get(1).substring(337, 359));
		assertEquals("001" + "1" + "0123" + "4" + "000000098765" + "0", linhas.get(2).substring(337, 359));
	}

	@Test
	public void cabecalhoComCeiQuandoNaoHaCnpj() throws Exception {
		assertEquals("00200123456789012001", this.exportar(2).get(0).trim());
	}

	@Test
	public void vinculosRejeitadosVaoParaAdvertencias() throws Exception {
		List<String> linhas = this.exportar(1);
		assertFalse(linhas.stream().anyMatch(linha -> linha.contains("Bruno") || linha.contains("Carla")));
		assertEquals(Arrays.asList("Erros encontrados para o vínculo Bruno Lima:",
				"Nome da mãe não informado.",
				"PIS não informado.",
				"Número da CTPS não informado.",
				"Série da CTPS não informado.",
				"UF CTPS não informado.",
				"Data de Inicio da Suspensão não informada.",
				"Data de Fim da Suspensão não informada.",
				"O período da suspensão não pode ser inferior a 60 dias.",
				"Não possui nenhum afastamento do tipo Qualificação (27).",
				"Nenhum curso de qualificação cadastrado.",
				"Tipo da conta bancária não informado.",
				"Dígito Verificador da conta bancária não informado.",
				"Erros encontrados para o vínculo Carla Souza:",
				"Data de Inicio da Suspensão não pode ser maior que a referência informada.",
				"Data de Fim da Suspensão não pode ser menor ou igual a referência informada.",
				"O período da suspensão não pode ser inferior a 60 dias."), this.param.getAdvertencias());
		// A file was written, so the rejections are warnings and erros stays unset.
		assertNull(this.param.getErros());
	}

	@Test
	public void semVinculoValidoNaoGeraArquivoEReportaErros() throws Exception {
		// Only link 3 is asked for and it is rejected, so no file exists and exportar returns
		// null.
		assertNull(this.exportar(1, 3L));
		assertFalse(this.gerado);
		assertEquals("Erros encontrados para o vínculo Bruno Lima:", this.param.getErros().get(0));
		// With no file written, the messages go to erros and advertencias stays null.
		assertNull(this.param.getAdvertencias());
	}

	@Test
	public void exportaSoOsVinculosEscolhidos() throws Exception {
		List<String> linhas = this.exportar(1, 2L, 4L);
		// Header, one worker and trailer: of links 2 and 4, only one passes.
		assertEquals(3, linhas.size());
		assertEquals("01Ana Lucia ", linhas.get(1).substring(0, 12));
		assertEquals(Arrays.asList("Erros encontrados para o vínculo Carla Souza:"), this.param.getAdvertencias().subList(0, 1));
	}

	@Test
	public void cadaExportacaoTemSeuBO() {
		// Two exports running at once must not share the BO's back-reference to its export.
		assertNotSame(((BolsaQualificacaoExportacao) contexto.getBean("bolsaqualificacaoexportacao")).bolsaQualificacaoBO,
				((BolsaQualificacaoExportacao) contexto.getBean("bolsaqualificacaoexportacao")).bolsaQualificacaoBO);
	}
}
