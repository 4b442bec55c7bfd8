package allaVia.canevas;

import agent.ValueAgent;

import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldMDP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;
import java.text.DecimalFormat;

import allaVia.formes.FormeDessinable;
import allaVia.formes.RectangleContourLarge;
import allaVia.formes.RectangleDessinable;
import allaVia.formes.RectangleRempli;

/**
 * StrategyFormesValeur fixe les formes à dessiner pour les canevas donnant les
 * valeurs des agents.
 */
public class StrategyFormesValeur extends StrategyFormes {

	/**
	 * setFormes fixe les formes à dessiner pour les canevas donnant les valeurs des
	 * agents.
	 */
	public void setFormes() {
		// Getting back attributes on the gridworld
		CanevasFormes canvas = getCanevas();
		GridworldMDP mdp = canvas.getModel().getGridworldmdp();
		int largeur = canvas.getModel().getGridworldmdp().grille.getLargeur();
		int hauteur = canvas.getModel().getGridworldmdp().grille.getHauteur();

		// The cast assumes the canvas agent is a ValueAgent; any other agent makes this throw
		// ClassCastException.
		ValueAgent agent = (ValueAgent) canvas.getAgent();
		// Creating a colour gradient to represent states' values
		CouleurGradient cg = new CouleurGradient(agent.getVmin(), agent.getVmax());

		// Creating informations for each case of the gridworld
		for (int i = 0; i < mdp.grille.getLargeur(); ++i) {
			for (int j = 0; j < mdp.grille.getHauteur(); ++j) {
				Dimension dimcase = new Dimension(canvas.DIMCASE, canvas.DIMCASE);
				Point coordpixel = canvas.convertCoordGrilleToPixel(i, j);
				double value = 0;
				EtatGrille eg = new EtatGrille(i, j, canvas.getNbCaseX(), canvas.getNbCaseY());
				// Cells the MDP does not allow keep the value 0, so the agent is only asked for
				// the value of allowed cells.
				if (mdp.estAutorise(i, j))
					value = agent.getValeur(eg); // Vstar(s) ou V(s) ou Q(s,a)
				// Four decimals, so 0.5 prints as "0.5000"; the decimal separator follows the
				// default locale.
				DecimalFormat df = new DecimalFormat("0.0000");
				String s = df.format(value);

				// The order of the tests sets priority: a wall is grey with no text even if
				// current or absorbing, and a current absorbing state gets a white outline rather
				// than the red one.
				if (canvas.getModel().getGridworldmdp().grille.getItem(i, j).equals("#")) {
					// The case is a wall
					FormeDessinable rect = new RectangleRempli(coordpixel, dimcase, Color.GRAY, "");
					canvas.addForme(rect);
				} else if ((canvas.getModel().getEtatCourant()).equals(new EtatGrille(i, j, largeur, hauteur))) {
					// The case is the current state
					FormeDessinable rect;
					if (canvas.getModel().getGridworldmdp().estAbsorbant(i, j)) {
						// Set as string the value of this state
						rect = new RectangleContourLarge(coordpixel, dimcase, Color.WHITE, cg.getColorFromValue(value),
								s);
					} else {
						rect = new RectangleContourLarge(coordpixel, dimcase, Color.WHITE, cg.getColorFromValue(value),
								s);
					}
					canvas.addForme(rect);
				} else if (canvas.getModel().getGridworldmdp().estAbsorbant(i, j)) {
					// Current case is a final state
					FormeDessinable rect = new RectangleContourLarge(coordpixel, dimcase, Color.RED,
							cg.getColorFromValue(value), s);
					canvas.addForme(rect);
				} else {
					// "Classic" case
					FormeDessinable rect = new RectangleDessinable(coordpixel, dimcase, Color.BLACK,
							cg.getColorFromValue(value), s);
					canvas.addForme(rect);
				}
			}
		}

	}// setFormes

}
