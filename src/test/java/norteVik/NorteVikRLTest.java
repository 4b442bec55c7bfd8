package norteVik;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import environnement.crawler.ActionCrawler;
import environnement.crawler.EtatCrawlingRobot;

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
		SwingUtilities.invokeAndWait(() -> {});
	}

	List<Double> qvaleurs() {
		List<Double> q = new ArrayList<Double>();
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
		episode();
		assertEquals(80, fenetre.agent.getNbpasparepisode(), 1, "un pas deja en file d'attente peut s'y ajouter");
		assertTrue(fenetre.agent.getVmax() > 0, "le robot a avance et Q l'a appris");
		Fenetres.entree(fenetre.jtextalpha, "0");
		List<Double> avant = qvaleurs();
		episode();
		assertEquals(avant, qvaleurs(), "alpha = 0: Q ne change plus");
	}

	@Test
	void pauseRelanceEtStop() throws Exception {
		Fenetres.bouton(fenetre.getContentPane(), "lance l'episode avec frequence d'actions /seconde=").doClick();
		Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
		Thread.sleep(200);
		SwingUtilities.invokeAndWait(() -> {});
		int pas = fenetre.agent.getNbpasparepisode();
		Thread.sleep(300);
		assertEquals(pas, fenetre.agent.getNbpasparepisode(), "en pause le robot ne bouge pas");
		Fenetres.bouton(fenetre.getContentPane(), "pause/relance Episode").doClick();
		Thread.sleep(200);
		Fenetres.bouton(fenetre.getContentPane(), "stop Episode").doClick();
		fenetre.tthread.join(2000);
		assertFalse(fenetre.tthread.isAlive());
		assertTrue(fenetre.agent.getNbpasparepisode() < 100);
	}

}
