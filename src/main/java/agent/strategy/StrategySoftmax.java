/*
 * Picks one of the agent's legal actions at random, each weighted by poids. getAction sums all the
 * weights, draws a point in that total, and walks the list subtracting weights until the draw
 * drops below zero.
 */
package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Etat;

import java.util.List;
import java.util.Random;

/**
 * exploration softmax: chaque action legale a une probabilite proportionnelle a exp(Q(s,a)/temperature)
 */
public class StrategySoftmax extends StrategyExploration {

	protected double temperature;
	protected Random rand = new Random();

	public StrategySoftmax(IRLAgent _agent, double _temperature) {
		super(_agent);
		temperature = _temperature;
	}

	@Override
	public Action getAction(Etat e) {
		List<Action> actions = agent.getActionsLegales(e);
		double somme = 0;
		for (Action a : actions)
			somme += poids(e, a);
		double tirage = rand.nextDouble() * somme;
		for (Action a : actions) {
			tirage -= poids(e, a);
			if (tirage < 0)
				return a;
		}
		// Reached only if rounding leaves the draw at or above zero after every subtraction; the
		// last action is then taken.
		return actions.get(actions.size() - 1);
	}

	/**
	 * @return exp((Q(e,a) - max_a' Q(e,a'))/temperature), proportionnel a exp(Q(e,a)/temperature)
	 */
	protected double poids(Etat e, Action a) {
		// Subtracting getValeur (the best Q-value for a Q-learning agent) keeps each weight at
		// most 1, so exp cannot overflow on large values; Q-values 10 and 12 at temperature 1 give
		// weights of about 0.135 and 1.
		return Math.exp((agent.getQValeur(e, a) - agent.getValeur(e)) / temperature);
	}

}
