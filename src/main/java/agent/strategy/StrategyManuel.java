/*
 * Exploration strategy driven by hand. setAction stores the chosen action. If the environment's
 * current state is not absorbing, it makes the agent count and perform one step with that action.
 * Otherwise it ends the episode.
 */
package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Etat;
import environnement.gridworld.ActionGridworld;

public class StrategyManuel extends StrategyExploration {
	
	protected Action action = ActionGridworld.NONE;
	
	public StrategyManuel(IRLAgent _agent) {
		super(_agent);
	}

	@Override
	public Action getAction(Etat _e) {
		return action;
	}
	
	public void setAction(Action _a) {
		action =_a;
		Etat e = agent.getEnv().getEtatCourant();
		if (!agent.getEnv().estAbsorbant()) {
			// The return values of these two agent calls are discarded.
			agent.getActionsLegales(e);
			agent.getAction(e);
			agent.setNbpasparepisode(agent.getNbpasparepisode()+1);
			agent.getEnv().doAction(action);
			
		}
		else {
			agent.endEpisode();	
		}
		
	}

}
