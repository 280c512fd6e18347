package br.com.projetusinformatica.calima.mfp.model.entity;

import br.com.projetusinformatica.calima.mfp.model.enumerated.GrauInstrucaoEnum;
import br.com.projetusinformatica.calima.mfp.model.enumerated.SexoEnum;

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
public class Trabalhador {

	@Id
	private Long id;
	private String nome;
	private String nomeMae;
	@ManyToOne
	private EmpresaMFP empresaMFP;
	@OneToMany @JoinColumn(name = "TRABALHADOR_ID")
	private List<Endereco> enderecos;
	@OneToMany @JoinColumn(name = "TRABALHADOR_ID")
	private List<Telefone> telefones;
	@ManyToOne
	private UF carteiraTrabalhoUF;
	private String pis;
	private Boolean ctpsDigital;
	private String carteiraTrabalhoNumero;
	private String cpf;
	private String carteiraTrabalhoSerie;
	@Temporal(TemporalType.DATE)
	private Date dataNascimento;
	@Enumerated(EnumType.STRING)
	private SexoEnum sexo;
	@Enumerated(EnumType.STRING)
	private GrauInstrucaoEnum grauInstrucao;
}
