package agent.planningagent;

import agent.ValueAgent;

import environnement.Action;
import environnement.Etat;
import environnement.MDP;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import util.HashMapUtil;

/**
 * agent de planification par iteration de la valeur sur un MDP
 */
public class ValueIterationAgent extends ValueAgent implements IPlanningValueAgent {

	// seuil de convergence de run()
	protected static final double EPSILON = 1e-6;

	protected MDP mdp;
	protected double gamma;
	// V: valeur de chaque etat
	protected HashMapUtil V = new HashMapUtil();

	public ValueIterationAgent(double _gamma, MDP _mdp) {
		gamma = _gamma;
		mdp = _mdp;
	}

	/**
	 * iterations jusqu'a ce que la plus grande variation de V soit sous le seuil
	 */
	@Override
	public void run() {
		double delta;
		do {
			delta = updateV();
		} while (delta > EPSILON);
		notifyObs();
	}

	/**
	 * nbIterations iterations de la valeur
	 */
	@Override
	public void run(int nbIterations) {
		for (int i = 0; i < nbIterations; i++)
			updateV();
		notifyObs();
	}

	/**
	 * une iteration: V(s) = max_a somme_s' T(s,a,s') [R(s,a,s') + gamma V(s')] pour tout etat s
	 * @return la plus grande variation de V
	 */
	protected double updateV() {
		HashMapUtil nouveauV = new HashMapUtil();
		double delta = 0;
		vmin = 0;
		vmax = 0;
		for (Etat e : mdp.getEtatsAccessibles()) {
			double v = -Double.MAX_VALUE;
			for (Action a : mdp.getActionsPossibles(e))
				v = Math.max(v, valeurAction(e, a));
			nouveauV.put(e, v);
			delta = Math.max(delta, Math.abs(v - V.get(e)));
			vmin = Math.min(vmin, v);
			vmax = Math.max(vmax, v);
		}
		V = nouveauV;
		return delta;
	}

	/**
	 * @return somme_s' T(e,a,s') [R(e,a,s') + gamma V(s')]
	 */
	protected double valeurAction(Etat e, Action a) {
		double somme = 0;
		try {
			for (Map.Entry<Etat, Double> t : mdp.getEtatTransitionProba(e, a).entrySet())
				somme += t.getValue() * (mdp.getRecompense(e, a, t.getKey()) + gamma * V.get(t.getKey()));
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return somme;
	}

	/**
	 * @return toutes les actions de meilleure valeur, aucune dans un etat absorbant
	 */
	@Override
	public List<Action> getPolitique(Etat e) {
		List<Action> politique = new ArrayList<Action>();
		if (mdp.estAbsorbant(e))
			return politique;
		double max = -Double.MAX_VALUE;
		for (Action a : mdp.getActionsPossibles(e))
			max = Math.max(max, valeurAction(e, a));
		for (Action a : mdp.getActionsPossibles(e))
			if (valeurAction(e, a) >= max - 1e-9) // ex aequo, aux arrondis pres
				politique.add(a);
		return politique;
	}

	/**
	 * @return une des actions de la politique, l'action possible (EXIT) d'un etat absorbant
	 */
	@Override
	public Action getAction(Etat e) {
		List<Action> actions = getPolitique(e);
		if (actions.isEmpty())
			actions = mdp.getActionsPossibles(e);
		return actions.get(rand.nextInt(actions.size()));
	}

	@Override
	public double getValeur(Etat e) {
		return V.get(e);
	}

	@Override
	public void setGamma(double _gamma) {
		gamma = _gamma;
	}

	/**
	 * V remis a 0
	 */
	@Override
	public void reset() {
		V.clear();
		super.reset();
		vmin = 0;
		vmax = 0;
		notifyObs();
	}

}
