package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Etat;

import java.util.List;
import java.util.Random;

/**
 * exploration epsilon-greedy
 */
public class StrategyGreedy extends StrategyExploration {

	protected double epsilon;
	protected Random rand = new Random();

	public StrategyGreedy(IRLAgent _agent, double _epsilon) {
		super(_agent);
		epsilon = _epsilon;
	}

	/**
	 * une action legale au hasard avec la probabilite epsilon, sinon une des meilleures
	 */
	@Override
	public Action getAction(Etat e) {
		List<Action> actions = agent.getActionsLegales(e);
		if (rand.nextDouble() >= epsilon)
			actions = agent.getPolitique(e);
		return actions.get(rand.nextInt(actions.size()));
	}

}
