package br.com.projetusinformatica.calima.mfp.model.entity;

import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoEventoEnum;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class Evento {

	@Id
	private Long id;
	private Boolean incidenciaSobreSeguroDesemprego;
	@Enumerated(EnumType.STRING)
	private TipoEventoEnum tipo;
}
