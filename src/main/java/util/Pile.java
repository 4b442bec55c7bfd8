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

	
	/**
	 * LIFO storage: enleve returns the most recently inserted element.
	 */
	private Stack<T> pile;
	
	public Pile() {
		super();
		pile  = new Stack<T>();
	}
	
	@Override
	public void insere(T t) {
		pile.push(t); // ajoute au-dessus de la pile
	}

	@Override
	public T enleve() {
		// Throws EmptyStackException when empty; check estVide first.
		return pile.pop();// retire l'element le plus haut (en haut de la pile), 
	}

	@Override
	public boolean enleve(T t) { //cf methode definie pour file
		// Removes only the first match by equals, counted from the bottom of the stack.
		return pile.remove(t); 
	}

	@Override
	public boolean estVide() { //cf definie pour la file
		return pile.isEmpty();
	}

	@Override
	public void clear() {
		pile.clear();
	}

	@Override
	public Iterator<T> iterator() { 
		// Iterates from bottom to top, the reverse of the order enleve returns elements.
		return pile.iterator();
	}
	

	

}
