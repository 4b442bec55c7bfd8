/*
 * Checks the classic gridworld MDP that Lanceur builds with noise 0.2. The intended move gets 0.8
 * and each of the three other moves gets 0.2/3. Moves into a border or the wall keep the agent in
 * place and add up their probabilities, and rewards come from the arrival cell. Absorbing cells
 * allow only EXIT. JUnit gives each test a fresh instance, so calls to the setters do not carry
 * over to the next test.
 */
package environnement.gridworld;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import environnement.Etat;
import environnement.IllegalActionException;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import vue.Lanceur;

public class GridworldMDPTest {

	GridworldMDP mdp = Lanceur.gridworldClassique(0.2).getGridworldmdp();

	/**
	 * Builds a cell of the 4 by 3 grid, where NORD lowers y, as the transition from (2,1) to (2,0)
	 * shows.
	 */
	EtatGrille e(int x, int y) {
		return new EtatGrille(x, y, 4, 3);
	}

	@Test
	void leBruitEstRepartiSurLesAutresDeplacements() throws Exception {
		Map<Etat, Double> t = mdp.getEtatTransitionProba(e(2, 1), ActionGridworld.NORD);
		assertEquals(0.8, t.get(e(2, 0)), 1e-9);
		// The 0.2/3 entries are SUD to (2,2) and EST to (3,1).
		assertEquals(0.2 / 3, t.get(e(2, 2)), 1e-9);
		assertEquals(0.2 / 3, t.get(e(3, 1)), 1e-9);
		assertEquals(0.2 / 3, t.get(e(2, 1)), 1e-9, "OUEST va dans le mur: l'agent reste");
		assertEquals(4, t.size());
	}

	@Test
	void unDeplacementVersUnBordOuUnMurResteSurPlace() throws Exception {
		Map<Etat, Double> t = mdp.getEtatTransitionProba(e(0, 0), ActionGridworld.NORD);
		// 0.8 + 0.2/3 is about 0.8667.
		assertEquals(0.8 + 0.2 / 3, t.get(e(0, 0)), 1e-9, "NORD et OUEST sortent de la grille");
		// The three entries are staying at (0,0), SUD to (0,1) and EST to (1,0).
		assertEquals(3, t.size());
		mdp.setProba(0);
		// EST from (0,1) hits the wall at (1,1), which estAutorise rejects, so with noise 0 the
		// agent stays with probability 1.
		assertEquals(Map.of(e(0, 1), 1.0), mdp.getEtatTransitionProba(e(0, 1), ActionGridworld.EST));
		assertEquals(Map.of(e(1, 0), 1.0), mdp.getEtatTransitionProba(e(0, 0), ActionGridworld.EST));
	}

	@Test
	void laRecompenseEstCelleDeLaCaseDArrivee() {
		assertEquals(1.0, mdp.getRecompense(e(2, 0), ActionGridworld.EST, e(3, 0)));
		assertEquals(-1.0, mdp.getRecompense(e(2, 1), ActionGridworld.EST, e(3, 1)));
		assertEquals(0.0, mdp.getRecompense(e(0, 0), ActionGridworld.EST, e(1, 0)));
		mdp.setRecompenseEtatNormal(-2);
		assertEquals(-2.0, mdp.getRecompense(e(0, 0), ActionGridworld.EST, e(1, 0)));
		assertEquals(1.0, mdp.getRecompenseEtatArrivee(e(3, 0)));
		assertEquals(0.0, mdp.getRecompense(e(3, 0), ActionGridworld.EXIT, e(3, 0)), "rien apres l'etat absorbant");
	}

	@Test
	void seulEXITDansUnEtatAbsorbant() {
		assertEquals(List.of(ActionGridworld.EXIT), mdp.getActionsPossibles(e(3, 1)));
		assertEquals(4, mdp.getActionsPossibles(e(2, 1)).size());
		assertThrows(IllegalActionException.class, () -> mdp.getEtatTransitionProba(e(3, 0), ActionGridworld.NORD));
		// EXIT from a non-absorbing cell throws just like a move from an absorbing one.
		assertThrows(IllegalActionException.class, () -> mdp.getEtatTransitionProba(e(0, 0), ActionGridworld.EXIT));
	}

	@Test
	void etatsDeLaGrille() {
		assertEquals(e(0, 2), mdp.getEtatInit());
		// The 12 cells minus the wall cell give 11.
		assertEquals(11, mdp.getNbEtatsAccessibles());
		assertEquals(false, mdp.estAutorise(1, 1));
	}

}
