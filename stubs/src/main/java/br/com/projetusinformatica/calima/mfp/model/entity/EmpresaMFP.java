package br.com.projetusinformatica.calima.mfp.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Stand-in for the host ERP's payroll company entity.
 */
@Entity
public class EmpresaMFP {

	@Id
	private Long id;

	public Long getId() {
		return id;
	}
}
