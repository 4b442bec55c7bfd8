package util;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.PriorityQueue;

/**
 * classe generique, parametree par T
 * contenu de la file, sous forme de PriorityQueue
 * @param <T>
 */
public class FilePriorite <T> implements StructureDonneesRecherche<T> {//classe generique, parametre par la classe T
	
	private PriorityQueue<T> file;
	
	//on definit ds le constructeur la capacite de la file 
	//et le comparateur qui sera utilise pour ordonner les elements de la file
	public FilePriorite(Comparator<? super T> comp){ 
		file = new PriorityQueue<T>(5,comp);
	}

	@Override
	public void insere(T t){
		file.add(t);
	}

	@Override
	public T enleve() {
		return file.poll();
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
		return file.iterator();
	}
	
	
	/**
	 * On doit trier la queue de priorite pour pouvoir l'afficher: on utilise
	 * un comparateur passe ne parametre, qui doit etre le meme que celui 
	 * passe en parametre du constructeur
	 * @param comp
	 * @return
	 */
	
	public String ToString(Comparator<? super T> comp){
		
		Object[] list = file.toArray();
		Arrays.sort((T[])list, comp);
		String s = " ";
		for (T t: (T[])list)
			s = s + t + " ";
		return s;
	}

}
