package br.com.projetusinformatica.calima.mfp.model.entity;

import br.com.projetusinformatica.calima.mfp.model.enumerated.TipoContaEnum;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import javax.persistence.Entity;
import javax.persistence.EnumType;
import javax.persistence.Enumerated;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.OneToMany;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

/**
 * Stand-in for the host ERP's entity of the same name: the fields that the export's queries read.
 */
@Entity
public class Vinculo {

	@Id
	private Long id;
	@ManyToOne
	private Trabalhador trabalhador;
	@ManyToOne
	private EmpresaMFP empresaMFP;
	@OneToMany @JoinColumn(name = "VINCULO_ID")
	private List<Movimentacao> movimentacoes;
	@ManyToOne
	private Cbo cbo;
	@OneToMany @JoinColumn(name = "VINCULO_ID")
	private List<Salario> salarios;
	@ManyToOne
	private Banco banco;
	@ManyToOne
	private Agencia agencia;
	@Temporal(TemporalType.DATE)
	private Date dataAdmissao;
	private String numeroProcessoBolsa;
	private Long cargaHorariaBolsa;
	private BigDecimal percentualBolsa;
	@Enumerated(EnumType.STRING)
	private TipoContaEnum tipoConta;
	private String numeroConta;
	private String digitoVerificadorConta;
}
