/*
 * Holds the agent's current cell in a gridworld MDP and advances it. doAction asks the MDP for the
 * transition probabilities of the action, draws the next cell from them, computes the reward,
 * stores the new cell, then notifies observers with the reward, so an observer reading
 * getEtatCourant sees the cell after the move. reset returns to the start cell and notifies
 * without a value.
 */
package environnement.gridworld;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;
import environnement.IllegalActionException;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * environnement gridworld: l'etat courant de l'agent dans un GridworldMDP
 */
public class GridworldEnvironnement extends Environnement {

	protected GridworldMDP gridworldmdp;
	protected Etat etat;
	protected Random rand = new Random();

	public GridworldEnvironnement(GridworldMDP _mdp) {
		gridworldmdp = _mdp;
		etat = _mdp.getEtatInit();
	}

	public GridworldMDP getGridworldmdp() {
		return gridworldmdp;
	}

	@Override
	public Etat getEtatCourant() {
		return etat;
	}

	@Override
	public void setEtatCourant(Etat e) {
		etat = e;
	}

	@Override
	public List<Action> getActionsPossibles(Etat e) {
		return gridworldmdp.getActionsPossibles(e);
	}

	@Override
	public Set<Etat> getEtatSuccesseurs(Etat e, Action a) {
		try {
			return new HashSet<Etat>(gridworldmdp.getEtatTransitionProba(e, a).keySet());
		} catch (IllegalActionException ex) {
			// An action not allowed in e yields no successors instead of an exception.
			return new HashSet<Etat>();
		}
	}

	/**
	 * tire l'etat suivant selon les probabilites de transition du MDP
	 * et notifie les observateurs de la recompense
	 */
	@Override
	public Etat doAction(Action a) {
		Map<Etat, Double> proba;
		try {
			proba = gridworldmdp.getEtatTransitionProba(etat, a);
		} catch (IllegalActionException ex) {
			System.out.println(ex.getMessage());
			// The action is printed and the state is left unchanged with no notification, so no
			// observer update follows.
			return etat;
		}
		// Inverse-CDF draw: with probabilities 0.8, 0.1, 0.1 in iteration order, a draw of 0.85
		// passes 0.8, stops at a cumulative 0.9 and picks the second cell.
		double tirage = rand.nextDouble();
		double cumul = 0;
		// If rounding keeps the cumulative sum below the draw, the last entry visited is kept.
		Etat suivant = etat;
		for (Map.Entry<Etat, Double> p : proba.entrySet()) {
			suivant = p.getKey();
			cumul += p.getValue();
			if (tirage < cumul)
				break;
		}
		// The reward uses the cell before the move, so leaving an absorbing cell gives 0 through
		// the MDP.
		double reward = gridworldmdp.getRecompense(etat, a, suivant);
		etat = suivant;
		notifyObs(reward);
		return etat;
	}

	@Override
	public void reset() {
		etat = gridworldmdp.getEtatInit();
		notifyObs();
	}

	@Override
	public boolean estAbsorbant() {
		return gridworldmdp.estAbsorbant(etat);
	}

}
