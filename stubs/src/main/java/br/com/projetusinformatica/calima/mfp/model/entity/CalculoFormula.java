package br.com.projetusinformatica.calima.mfp.model.entity;

import java.math.BigDecimal;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class CalculoFormula {

	@Id
	private Long id;
	@Column(precision = 15, scale = 2)
	private BigDecimal valor;
	@ManyToOne
	private CalculoReferencia calculoReferencia;
	@ManyToOne
	private Vinculo vinculo;
	private Boolean principal;
	@ManyToOne
	private CalculoEvento calculoEvento;
}
