/*
 * Builds a gridworld or crawler environment and the agent matching the named window, then returns
 * the window. main opens the name given as the first argument, or the manual gridworld by default.
 * Each case creates its own environment.
 */
package vue;

import agent.planningagent.ValueIterationAgent;
import agent.rlagent.QLambdaAgent;
import agent.rlagent.QLearningAgent;

import environnement.crawler.CrawlingRobotEnvironnement;
import environnement.gridworld.GridworldEnvironnement;
import environnement.gridworld.GridworldMDP;

import javax.swing.JFrame;

import allaVia.AllaViaManuel;
import allaVia.AllaViaRL;
import allaVia.AllaViaRLLambda;
import allaVia.AllaViaValue;
import norteVik.NorteVikManuel;
import norteVik.NorteVikRL;

/**
 * lance la fenetre nommee en argument (AllaViaManuel par defaut)
 */
public class Lanceur {

	/**
	 * la gridworld classique 4x3: mur en (1,1), +1 en haut a droite, -1 juste dessous, depart en bas a gauche
	 */
	public static GridworldEnvironnement gridworldClassique(double bruit) {
		// Rows run from top to bottom, so with x as the column, S is at (0,2), the wall at (1,1),
		// +1 at (3,0) and -1 at (3,1).
		GridworldMDP mdp = new GridworldMDP(new String[][] {
				{ " ", " ", " ", "1" },
				{ " ", "#", " ", "-1" },
				{ "S", " ", " ", " " } });
		// With 0.2, the chosen move succeeds with probability 0.8 and each of the other three
		// moves gets 0.2/3.
		mdp.setProba(bruit);
		return new GridworldEnvironnement(mdp);
	}

	/**
	 * ouvre la fenetre de ce nom, avec les valeurs que ses champs affichent
	 */
	public static JFrame ouvre(String fenetre) {
		GridworldEnvironnement g;
		switch (fenetre) {
		case "AllaViaManuel":
			return new AllaViaManuel(gridworldClassique(0.2));
		case "AllaViaValue":
			g = gridworldClassique(0.2);
			// Value iteration works on the MDP itself with discount 0.9 and does not act in g.
			return new AllaViaValue(g, new ValueIterationAgent(0.9, g.getGridworldmdp()));
		case "AllaViaRL":
			g = gridworldClassique(0.1);
			// Learning rate 0.1 and discount 0.9; the agent registers itself as an observer of g
			// in its constructor.
			return new AllaViaRL(g, new QLearningAgent(0.1, 0.9, g));
		case "AllaViaRLLambda":
			g = gridworldClassique(0.1);
			// Adds trace decay 0.7 on top of the same rates.
			return new AllaViaRLLambda(g, new QLambdaAgent(0.1, 0.9, 0.7, g));
		case "NorteVikManuel":
			return new NorteVikManuel(new CrawlingRobotEnvironnement(4, 6));
		case "NorteVikRL":
			CrawlingRobotEnvironnement crawler = new CrawlingRobotEnvironnement(4, 6);
			QLearningAgent agent = new QLearningAgent(0.1, 0.9, crawler);
			// Replaces the manual strategy set by the constructor with 10% random exploration.
			agent.setStratExplorationGreedy(0.1);
			agent.setMaxnbpasparepisode(100);
			return new NorteVikRL(crawler, agent);
		}
		// Reached only for a name that matches no case.
		throw new IllegalArgumentException("fenetre inconnue: " + fenetre);
	}

	public static void main(String[] args) {
		ouvre(args.length > 0 ? args[0] : "AllaViaManuel");
	}

}
