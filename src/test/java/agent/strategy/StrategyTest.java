/*
 * Samples exploration strategies on one cell where Q(EST) = 1 and the other moves are 0, and
 * compares the draw counts with the epsilon-greedy and softmax rules.
 */
package agent.strategy;

import static org.junit.jupiter.api.Assertions.assertEquals;

import agent.rlagent.QLearningAgent;

import environnement.Action;
import environnement.Etat;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import vue.Lanceur;

public class StrategyTest {

	/**
	 * JUnit 5 builds a new instance for each test method, so every test starts with a fresh
	 * environment and agent.
	 */
	GridworldEnvironnement env = Lanceur.gridworldClassique(0);
	QLearningAgent agent = new QLearningAgent(1, 0.9, env);
	Etat e = new EtatGrille(2, 0, 4, 3);

	/** Q(e, EST) = 1, les autres actions a 0 */
	@BeforeEach
	void apprendEst() {
		// With alpha 1, one EST step into +1 sets Q = 1 × (1 + 0.9 × 0 - 0) = 1.
		env.setEtatCourant(e);
		((StrategyManuel) agent.getStratExploration()).setAction(ActionGridworld.EST);
	}

	Map<Action, Integer> tirages(StrategyExploration s, int n) {
		Map<Action, Integer> nb = new HashMap<Action, Integer>();
		for (int i = 0; i < n; i++)
			nb.merge(s.getAction(e), 1, Integer::sum);
		return nb;
	}

	@Test
	void greedyEpsilon0ChoisitLaMeilleureEtEpsilon1ToutesLesActions() {
		// nextDouble() >= 0 always holds, so epsilon 0 draws only from the policy; with epsilon 1
		// it never holds, and 200 uniform draws cover all 4 moves barring a chance near 4 ×
		// 0.75^200.
		assertEquals(Map.of(ActionGridworld.EST, 200), tirages(new StrategyGreedy(agent, 0), 200));
		assertEquals(4, tirages(new StrategyGreedy(agent, 1), 200).size());
	}

	@Test
	void softmaxProportionnelAExpQSurTemperature() {
		Map<Action, Integer> nb = tirages(new StrategySoftmax(agent, 0.5), 4000);
		// z = e^2 + 3 ≈ 10.39, so EST ≈ 0.711 and each other move ≈ 0.096; the tolerances span
		// several standard deviations at 4000 draws.
		double z = Math.exp(1 / 0.5) + 3;
		assertEquals(Math.exp(1 / 0.5) / z, nb.get(ActionGridworld.EST) / 4000.0, 0.04);
		assertEquals(1 / z, nb.get(ActionGridworld.NORD) / 4000.0, 0.03);
	}

}
