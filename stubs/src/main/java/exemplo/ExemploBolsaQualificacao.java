/*
 * Starts a Spring context from this class, which supplies an in-memory H2 DataSource and an
 * EclipseLink entity manager that creates tables for the scanned entities. It then runs the SQL
 * file named by the first argument, fills the export parameters from the other arguments and runs
 * the export bean. Last, it prints the output path and any warnings or errors.
 */
package exemplo;

import br.com.prisanor.bolsaqualificacao.BolsaQualificacaoExportacao;
import br.com.prisanor.bolsaqualificacao.dao.EmpresaDAO;
import br.com.prisanor.bolsaqualificacao.dto.BolsaQualificacaoExportacaoParam;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.sql.DataSource;

import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.io.FileSystemResource;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseBuilder;
import org.springframework.jdbc.datasource.embedded.EmbeddedDatabaseType;
import org.springframework.jdbc.datasource.init.ResourceDatabasePopulator;
import org.springframework.orm.jpa.LocalContainerEntityManagerFactoryBean;
import org.springframework.orm.jpa.vendor.EclipseLinkJpaVendorAdapter;

/**
 * Does the host ERP's part, and no more: loads the export into a Spring context on an in-memory H2
 * database whose tables come from the entity stand-ins, fills the param and runs the export.
 * Arguments: dados.sql codigoEmpresa referencia(yyyyMM) pasta arquivo [ids of links, comma-separated]
 */
@Configuration
@ComponentScan("br.com.prisanor.bolsaqualificacao")
public class ExemploBolsaQualificacao {

	@Bean
	public DataSource dataSource() {
		return new EmbeddedDatabaseBuilder().setType(EmbeddedDatabaseType.H2).generateUniqueName(true).build();
	}

	@Bean
	public LocalContainerEntityManagerFactoryBean entityManagerFactory(DataSource dataSource) {
		Map<String, Object> propriedades = new HashMap<>();
		// The given JPQL writes "= true", which EclipseLink's H2 platform turns into "= 1".
		propriedades.put("eclipselink.target-database", "PostgreSQL");
		propriedades.put("eclipselink.ddl-generation", "create-tables");
		propriedades.put("eclipselink.deploy-on-startup", "true");
		propriedades.put("eclipselink.weaving", "false");
		propriedades.put("eclipselink.logging.level", "WARNING");
		LocalContainerEntityManagerFactoryBean fabrica = new LocalContainerEntityManagerFactoryBean();
		fabrica.setDataSource(dataSource);
		fabrica.setPackagesToScan("br.com.projetusinformatica.calima");
		fabrica.setJpaVendorAdapter(new EclipseLinkJpaVendorAdapter());
		fabrica.setJpaPropertyMap(propriedades);
		return fabrica;
	}

	public static void main(String[] args) throws Exception {
		try (AnnotationConfigApplicationContext contexto = new AnnotationConfigApplicationContext(ExemploBolsaQualificacao.class)) {
			new ResourceDatabasePopulator(new FileSystemResource(args[0])).execute(contexto.getBean(DataSource.class));
			BolsaQualificacaoExportacaoParam param = new BolsaQualificacaoExportacaoParam();
			param.setEmpresa(contexto.getBean(EmpresaDAO.class).findByCodigo(Integer.valueOf(args[1])));
			param.setReferencia(args[2]);
			if (args.length > 5)
				param.setIdsVinculos(Arrays.stream(args[5].split(",")).map(Long::valueOf).collect(Collectors.toList()));
			BolsaQualificacaoExportacao exportacao = (BolsaQualificacaoExportacao) contexto.getBean("bolsaqualificacaoexportacao");
			exportacao.setConfig(param, args[3], args[4]);
			if (exportacao.gerar())
				System.out.println("Arquivo gerado: " + exportacao.getFilePath() + "/" + exportacao.getFileName());
			else
				System.out.println("Nenhum arquivo gerado.");
			imprimir("Advertências:", param.getAdvertencias());
			imprimir("Erros:", param.getErros());
		}
	}

	private static void imprimir(String titulo, List<String> mensagens) {
		if (mensagens == null || mensagens.isEmpty())
			return;
		System.out.println(titulo);
		mensagens.forEach(mensagem -> System.out.println("  " + mensagem));
	}
}
