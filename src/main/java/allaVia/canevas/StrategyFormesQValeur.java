package allaVia.canevas;

import agent.rlagent.IRLAgent;

import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldMDP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.text.DecimalFormat;

import allaVia.formes.FormeDessinable;
import allaVia.formes.RectangleContourLarge;
import allaVia.formes.RectangleContourLarge4Text;
import allaVia.formes.RectangleDessinable4Text;
import allaVia.formes.RectangleRempli;

/**
 * StrategyFormesQValeur fixe les formes à dessiner pour les canevas donnant les
 * Q-valeurs des agents.
 */
public class StrategyFormesQValeur extends StrategyFormes {

	/**
	 * setFormes fixe les formes à dessiner pour les canevas donnant les Q-valeurs
	 * des agents.
	 */
	public void setFormes() {
		// Getting back attributes on the gridworld
		CanevasFormes canvas = getCanevas();
		GridworldMDP mdp = canvas.getModel().getGridworldmdp();
		int largeur = canvas.getModel().getGridworldmdp().grille.getLargeur();
		int hauteur = canvas.getModel().getGridworldmdp().grille.getHauteur();

		IRLAgent agent = (IRLAgent) canvas.getAgent();
		// Creating a colour gradient to represent states' values
		CouleurGradient cg = new CouleurGradient(agent.getVmin(), agent.getVmax());

		// Texts for UP, RIGHT, DOWN, LEFT
		String t1 = "", t2 = "", t3 = "", t4 = "";
		// Creating informations for each case of the gridworld
		for (int i = 0; i < largeur; ++i) {
			for (int j = 0; j < hauteur; ++j) {
				Dimension dimcase = new Dimension(canvas.DIMCASE, canvas.DIMCASE);
				Point coordpixel = canvas.convertCoordGrilleToPixel(i, j);
				double value = 0;
				EtatGrille etat = new EtatGrille(i, j, canvas.getNbCaseX(), canvas.getNbCaseY());
				if (mdp.estAutorise(i, j))
					value = agent.getValeur(etat); // Vstar(s) ou V(s) ou Q(s,a)
				DecimalFormat df = new DecimalFormat("0.000000");
				if (mdp.getActionsPossibles(etat).size() == 4) {
					t1 = "^" + df.format(agent.getQValeur(etat, ActionGridworld.NORD));
					t2 = ">" + df.format(agent.getQValeur(etat, ActionGridworld.EST));
					t3 = "V" + df.format(agent.getQValeur(etat, ActionGridworld.SUD));
					t4 = "<" + df.format(agent.getQValeur(etat, ActionGridworld.OUEST));
				} else {
					t1 = String.valueOf(agent.getQValeur(etat, ActionGridworld.EXIT));
				}

				if (mdp.grille.getItem(i, j).equals("#")) {
					// The case is a wall
					FormeDessinable rect = new RectangleRempli(coordpixel, dimcase, Color.GRAY, "");
					canvas.addForme(rect);
				} else if ((canvas.getModel().getEtatCourant()).equals(new EtatGrille(i, j, largeur, hauteur))) {
					// The case is the current state
					FormeDessinable rect;
					if (mdp.estAbsorbant(i, j)) {
						// Set as string the value of this state
						rect = new RectangleContourLarge(coordpixel, dimcase, Color.WHITE, cg.getColorFromValue(value),
								t1);
					} else {
						rect = new RectangleContourLarge4Text(coordpixel, dimcase, Color.WHITE,
								cg.getColorFromValue(value), t1, t2, t3, t4);
					}
					canvas.addForme(rect);
				} else if (mdp.estAbsorbant(i, j)) {
					// Current case is a final state
					FormeDessinable rect = new RectangleContourLarge(coordpixel, dimcase, Color.RED,
							cg.getColorFromValue(value), t1);
					canvas.addForme(rect);
				} else {
					// "Classic" case
					FormeDessinable rect = new RectangleDessinable4Text(coordpixel, dimcase, Color.BLACK,
							cg.getColorFromValue(value), t1, t2, t3, t4);
					canvas.addForme(rect);
				}
			}
		}

	}// setFormes
}
