/*
 * Agent whose action ignores the state and is whatever setAction last stored, NONE until then.
 */
package agent;

import environnement.Action;
import environnement.Etat;
import environnement.gridworld.ActionGridworld;

public class AgentManuel extends Agent {
	
	protected Action action = ActionGridworld.NONE;
	

	@Override
	public Action getAction(Etat _e) {
		return action;
	}
	
	public void setAction(Action _a) {
		action =_a;
	}

}
