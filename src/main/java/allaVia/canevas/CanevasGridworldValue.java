package allaVia.canevas;

import agent.Agent;

import environnement.gridworld.GridworldEnvironnement;

/**
 * vue gridworld qui represente les cases de la grille selon la strategie
 * (en fonction de certaines valeurs ou politique)
 * 
 */
public class CanevasGridworldValue extends CanevasFormes{

	public CanevasGridworldValue(GridworldEnvironnement modele, Agent agent1) {
		super(modele,new StrategyFormesValeur(),agent1);
		model.addObserver(this);
		agent.addObserver(this);
		setForme();
	}
	
	public CanevasGridworldValue(GridworldEnvironnement modele, Agent agent1, StrategyFormes strat) {
		super(modele,strat,agent1);
		model.addObserver(this);
		agent.addObserver(this);
		setForme();
	}
	
}
