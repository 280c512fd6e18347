package br.com.projetusinformatica.calima.ger.model.entity;

import br.com.projetusinformatica.calima.mfp.model.entity.EmpresaMFP;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Stand-in for the host ERP's company entity.
 */
@Entity
public class Empresa {

	@Id
	private Integer codigo;
	private String cnpj;
	private String cei;
	@ManyToOne
	private EmpresaMFP empresaMFP;

	public Integer getCodigo() {
		return codigo;
	}

	public String getCnpj() {
		return cnpj;
	}

	public String getCei() {
		return cei;
	}

	public EmpresaMFP getEmpresaMFP() {
		return empresaMFP;
	}
}
