/*
 * Through the Q(lambda) window: a keyboard run with lambda 0 leaves earlier pairs untouched, a
 * batch of greedy episodes with lambda 0.7 yields a policy from start to +1, and one animated
 * greedy episode ends on +1.
 */
package allaVia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import agent.rlagent.IRLAgent;

import environnement.Etat;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import java.awt.event.KeyEvent;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vue.Fenetres;
import vue.Lanceur;

public class AllaViaRLLambdaTest {

	AllaViaRLLambda fenetre = (AllaViaRLLambda) Lanceur.ouvre("AllaViaRLLambda");
	IRLAgent agent = (IRLAgent) fenetre.getVuegrid().getAgent();
	GridworldEnvironnement env = fenetre.getVuegrid().getModel();
	EtatGrille plus1 = new EtatGrille(3, 0, 4, 3);

	@AfterEach
	void ferme() {
		fenetre.dispose();
	}

	void clic(String bouton) {
		Fenetres.bouton(fenetre.getContentPane(), bouton).doClick();
	}

	@Test
	void lambdaPuisNEpisodesEtUnEpisodeAnime() throws Exception {
		Fenetres.entree(fenetre.jtextnoise, "0");
		Fenetres.entree(fenetre.jtextlambda, "0");
		for (int t : new int[] { KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT })
			Fenetres.touche(fenetre.getVuegrid(), t);
		assertEquals(plus1, env.getEtatCourant());
		// With lambda 0, the trace of (1,0) is multiplied by 0 right after its own zero-delta
		// step, so the later +1 updates only (2,0).
		assertEquals(0.0, agent.getQValeur(new EtatGrille(1, 0, 4, 3), ActionGridworld.EST), "lambda = 0: pas de trace");

		Fenetres.entree(fenetre.jtextlambda, "0.7");
		clic("strategie greedy");
		Fenetres.entree(fenetre.jtextnbe, "100");
		clic("lance n Episode avec n=");
		Etat s = env.getGridworldmdp().getEtatInit();
		// Follows the first best action, with noise 0, for at most 8 moves from the start cell.
		for (int pas = 0; pas < 8 && !s.equals(plus1); pas++)
			s = env.getEtatSuccesseurs(s, agent.getPolitique(s).get(0)).iterator().next();
		assertEquals(plus1, s, "la politique mene du depart a +1");

		Fenetres.entree(fenetre.jtextepsilon, "0");
		Fenetres.entree(fenetre.jtextnbe, "1");
		clic("lance n Episode avec n=");
		// A short step delay lets the animated episode finish inside the 10 s join.
		fenetre.tthread.setDelay(10);
		fenetre.tthread.join(10000);
		// invokeAndWait on an empty task returns only after the Swing events queued before it have
		// run, so the episode's last updates are applied before the check.
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(plus1, env.getEtatCourant());
	}

}
