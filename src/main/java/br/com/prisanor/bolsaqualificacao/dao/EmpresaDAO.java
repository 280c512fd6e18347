/*
 * Looks up one company by its numeric code.
 */
package br.com.prisanor.bolsaqualificacao.dao;

import br.com.projetusinformatica.calima.ger.model.dao.BasicDAO;
import br.com.projetusinformatica.calima.ger.model.entity.Empresa;

import org.springframework.stereotype.Repository;

@Repository("BolsaQualificacaoEmpresaDAO")
public class EmpresaDAO extends BasicDAO {
	
	/**
	 * Through JPA getSingleResult, this throws when no company has the code, and also when several
	 * companies share it.
	 */
	public Empresa findByCodigo(Integer codigo) {
		return getEntityManager()			
				.createQuery("SELECT e from Empresa e WHERE e.codigo = :codigo", Empresa.class)
				.setParameter("codigo", codigo).getSingleResult();
	}

}
