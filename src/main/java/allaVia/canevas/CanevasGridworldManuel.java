package allaVia.canevas;

import agent.AgentManuel;

import environnement.Action;
import environnement.gridworld.GridworldEnvironnement;

/** gere la vue pour controler un AgentManuel (creer en passant par l'interface)
 * par les actions du clavier
 */
public class CanevasGridworldManuel extends CanevasGridActionsClavier {

	/**	selon l'action (haut, bas,...) de l'agent manuel
	 * @param modele : Gridworld associé
	 * @param ag : agent manuel
	 */
	public CanevasGridworldManuel(GridworldEnvironnement modele, AgentManuel ag) {
		super(modele,new StrategyFormesDeplacement(),ag);
		model.addObserver(this);

		setForme();
	}

	protected void setActionTyped(Action _a){
		model.doAction(_a);
	}

	

}
