/*
 * Opens the manual crawler window through Lanceur and presses arrow keys through its bindings. It
 * checks that the arm and hand angles drop and that the body ends up further forward.
 */
package norteVik;

import static org.junit.jupiter.api.Assertions.assertTrue;

import environnement.crawler.CrawlingRobot;

import java.awt.event.KeyEvent;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vue.Fenetres;
import vue.Lanceur;

public class NorteVikManuelTest {

	NorteVikManuel fenetre = (NorteVikManuel) Lanceur.ouvre("NorteVikManuel");
	/**
	 * The robot comes from the window's own model, so the test reads the object that the key
	 * actions change.
	 */
	CrawlingRobot robot = fenetre.canvasRobot.model.getRobot();

	@AfterEach
	void ferme() {
		// Each test opens a window in its field initializer, so the window is closed after every
		// test.
		fenetre.dispose();
	}

	@Test
	void lesFlechesBougentBrasEtMainEtLeRobotRampe() {
		double bras = robot.getAnglebras(), main = robot.getAnglemain(), pos = robot.getPosRobot();
		Fenetres.touche(fenetre.canvasRobot, KeyEvent.VK_DOWN);
		assertTrue(robot.getAnglebras() < bras, "BAS baisse le bras");
		Fenetres.touche(fenetre.canvasRobot, KeyEvent.VK_LEFT);
		assertTrue(robot.getAnglemain() < main, "GAUCHE baisse la main");
		// The arm and hand go back up after being lowered. Only the net change of position is
		// checked.
		Fenetres.touche(fenetre.canvasRobot, KeyEvent.VK_UP);
		Fenetres.touche(fenetre.canvasRobot, KeyEvent.VK_RIGHT);
		assertTrue(robot.getPosRobot() > pos, "la main appuyee au sol fait avancer le corps");
	}

}
