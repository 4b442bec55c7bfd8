package vue;

import agent.planningagent.ValueIterationAgent;

import environnement.crawler.CrawlingRobotEnvironnement;
import environnement.gridworld.GridworldEnvironnement;
import environnement.gridworld.GridworldMDP;

import javax.swing.JFrame;

import allaVia.AllaViaManuel;
import allaVia.AllaViaValue;
import norteVik.NorteVikManuel;

/**
 * lance la fenetre nommee en argument (AllaViaManuel par defaut)
 */
public class Lanceur {

	/**
	 * la gridworld classique 4x3: mur en (1,1), +1 en haut a droite, -1 juste dessous, depart en bas a gauche
	 */
	public static GridworldEnvironnement gridworldClassique(double bruit) {
		GridworldMDP mdp = new GridworldMDP(new String[][] {
				{ " ", " ", " ", "1" },
				{ " ", "#", " ", "-1" },
				{ "S", " ", " ", " " } });
		mdp.setProba(bruit);
		return new GridworldEnvironnement(mdp);
	}

	/**
	 * ouvre la fenetre de ce nom, avec les valeurs que ses champs affichent
	 */
	public static JFrame ouvre(String fenetre) {
		switch (fenetre) {
		case "AllaViaManuel":
			return new AllaViaManuel(gridworldClassique(0.2));
		case "AllaViaValue":
			GridworldEnvironnement g = gridworldClassique(0.2);
			return new AllaViaValue(g, new ValueIterationAgent(0.9, g.getGridworldmdp()));
		case "NorteVikManuel":
			return new NorteVikManuel(new CrawlingRobotEnvironnement(4, 6));
		}
		throw new IllegalArgumentException("fenetre inconnue: " + fenetre);
	}

	public static void main(String[] args) {
		ouvre(args.length > 0 ? args[0] : "AllaViaManuel");
	}

}
