package util;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * realisation d'une file en utilisant une liste
 * 
 * supporte l'iterateur
 * 
 *
 * @param <T> 
 */
public class File<T> implements StructureDonneesRecherche<T> { 
	//classe generique, parametre par la classe T

	/**
	 * contenu de la file, elements de classe T
	 */
	private List<T> file;
	
	public File() {
		super();
		file  = new ArrayList<T>();
	}
	
	@Override
	public void insere(T t) {
		file.add(t);
	}

	@Override
	public T enleve() {
		return file.remove(0); //remove le premier element
	}
	
	
	@Override
	public boolean enleve(T t) {
		return file.remove(t);
	}

	@Override
	public boolean estVide() {
		return file.isEmpty();
	}

	@Override
	public void clear() {
		file.clear();
	}

	@Override
	public Iterator<T> iterator() { 
		//contenu de la file, elements de classe T, s'applique ie sur la liste
		return file.iterator();
	}	
}
