package environnement.gridworld;

import environnement.Action;

/**
 * actions de la gridworld: les 4 deplacements, EXIT (seule action d'un etat absorbant)
 * et NONE (aucune action choisie)
 */
public enum ActionGridworld implements Action{

	NORD, SUD, EST, OUEST, EXIT, NONE;

}
