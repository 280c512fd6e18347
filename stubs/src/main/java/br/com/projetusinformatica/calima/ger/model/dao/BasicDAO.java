package br.com.projetusinformatica.calima.ger.model.dao;

import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * Stand-in for the host ERP's base DAO: it hands its subclasses the EntityManager.
 */
public abstract class BasicDAO {

	@PersistenceContext
	private EntityManager entityManager;

	protected EntityManager getEntityManager() {
		return this.entityManager;
	}

	/**
	 * The first result of the query, or null when it has none.
	 */
	protected <T> T findSingleResult(TypedQuery<T> query) {
		List<T> resultado = query.setMaxResults(1).getResultList();
		return resultado.isEmpty() ? null : resultado.get(0);
	}
}
