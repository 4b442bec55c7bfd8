/*
 * Exercises the Q-learning window: manual steps by arrow keys with updates worked by hand, the two
 * reset buttons, batches of epsilon-greedy and softmax episodes whose policy must reach +1, and
 * pausing and resuming an animated episode.
 */
package allaVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agent.ValueAgent;
import agent.rlagent.IRLAgent;
import agent.strategy.StrategySoftmax;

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

public class AllaViaRLTest {

	AllaViaRL fenetre = (AllaViaRL) Lanceur.ouvre("AllaViaRL");
	IRLAgent agent = (IRLAgent) fenetre.getVuegrid().getAgent();
	GridworldEnvironnement env = fenetre.getVuegrid().getModel();

	@AfterEach
	void ferme() {
		fenetre.dispose();
	}

	EtatGrille e(int x, int y) {
		return new EtatGrille(x, y, 4, 3);
	}

	void clic(String bouton) {
		Fenetres.bouton(fenetre.getContentPane(), bouton).doClick();
	}

	void fleches(int... touches) {
		for (int t : touches)
			Fenetres.touche(fenetre.getVuegrid(), t);
	}

	void nEpisodes(String n) {
		Fenetres.entree(fenetre.jtextnbe, n);
		clic("lance n Episode avec n=");
	}

	/**
	 * Sets noise 0, then follows the first best action from the start for up to 8 moves or until
	 * an absorbing cell.
	 */
	void assertPolitiqueMeneAuPlus1() {
		Fenetres.entree(fenetre.jtextnoise, "0");
		Etat s = env.getGridworldmdp().getEtatInit();
		for (int pas = 0; pas < 8 && !env.getGridworldmdp().estAbsorbant(s); pas++)
			s = env.getEtatSuccesseurs(s, agent.getPolitique(s).get(0)).iterator().next();
		assertEquals(e(3, 0), s);
	}

	@Test
	void strategieManuelleLesFlechesApprennentEtLesChampsAgissent() {
		// In the manual strategy the batch button must not run any episode.
		nEpisodes("5");
		assertEquals(0, ((ValueAgent) agent).getEpisodeNb(), "pas d'episode en strategie manuelle");
		Fenetres.entree(fenetre.jtextnoise, "0");
		Fenetres.entree(fenetre.jtextalpha, "0.5");
		fleches(KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
		// The first moves earn 0 into zero-valued cells, so Q(1,0,EST) stays 0.
		assertEquals(0.0, agent.getQValeur(e(1, 0), ActionGridworld.EST));
		fleches(KeyEvent.VK_RIGHT);
		assertEquals(e(3, 0), env.getEtatCourant());
		// From (2,0) into +1: 0.5 × (1 + gamma × 0 - 0) = 0.5, one update per key.
		assertEquals(0.5, agent.getQValeur(e(2, 0), ActionGridworld.EST), "une seule mise a jour par pas");
		clic("Vue qvaleurs");

		// Reset agent puts the agent back on the start; the next expected value shows that Q and
		// alpha survive it.
		clic("Reset agent");
		assertEquals(e(0, 2), env.getEtatCourant());
		Fenetres.entree(fenetre.jtextgamma, "0.5");
		Fenetres.entree(fenetre.jtextrecn, "-1");
		fleches(KeyEvent.VK_UP, KeyEvent.VK_UP, KeyEvent.VK_RIGHT, KeyEvent.VK_RIGHT);
		// From (1,0) the reward is -1 and max Q(2,0,·) is still 0.5: 0.5 × (-1 + 0.5 × 0.5 - 0) =
		// -0.375.
		assertEquals(0.5 * (-1 + 0.5 * 0.5), agent.getQValeur(e(1, 0), ActionGridworld.EST), 1e-9);

		// Unlike Reset agent, Reset valeurs clears Q.
		clic("Reset valeurs");
		assertEquals(0.0, agent.getQValeur(e(2, 0), ActionGridworld.EST));
	}

	@Test
	void greedyNEpisodesPuisUnEpisodeAnime() throws Exception {
		clic("strategie greedy");
		Fenetres.entree(fenetre.jtextepsilon, "0.1");
		nEpisodes("200");
		assertEquals(200, ((ValueAgent) agent).getEpisodeNb());
		clic("Vue politique");
		assertPolitiqueMeneAuPlus1();

		Fenetres.entree(fenetre.jtextepsilon, "0");
		nEpisodes("1");
		// With 10 ms steps the episode is paused mid-run; after the Swing events are flushed, the
		// step count must not change over 200 ms.
		fenetre.tthread.setDelay(10);
		clic("pause/relance Episode");
		Thread.sleep(1000);
		SwingUtilities.invokeAndWait(() -> {});
		int pas = agent.getNbpasparepisode();
		Thread.sleep(200);
		assertEquals(pas, agent.getNbpasparepisode(), "en pause l'agent ne bouge pas");
		clic("pause/relance Episode");
		fenetre.tthread.join(10000);
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(e(3, 0), env.getEtatCourant());
		// The animated episode counts as the 201st, after the 200 of the batch.
		assertEquals(201, ((ValueAgent) agent).getEpisodeNb());
	}

	@Test
	void softmaxApprendAussi() {
		clic("strategie softmax");
		Fenetres.entree(fenetre.jtextsoftmax, "0.1");
		assertTrue(agent.getStratExploration() instanceof StrategySoftmax);
		nEpisodes("100");
		assertPolitiqueMeneAuPlus1();
	}

}
