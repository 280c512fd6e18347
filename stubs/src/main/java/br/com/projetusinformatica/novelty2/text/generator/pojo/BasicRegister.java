package br.com.projetusinformatica.novelty2.text.generator.pojo;

/**
 * Stand-in for the text-generator library's record type: a record whose @MapText fields make one
 * line of the file.
 */
public interface BasicRegister {
}
