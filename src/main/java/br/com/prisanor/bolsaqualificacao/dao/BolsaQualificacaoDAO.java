/*
 * Reads data about employment links (vinculos) for the bolsa qualificação feature through JPA,
 * using the entity manager inherited from BasicDAO. getVinculos turns the links of one company
 * into flat, read-only VinculoBolsaQualificacaoDTO rows sorted by worker name.
 * obterSalarioReferencia then takes one of those DTOs and sums the qualifying payroll amounts its
 * id has for a given reference. The two methods share no state, and neither needs the other to run
 * first.
 */
package br.com.prisanor.bolsaqualificacao.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.mfp.model.entity.EmpresaMFP;
import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoCalculoEnum;
import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoEventoEnum;
import br.com.prisanor.bolsaqualificacao.dto.VinculoBolsaQualificacaoDTO;

import java.math.BigDecimal;
import java.util.List;

import javax.persistence.Query;

import org.springframework.stereotype.Repository;
import org.springframework.util.CollectionUtils;

@Repository("BolsaQualificacaoDAO")
public class BolsaQualificacaoDAO extends BasicDAO {
	
	public List<VinculoBolsaQualificacaoDTO> getVinculos(EmpresaMFP empresaMFP, List<Long> idsVinculos) {
		// A JPQL constructor expression: each selected value goes to the DTO constructor by
		// position, so the select list and the constructor parameters must stay in the same order.
		// The phone is split so that "11987654321" gives "11" and "987654321". The CASE uses
		// carteiraTrabalhoNumero when ctpsDigital is true and the first 8 characters of the CPF
		// otherwise. The collection joins can yield one row per address, phone or movement
		// combination. DISTINCT removes only rows that are fully identical, so the same link id
		// can appear more than once.
		String jpql = new StringBuilder("SELECT DISTINCT new ").append(VinculoBolsaQualificacaoDTO.class.getName())
				.append("(vinculo.id, trabalhador.nome, trabalhador.nomeMae, enderecos.logradouro, enderecos.numero, bairro.bairro, enderecos.complemento, ")
				.append(" SUBSTRING(telefone.numero, 1, 2), ")
				.append(" SUBSTRING(telefone.numero, 3, LENGTH(telefone.numero)), enderecos.cep, trabalhador.pis, ")
				.append(" (CASE WHEN trabalhador.ctpsDigital = true ")
				.append("     THEN trabalhador.carteiraTrabalhoNumero ")
				.append("     ELSE SUBSTRING(trabalhador.cpf, 1, 8) ")
				.append("  END), ")
				.append(" trabalhador.carteiraTrabalhoSerie, ufCtps.sigla, trabalhador.cpf, trabalhador.dataNascimento, trabalhador.sexo, trabalhador.grauInstrucao, vinculo.dataAdmissao, movimentacao.dataAfastamento, ")
				.append(" movimentacao.dataRetorno, cbo.codigo, vinculo.numeroProcessoBolsa, vinculo.cargaHorariaBolsa, vinculo.percentualBolsa, ")
				.append(" banco.codigo, vinculo.tipoConta, agencia.numero, agencia.digitoVerificador, vinculo.numeroConta, vinculo.digitoVerificadorConta, movimentacao.motivoAfastamento) ")
				.append(" FROM Vinculo AS vinculo ")
				.append(" LEFT JOIN vinculo.trabalhador AS trabalhador")
				.append(" LEFT JOIN trabalhador.empresaMFP AS empresaMFP ")
				.append(" LEFT JOIN trabalhador.enderecos AS enderecos ")
				.append(" LEFT JOIN enderecos.bairro AS bairro ")
				.append(" LEFT JOIN trabalhador.telefones AS telefone ")
				.append(" LEFT JOIN trabalhador.carteiraTrabalhoUF AS ufCtps ")
				.append(" LEFT JOIN enderecos.uf AS uf ")
				.append(" LEFT JOIN vinculo.movimentacoes AS movimentacao ")
				.append(" LEFT JOIN vinculo.cbo AS cbo ")
				.append(" LEFT JOIN vinculo.salarios AS salarios ")
				.append(" LEFT JOIN vinculo.banco AS banco ")
				.append(" LEFT JOIN vinculo.agencia AS agencia ")
				.append(" WHERE vinculo.empresaMFP.id = :idEmpresaMFP ").toString();

		// A null or empty list adds no id filter, so every link of the company is returned.
		if (!CollectionUtils.isEmpty(idsVinculos)) {
			jpql += " AND vinculo.id IN :idsVinculos ";
		}

		jpql += " ORDER BY trabalhador.nome ASC ";
		
		final Query query = getEntityManager().createQuery(jpql, VinculoBolsaQualificacaoDTO.class);
		// The parameter is bound only when its clause was appended, because binding a name the
		// query does not declare is rejected.
		if (!CollectionUtils.isEmpty(idsVinculos)) {
			query.setParameter("idsVinculos", idsVinculos);
		}
		
		// The EclipseLink hint marks the query read-only.
		return query
				.setParameter("idEmpresaMFP", empresaMFP.getId())
				.setHint("eclipselink.read-only", "True")
				.getResultList();
	}
	
	/**
	 * Adds up calc.valor for the link's FOLHA calculations of the given reference. Only principal
	 * entries with positive values count, and their event must have
	 * incidenciaSobreSeguroDesemprego set and be of type REDIMENTO. For example, entries of
	 * 1500.00, 300.00 and -50.00 give 1800.00. COALESCE turns a reference with no matching entries
	 * into 0 instead of null.
	 */
	public BigDecimal obterSalarioReferencia(VinculoBolsaQualificacaoDTO vinculo, String referencia){
		return findSingleResult(getEntityManager()
				.createQuery("SELECT COALESCE(SUM(calc.valor), 0)" +
							 " FROM CalculoFormula calc " +
							 " WHERE calc.calculoReferencia.referencia = :referencia " +
							 " AND calc.calculoReferencia.tipoCalculo = :tipoCalculo " +
							 " AND calc.vinculo.id = :idVinculo " +
							 " AND calc.principal = true " +
							 " AND calc.valor > 0 " +
							 " AND calc.calculoEvento.evento.incidenciaSobreSeguroDesemprego = true" +
							 " AND calc.calculoEvento.evento.tipo = :tipoEvento",
							 BigDecimal.class)
				.setParameter("idVinculo", vinculo.getId())
				.setParameter("tipoCalculo", TipoCalculoEnum.FOLHA)
				.setParameter("referencia", referencia)
				.setParameter("tipoEvento", TipoEventoEnum.REDIMENTO));		
	}
}
