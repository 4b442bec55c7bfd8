/*
 * Traces two Q(lambda) steps by hand with alpha 0.5, gamma 0.9 and lambda 0.5 on a noise-free
 * gridworld, then checks that a new episode drops the old traces.
 */
package agent.rlagent;

import static org.junit.jupiter.api.Assertions.assertEquals;

import agent.strategy.StrategyManuel;

import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import org.junit.jupiter.api.Test;

import vue.Lanceur;

public class QLambdaAgentTest {

	GridworldEnvironnement env = Lanceur.gridworldClassique(0);

	EtatGrille e(int x, int y) {
		return new EtatGrille(x, y, 4, 3);
	}

	@Test
	void laRecompenseRemonteAuxPairesPrecedentesSelonLeursTraces() {
		QLambdaAgent agent = new QLambdaAgent(0.5, 0.9, 0.5, env);
		StrategyManuel manuel = (StrategyManuel) agent.getStratExploration();
		env.setEtatCourant(e(1, 0));
		// The first step earns 0 into a zero-valued cell, so delta is 0 and only the trace of
		// (1,0) changes, to 1 × 0.9 × 0.5 = 0.45.
		manuel.setAction(ActionGridworld.EST);
		manuel.setAction(ActionGridworld.EST);
		assertEquals(0.5, agent.getQValeur(e(2, 0), ActionGridworld.EST), 1e-9);
		assertEquals(0.5 * 1 * (0.9 * 0.5), agent.getQValeur(e(1, 0), ActionGridworld.EST), 1e-9,
				"alpha * delta * trace, la trace decroit de gamma*lambda");

		// After the clear, delta = 1 + 0 - 0.5 = 0.5 raises Q(2,0,EST) to 0.75, and (1,0) has no
		// trace left, so it keeps 0.225.
		agent.startEpisode();
		env.setEtatCourant(e(2, 0));
		manuel.setAction(ActionGridworld.EST);
		assertEquals(0.75, agent.getQValeur(e(2, 0), ActionGridworld.EST), 1e-9);
		assertEquals(0.225, agent.getQValeur(e(1, 0), ActionGridworld.EST), 1e-9, "traces effacees au nouvel episode");
	}

}
