/*
 * Checks single Q-learning updates worked by hand, the two stop conditions of runEpisode, and that
 * epsilon-greedy learning on the crawling robot makes it move forward.
 */
package agent.rlagent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import agent.strategy.StrategyManuel;

import environnement.crawler.CrawlingRobotEnvironnement;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldEnvironnement;

import java.util.List;

import org.junit.jupiter.api.Test;

import vue.Lanceur;

public class QLearningAgentTest {

	EtatGrille e(int x, int y) {
		return new EtatGrille(x, y, 4, 3);
	}

	@Test
	void miseAJourDeQCalculeeALaMain() {
		GridworldEnvironnement env = Lanceur.gridworldClassique(0);
		QLearningAgent agent = new QLearningAgent(0.5, 0.9, env);
		StrategyManuel manuel = (StrategyManuel) agent.getStratExploration();
		env.setEtatCourant(e(2, 0));
		// Each setAction is expected to make one step whose reward reaches majQ: 0 + 0.5 × (1 +
		// 0.9 × 0 - 0) = 0.5.
		manuel.setAction(ActionGridworld.EST);
		assertEquals(0.5, agent.getQValeur(e(2, 0), ActionGridworld.EST), 1e-9);
		env.setEtatCourant(e(2, 0));
		// A second step from (2,0): 0.5 + 0.5 × (1 - 0.5) = 0.75.
		manuel.setAction(ActionGridworld.EST);
		assertEquals(0.5 + 0.5 * (1 - 0.5), agent.getQValeur(e(2, 0), ActionGridworld.EST), 1e-9);
		env.setEtatCourant(e(1, 0));
		// From (1,0) the reward is 0 and max Q(2,0,·) is 0.75, so Q = 0.5 × 0.9 × 0.75 = 0.3375.
		manuel.setAction(ActionGridworld.EST);
		assertEquals(0.5 * 0.9 * 0.75, agent.getQValeur(e(1, 0), ActionGridworld.EST), 1e-9);
		assertEquals(0.75, agent.getValeur(e(2, 0)), 1e-9);
		assertEquals(List.of(ActionGridworld.EST), agent.getPolitique(e(2, 0)));
		assertEquals(0.75, agent.getVmax(), 1e-9);
		// getPolitique compares with exact equality, so untouched zero values all tie.
		assertEquals(4, agent.getPolitique(e(0, 2)).size(), "Q = 0: les 4 actions sont ex aequo");
	}

	@Test
	void unEpisodeSArreteDansUnEtatAbsorbantOuAuMaximumDePas() {
		GridworldEnvironnement env = Lanceur.gridworldClassique(0);
		QLearningAgent agent = new QLearningAgent(0.5, 0.9, env);
		agent.setStratExplorationGreedy(0);
		// Exactly 3 steps means no absorbing cell was reached first, so the start must lie more
		// than three moves from any absorbing cell.
		agent.runEpisode(3);
		assertEquals(3, agent.getNbpasparepisode());
		agent.runEpisode(1000);
		assertTrue(env.estAbsorbant());
		assertTrue(agent.getNbpasparepisode() < 1000);
	}

	@Test
	void leCrawlerApprendAAvancer() {
		CrawlingRobotEnvironnement env = new CrawlingRobotEnvironnement(4, 6);
		QLearningAgent agent = new QLearningAgent(0.1, 0.9, env);
		agent.setStratExplorationGreedy(0.1);
		for (int i = 0; i < 100; i++)
			agent.runEpisode(100);
		agent.setStratExplorationGreedy(0);
		// The position is read before the episode that uses only best actions; the learned policy
		// must move the robot forward.
		double pos = env.getRobot().getPosRobot();
		agent.runEpisode(100);
		assertTrue(env.getRobot().getPosRobot() > pos);
	}

}
