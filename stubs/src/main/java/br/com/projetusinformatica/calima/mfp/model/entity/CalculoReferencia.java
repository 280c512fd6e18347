package br.com.projetusinformatica.calima.mfp.model.entity;

import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoCalculoEnum;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class CalculoReferencia {

	@Id
	private Long id;
	private String referencia;
	@Enumerated(EnumType.STRING)
	private TipoCalculoEnum tipoCalculo;
}
