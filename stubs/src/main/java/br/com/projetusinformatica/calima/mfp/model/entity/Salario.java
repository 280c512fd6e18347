package br.com.projetusinformatica.calima.mfp.model.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class Salario {

	@Id
	private Long id;
}
