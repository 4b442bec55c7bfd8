package allaVia.canevas;

import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldMDP;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

import allaVia.formes.FormeDessinable;
import allaVia.formes.RectangleBlanc;
import allaVia.formes.RectangleContourLarge;
import allaVia.formes.RectangleRempli;

/** Strategie de base qui affiche un etat de la gridworld
 *
 */
public class StrategyFormesDeplacement extends StrategyFormes {

	/**
	 *la representation d'une case de la grille depend de s'il s'agit 
	 * d'une case "#", d'un etat absorbant ou de l'etat courant 
	 * @see allaVia.canevas.StrategyFormes#setFormes()
	 */
	public void setFormes() {
		CanevasFormes canvas = getCanevas();

		GridworldMDP mdp = canvas.getModel().getGridworldmdp();
		int largeur = canvas.getModel().getGridworldmdp().grille.getLargeur();
		int hauteur = canvas.getModel().getGridworldmdp().grille.getHauteur();

		//dessine les cases
		for (int i = 0; i < largeur; i++)
			for (int j = 0; j < hauteur; j++) {

				Dimension dimcase = new Dimension(canvas.DIMCASE,
						canvas.DIMCASE);
				//pixel auxquelles placer la forme dans la grille
				Point coordpixel = canvas.convertCoordGrilleToPixel(i, j);
				if (canvas.getModel().getGridworldmdp().grille.getItem(i, j).equals("#")) { //si case "#"
					FormeDessinable rect = new RectangleRempli(coordpixel,
							dimcase, Color.GRAY, "");
					canvas.addForme(rect);
				} else if (canvas.getModel().getEtatCourant().equals(
						new EtatGrille(i, j, largeur, hauteur))) {//si etat courant
					FormeDessinable rect;
					if( canvas.getModel().getGridworldmdp().estAbsorbant(i, j)){
						double rec=mdp.getRecompenseEtatArrivee(new EtatGrille(i, j,
								largeur, hauteur));
						 rect = new RectangleContourLarge(coordpixel, dimcase,
								Color.BLUE, String.valueOf(rec));	
					}
					else{
					 rect = new RectangleContourLarge(coordpixel, dimcase,
							Color.BLUE, "");}
					canvas.addForme(rect);
				} else  if (canvas.getModel().getGridworldmdp().estAbsorbant(i, j)){//si etat absorbant
					double rec=mdp.getRecompenseEtatArrivee(new EtatGrille(i, j,
							largeur, hauteur));
					FormeDessinable rect = new RectangleContourLarge(coordpixel, dimcase,
							Color.RED, String.valueOf(rec));
					canvas.addForme(rect);
				}
				else{

					FormeDessinable rect = new RectangleBlanc(coordpixel,dimcase, "");
					canvas.addForme(rect);

				}

			}

	}

}
