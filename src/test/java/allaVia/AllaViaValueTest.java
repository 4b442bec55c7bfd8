/*
 * Drives the value-iteration window: planning to convergence gives a policy from start to +1, two
 * single iterations equal one batch of two, reset clears V, gamma, noise and normal-cell reward
 * change values and policy, and an animated episode can be paused, resumed and stopped.
 */
package allaVia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agent.ValueAgent;

import environnement.Etat;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vue.Fenetres;
import vue.Lanceur;

public class AllaViaValueTest {

	AllaViaValue fenetre = (AllaViaValue) Lanceur.ouvre("AllaViaValue");
	ValueAgent agent = (ValueAgent) fenetre.getVuegrid().getAgent();
	GridworldEnvironnement env = fenetre.getVuegrid().getModel();

	@AfterEach
	void ferme() {
		fenetre.dispose();
	}

	void clic(String bouton) {
		Fenetres.bouton(fenetre.getContentPane(), bouton).doClick();
	}

	double v(int x, int y) {
		return agent.getValeur(new EtatGrille(x, y, 4, 3));
	}

	@Test
	void aConvergenceLaPolitiqueMeneDuDepartAuPlus1() {
		clic("planifie jusqu'a convergence");
		clic("Vue politique");
		Fenetres.entree(fenetre.jtextnoise, "0");
		// Five moves along the top row link start and +1, so 6 leaves one spare.
		for (int pas = 0; pas < 6 && !env.estAbsorbant(); pas++)
			env.doAction(agent.getAction(env.getEtatCourant()));
		assertEquals(new EtatGrille(3, 0, 4, 3), env.getEtatCourant());
	}

	@Test
	void iterationsParLotEtReset() {
		// Two clicks with the default count are compared with one click after entering 2; the
		// values must match exactly.
		clic("lance nb iterations:");
		clic("lance nb iterations:");
		double[] deuxFoisUne = { v(0, 0), v(1, 0), v(2, 0), v(2, 1), v(0, 2) };
		clic("Reset valeurs");
		assertEquals(0.0, v(2, 0));
		Fenetres.entree(fenetre.jtextiter, "2");
		clic("lance nb iterations:");
		assertEquals(List.of(deuxFoisUne[0], deuxFoisUne[1], deuxFoisUne[2], deuxFoisUne[3], deuxFoisUne[4]),
				List.of(v(0, 0), v(1, 0), v(2, 0), v(2, 1), v(0, 2)));
		// After two sweeps the +1 has spread back to (1,0).
		assertTrue(v(1, 0) > 0);
	}

	@Test
	void gammaBruitEtAutresRecompensesChangentLaPlanification() {
		Fenetres.entree(fenetre.jtextnoise, "0");
		clic("planifie jusqu'a convergence");
		// With noise 0, V(2,0) = 1 and V(1,0) = 0.9 × 1.
		assertEquals(0.9, v(1, 0), 1e-6);
		Fenetres.entree(fenetre.jtextgamma, "0.5");
		clic("planifie jusqu'a convergence");
		// With gamma 0.5, V(1,0) = 0.5 × 1.
		assertEquals(0.5, v(1, 0), 1e-6);
		Fenetres.entree(fenetre.jtextgamma, "0.9");
		Fenetres.entree(fenetre.jtextnoise, "0.2");
		Fenetres.entree(fenetre.jtextrecn, "-2");
		clic("planifie jusqu'a convergence");
		Etat voisinDuMoins1 = new EtatGrille(2, 1, 4, 3);
		// A normal-cell reward of -2 costs more per step than the -1 cell, so from (2,1) heading
		// straight into -1 is best.
		assertEquals(List.of(ActionGridworld.EST), agent.getPolitique(voisinDuMoins1));
	}

	@Test
	void episodeAnimePauseEtStop() throws Exception {
		Fenetres.entree(fenetre.jtextnoise, "0");
		clic("planifie jusqu'a convergence");
		clic("lance un Episode");
		clic("pause/relance Episode");
		Thread.sleep(1000);
		SwingUtilities.invokeAndWait(() -> {});
		Etat enPause = env.getEtatCourant();
		Thread.sleep(1100);
		// While paused, the agent must not move at all.
		assertEquals(enPause, env.getEtatCourant(), "en pause l'agent ne bouge pas");
		clic("pause/relance Episode");
		fenetre.tthread.join(10000);
		SwingUtilities.invokeAndWait(() -> {});
		assertEquals(new EtatGrille(3, 0, 4, 3), env.getEtatCourant());

		clic("lance un Episode");
		// Stop is clicked before the noise-free episode can reach +1, so the thread must end
		// outside any absorbing cell.
		clic("stop Episode");
		fenetre.tthread.join(2000);
		assertFalse(fenetre.tthread.isAlive());
		assertFalse(env.estAbsorbant());
	}

}
