package allaVia.canevas;

import agent.Agent;
import agent.rlagent.IRLAgent;
import agent.strategy.StrategyExploration;
import agent.strategy.StrategyManuel;

import environnement.Action;
import environnement.gridworld.GridworldEnvironnement;

/**
 * vue gridworld qui represente les cases de la grille selon la strategie
 * (en fonction de certaines valeurs ou politique) et transmet les actions
 * clavier a l'agent
 * 
 */
public class CanevasGridworldQValeurs extends CanevasGridActionsClavier {

	/** 
	 * @param modele : environnement associe a la gridworld de la vue
	 * @param agent1 : agent 
	 * @param strat : strategie de representation de la vue (dans grid world)
	 */
	public CanevasGridworldQValeurs(GridworldEnvironnement modele, IRLAgent agent1, StrategyFormes strat) {
		super(modele,strat,(Agent)agent1);
		model.addObserver(this);//actualise la grille en fonction du model
		agent.addObserver(this);//actualise la grille en fonction de l'agent
		setForme();
	}

	protected void setActionTyped(Action _a){
		//on s'arrange pour que l'agent execute cette action au prochain tour...
		StrategyExploration strat = ((IRLAgent)agent).getStratExploration();
		if (strat instanceof StrategyManuel){
			StrategyManuel stratb = (StrategyManuel)strat;
			stratb.setAction(_a);
		}
	}

}
