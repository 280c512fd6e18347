package br.com.projetusinformatica.calima.mfp.model.entity;

import br.com.projetusinformatica.calima.mfp.model.enumerated.AfastamentoEnum;

import java.util.Date;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class Movimentacao {

	@Id
	private Long id;
	@Temporal(TemporalType.DATE)
	private Date dataAfastamento;
	@Temporal(TemporalType.DATE)
	private Date dataRetorno;
	@Enumerated(EnumType.STRING)
	private AfastamentoEnum motivoAfastamento;
}
