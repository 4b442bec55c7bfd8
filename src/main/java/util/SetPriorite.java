package util;

import java.util.Comparator;
import java.util.Iterator;
import java.util.TreeSet;

/**
 * classe generique, parametree par T
 * contenu de la file, sous forme de TreeSet
 * @param <T>
 */
public class SetPriorite <T> implements StructureDonneesRecherche<T> {//classe generique, parametre par la classe T
	
	private TreeSet<T> file;
	
	public SetPriorite(Comparator<? super T> comp){ 
		
		file = new TreeSet<T>(comp);
	}

	@Override
	public void insere(T t){
		file.add(t);
	}

	@Override
	public T enleve() {
		return file.pollFirst();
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
		return file.iterator();
	}

	@Override
	public boolean enleve(T t) {
		return file.remove(t);
	}


}
