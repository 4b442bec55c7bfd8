/*
 * Tests the crawling robot environment with 4 arm positions and 6 hand positions. At the corner
 * states only moves pointing back inside are offered, and an action that is not offered leaves the
 * state unchanged. States compare by their two indices.
 */
package environnement.crawler;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import java.util.List;

import org.junit.jupiter.api.Test;

public class CrawlingRobotEnvironnementTest {

	/**
	 * With 4 and 6 positions, index 0 is the low bound and 3 and 5 are the high bounds, so (0,0)
	 * and (3,5) are the two opposite corners.
	 */
	CrawlingRobotEnvironnement env = new CrawlingRobotEnvironnement(4, 6);

	@Test
	void actionsLegalesAuxBornesDesAngles() {
		env.setEtatCourant(new EtatCrawlingRobot(0, 0));
		assertEquals(List.of(ActionCrawler.BRASUP, ActionCrawler.MAINUP), env.getActionsPossibles(env.getEtatCourant()));
		env.setEtatCourant(new EtatCrawlingRobot(3, 5));
		assertEquals(List.of(ActionCrawler.BRASDOWN, ActionCrawler.MAINDOWN), env.getActionsPossibles(env.getEtatCourant()));
		// BRASUP is not among the actions possible at (3,5), so doAction must leave the current
		// state as it is.
		env.doAction(ActionCrawler.BRASUP);
		assertEquals(new EtatCrawlingRobot(3, 5), env.getEtatCourant(), "action illegale: l'etat ne change pas");
	}

	@Test
	void egaliteDesEtats() {
		assertEquals(new EtatCrawlingRobot(2, 3), new EtatCrawlingRobot(2, 3));
		assertEquals(new EtatCrawlingRobot(2, 3).hashCode(), new EtatCrawlingRobot(2, 3).hashCode());
		assertNotEquals(new EtatCrawlingRobot(2, 3), new EtatCrawlingRobot(3, 2));
		// indice must tell swapped coordinates apart, so it cannot treat arm and hand
		// symmetrically.
		assertNotEquals(new EtatCrawlingRobot(2, 3).indice(), new EtatCrawlingRobot(3, 2).indice());
	}

}
