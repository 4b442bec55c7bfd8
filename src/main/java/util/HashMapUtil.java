package util;

import environnement.Etat;

import java.util.HashMap;

/**
 * hashmap qui associe une etat (cle) a un Value (valeur)
 * 
 * fournit 2 methodes utilitaires supplementaires
 */

public class HashMapUtil extends HashMap<Etat,Double>{

	/**
	 * ajoute une valeur d a cet etat
	 * si inexistant, ajoute d , sinon, adds to the previous value
	 * N.B. ne supprime pas l'entrée si valeur nulle (cf a redefinir)
	 * @param e
	 * @param d
	 * @return la valeur precedente associee a cet etat
	 */
	
	public Double putSomme(Etat e, Double d){
		
		if (d==0)
			return null;
		if (! this.containsKey(e)){ //nouvelle entree
			super.put(e, d);
			return null;
		}
		else { //modifie la valeur existante
			Double dd = this.get(e);
			super.put(e, d+dd);
			return dd;
		}
	}
	
	public double get(Etat e){
		if (this.containsKey(e))
			return super.get(e);
		else
			return 0;
	}
}
