/*
 * Checks value iteration on the classic 4x3 gridworld with noise 0.2 and gamma 0.9: values after
 * one and two sweeps worked by hand, ties and absorbing cells in the policy, and the stop rule of
 * run().
 */
package agent.planningagent;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import environnement.Etat;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.EtatGrille;
import environnement.gridworld.GridworldMDP;

import org.junit.jupiter.api.Test;

import vue.Lanceur;

public class ValueIterationAgentTest {

	GridworldMDP mdp = Lanceur.gridworldClassique(0.2).getGridworldmdp();
	ValueIterationAgent agent = new ValueIterationAgent(0.9, mdp);

	double v(int x, int y) {
		return agent.getValeur(new EtatGrille(x, y, 4, 3));
	}

	@Test
	void deuxIterationsCalculeesALaMain() {
		// One sweep from V = 0: at (2,0), EST earns 0.8 × 1 and the three noisy moves earn 0; at
		// (2,1), every move but EST risks only 0.2/3 of landing on -1.
		agent.run(1);
		assertEquals(0.8, v(2, 0), 1e-9, "EST vers +1 avec la probabilite 0.8");
		assertEquals(-0.2 / 3, v(2, 1), 1e-9, "toute action a 0.2/3 d'aller dans -1");
		assertEquals(0.0, v(1, 0));
		assertEquals(0.0, v(3, 0), "rien a gagner dans un etat absorbant");
		assertEquals(0.8, agent.getVmax(), 1e-9);
		agent.run(1);
		// The second sweep carries the 0.8 back one cell: 0.8 chance of EST into (2,0), times
		// gamma 0.9.
		assertEquals(0.8 * 0.9 * 0.8, v(1, 0), 1e-9);
	}

	@Test
	void politiqueExAequoEtEtatAbsorbant() {
		Etat depart = mdp.getEtatInit();
		assertEquals(4, agent.getPolitique(depart).size(), "V = 0: les 4 actions sont ex aequo");
		Etat plus1 = new EtatGrille(3, 0, 4, 3);
		assertTrue(agent.getPolitique(plus1).isEmpty());
		assertEquals(ActionGridworld.EXIT, agent.getAction(plus1));
	}

	@Test
	void runSArreteAConvergence() {
		// Once the largest change drops under 1e-6, one more sweep cannot move V(0,2) by 1e-5.
		agent.run();
		double avant = v(0, 2);
		agent.run(1);
		assertEquals(avant, v(0, 2), 1e-5);
		assertTrue(avant > 0.5);
	}

}
