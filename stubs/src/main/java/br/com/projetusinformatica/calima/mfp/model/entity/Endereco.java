package br.com.projetusinformatica.calima.mfp.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class Endereco {

	@Id
	private Long id;
	private String logradouro;
	private String numero;
	@ManyToOne
	private Bairro bairro;
	private String complemento;
	private String cep;
	@ManyToOne
	private UF uf;
}
