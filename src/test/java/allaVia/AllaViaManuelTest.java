/*
 * Drives the manual gridworld window with arrow keys: with noise 0, the wall, the grid edges and
 * the absorbing +1 cell block moves; with noise 1, a key never moves the agent where it points.
 */
package allaVia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vue.Fenetres;
import vue.Lanceur;

public class AllaViaManuelTest {

	AllaViaManuel fenetre = (AllaViaManuel) Lanceur.ouvre("AllaViaManuel");
	GridworldEnvironnement env = fenetre.getVuegrid().getModel();

	@AfterEach
	void ferme() {
		fenetre.dispose();
	}

	void fleches(int... touches) {
		for (int t : touches)
			Fenetres.touche(fenetre.getVuegrid(), t);
	}

	@Test
	void sansBruitLesFlechesMenentAuPlus1EnContournantLeMur() {
		Fenetres.entree(fenetre.jtextnoise, "0");
		fleches(KeyEvent.VK_UP, KeyEvent.VK_RIGHT);
		assertEquals(new EtatGrille(0, 1, 4, 3), env.getEtatCourant(), "le mur arrete l'agent");
		// UP is stopped by the top edge and LEFT by the left edge, leaving the agent on (0,0).
		fleches(KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_LEFT);
		assertEquals(new EtatGrille(0, 0, 4, 3), env.getEtatCourant(), "le bord arrete l'agent");
		fleches(KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_DOWN);
		assertEquals(new EtatGrille(3, 0, 4, 3), env.getEtatCourant(), "rien ne sort de +1");
	}

	@Test
	void avecBruit1AucuneFlecheNeVaOuElleMontre() {
		// With noise 1 the intended move gets probability 1 - 1 = 0, and getEtatTransitionProba
		// skips zero probabilities, so RIGHT can never land on (1,2).
		Fenetres.entree(fenetre.jtextnoise, "1");
		for (int i = 0; i < 20; i++) {
			env.reset();
			fleches(KeyEvent.VK_RIGHT);
			assertEquals(false, env.getEtatCourant().equals(new EtatGrille(1, 2, 4, 3)));
		}
	}

}
