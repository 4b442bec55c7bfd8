package agent.rlagent;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;

import java.util.HashMap;
import java.util.Map;

import util.HashMapUtil;

/**
 * agent Q(lambda): Q-learning avec traces d'eligibilite
 */
public class QLambdaAgent extends QLearningAgent implements IRLAgentLambda {

	protected double lambda;
	// pour chaque action a, la trace e(s,a) de chaque etat s de l'episode
	protected Map<Action, HashMapUtil> traces = new HashMap<Action, HashMapUtil>();

	public QLambdaAgent(double _alpha, double _gamma, double _lambda, Environnement _env) {
		super(_alpha, _gamma, _env);
		lambda = _lambda;
	}

	/**
	 * l'erreur TD met a jour chaque paire (s,a) en proportion de sa trace,
	 * puis les traces decroissent de gamma*lambda
	 */
	@Override
	protected void majQ(Etat e, Action a, double reward, Etat esuivant) {
		double delta = erreurTD(e, a, reward, esuivant);
		traces.computeIfAbsent(a, k -> new HashMapUtil()).putSomme(e, 1.0);
		for (Map.Entry<Action, HashMapUtil> t : traces.entrySet())
			for (Map.Entry<Etat, Double> trace : t.getValue().entrySet()) {
				ajouteQ(trace.getKey(), t.getKey(), alpha * delta * trace.getValue());
				trace.setValue(trace.getValue() * gamma * lambda);
			}
		notifyObs();
	}

	/**
	 * les traces sont effacees a chaque nouvel episode
	 */
	@Override
	public void startEpisode() {
		super.startEpisode();
		traces.clear();
	}

	@Override
	public void setLambda(double _lambda) {
		lambda = _lambda;
	}

}
