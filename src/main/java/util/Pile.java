package util;

import java.util.Iterator;
import java.util.Stack;

/**
 * classe generique, parametree par T :  stockage par un stack
 * 
 *
 * @param <T>
 */
public class Pile<T> implements StructureDonneesRecherche<T> { //classe generique, parametre par la classe T

	
	private Stack<T> file;
	
	public Pile() {
		super();
		file  = new Stack<T>();
	}
	
	@Override
	public void insere(T t) {
		file.push(t); // ajoute au-dessus de la pile
	}

	@Override
	public T enleve() {
		return file.pop();// retire l'element le plus haut (en haut de la pile), 
	}

	@Override
	public boolean enleve(T t) { //cf methode definie pour file
		return file.remove(t); 
	}

	@Override
	public boolean estVide() { //cf definie pour la file
		return file.isEmpty();
	}

	@Override
	public void clear() {
		file.clear();
	}

	@Override
	public Iterator<T> iterator() { 
		return file.iterator();
	}
	

	

}
