package agent.strategy;

import agent.rlagent.IRLAgent;

import environnement.Action;
import environnement.Etat;

public abstract class StrategyExploration {
	
	/**
	 * l'agent associé à la stratégie
	 */
	protected IRLAgent agent;
	
	public StrategyExploration(IRLAgent _agent) {
		agent = _agent;
	}
	
	/**
	 * permet à l'agent de choisir une action tout en suivant une stratégie d'exploration
	 * @param e environnement
	 * @return l'action à réaliser
	 */
    public abstract Action getAction(Etat e);

	public IRLAgent getAgent() {
		return agent;
	}

	public void setAgent(IRLAgent _agent) {
		agent = _agent;
	}

}
