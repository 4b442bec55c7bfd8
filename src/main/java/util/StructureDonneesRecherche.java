package util;

import java.util.Iterator;

/**
 * interface generique, parametree par T :
 * methode: insere un element, le retire, retourne vrai si structure vide
 *
 * @param <T> 
 */

public interface StructureDonneesRecherche<T> {

	public void insere(T t);
	public T enleve();
	public boolean enleve(T t); //retourne vrai si t a ete retire 
	public boolean estVide();
	public void clear();
	public Iterator<T> iterator();
	
}
