/*
 * Drives the learning crawler window through its buttons and text fields. Episodes run on the
 * window's thread tthread, and the tests read the agent's step count, Vmax and Q-values. episode()
 * clicks start and waits up to 10 s for that thread. It then flushes the Swing queue so that
 * queued updates finish before anything is asserted.
 */
package norteVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import environnement.crawler.ActionCrawler;
import environnement.crawler.EtatCrawlingRobot;

import java.awt.EventQueue;
import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import vue.Fenetres;
import vue.Lanceur;

public class NorteVikRLTest {

	NorteVikRL fenetre = (NorteVikRL) Lanceur.ouvre("NorteVikRL");

	@AfterEach
	void ferme() {
		fenetre.dispose();
	}

	void episode() throws Exception {
		Fenetres.bouton(fenetre.getContentPane(), "lance l'episode avec frequence d'actions /seconde=").doClick();
		fenetre.tthread.join(10000);
		// An empty invokeAndWait returns only after every earlier queued event has run.
		SwingUtilities.invokeAndWait(() -> {});
	}

	List<Double> qvaleurs() {
		List<Double> q = new ArrayList<Double>();
		// 4 by 6 states times every action covers each Q entry. The order is fixed, so two
		// snapshots compare element by element.
		for (int b = 0; b < 4; b++)
			for (int m = 0; m < 6; m++)
				for (ActionCrawler a : ActionCrawler.values())
					q.add(fenetre.agent.getQValeur(new EtatCrawlingRobot(b, m), a));
		return q;
	}

	@Test
	void episodeAnimeApprendEtLesChampsAgissent() throws Exception {
		Fenetres.entree(fenetre.jtextfreq, "1000");
		Fenetres.entree(fenetre.jtextnbpas, "80");
		Fenetres.entree(fenetre.jtextgamma, "0.8");
		Fenetres.entree(fenetre.jtextepsilon, "0.5");
		// While the event thread sleeps 500 ms, step events pile up behind it, so some may still
		// be queued when the 80-step episode ends.
		EventQueue.invokeLater(() -> attend(500)); // les pas s'accumulent en file d'attente
		episode();
		assertEquals(80, fenetre.agent.getNbpasparepisode(), "les pas restes en file apres la fin ne jouent pas");
		assertTrue(fenetre.agent.getVmax() > 0, "le robot a avance et Q l'a appris");
		Fenetres.entree(fenetre.jtextalpha, "0");
		List<Double> avant = qvaleurs();
		episode();
		assertEquals(avant, qvaleurs(), "alpha = 0: Q ne change plus");
	}

	/**
	 * It swallows the interrupt because it runs inside a Runnable lambda, which cannot throw
	 * InterruptedException.
	 */
	static void attend(long ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
		}
	}

	/**
	 * Sleeps, then flushes the event queue, so the count includes steps that were already queued.
	 */
	int pasApres(long ms) throws Exception {
		Thread.sleep(ms);
		SwingUtilities.invokeAndWait(() -> {});
		return fenetre.agent.getNbpasparepisode();
	}

	@Test
	void pauseRelanceEtStop() throws Exception {
		Fenetres.bouton(fenetre.getContentPane(), "lance l'episode avec frequence d'actions /seconde=").doClick();
		synchronized (fenetre.tthread) { // la relance arrive entre le test de la pause et l'attente du thread
			Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
			// Thread.State.BLOCKED means the episode thread is waiting for a monitor lock. The
			// second click therefore lands while it is stalled behind the monitor held here.
			while (fenetre.tthread.getState() != Thread.State.BLOCKED)
				Thread.sleep(1);
			Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
		}
		int pas = pasApres(0);
		assertTrue(pasApres(300) > pas, "l'episode repart");
		Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
		// The 200 ms wait lets steps queued before the pause be counted before two readings are
		// compared.
		pas = pasApres(200);
		assertEquals(pas, pasApres(300), "en pause le robot ne bouge pas");
		Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
		Thread.sleep(200);
		Fenetres.bouton(fenetre.getContentPane(), "stop Episode").doClick();
		fenetre.tthread.join(2000);
		assertFalse(fenetre.tthread.isAlive());
		assertTrue(fenetre.agent.getNbpasparepisode() < 100);
	}

}
