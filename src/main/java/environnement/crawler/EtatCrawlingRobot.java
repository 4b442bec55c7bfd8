/*
 * Identifies a crawler state by a pair of arm and hand angle indices. Equality compares the pair,
 * while the hash is a flat index built from the shared static hand-angle count, which must be set
 * before states are hashed.
 */
package environnement.crawler;

import environnement.Etat;

/**
 * etat du crawler: indices des angles discretises du bras et de la main
 */
public class EtatCrawlingRobot implements Etat {

	/**
	 * Shared by every instance, so changing a count changes the index of states that already
	 * exist.
	 */
	private static int nbAngleBras, nbAngleMain;

	int indicebras, indicemain;

	public EtatCrawlingRobot(int _indicebras, int _indicemain) {
		indicebras = _indicebras;
		indicemain = _indicemain;
	}

	@Override
	public int indice() {
		// Row-major numbering: with 6 hand angles, arm 2 and hand 3 give 2*6+3 = 15.
		return indicebras * nbAngleMain + indicemain;
	}

	@Override
	public int hashCode() {
		return indice();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EtatCrawlingRobot))
			return false;
		EtatCrawlingRobot e = (EtatCrawlingRobot) o;
		return indicebras == e.indicebras && indicemain == e.indicemain;
	}

	@Override
	public Object clone() {
		return new EtatCrawlingRobot(indicebras, indicemain);
	}

	public static void setNbAngleBras(int n) {
		nbAngleBras = n;
	}

	public static void setNbAngleMain(int n) {
		nbAngleMain = n;
	}

	public static int getNbAngleBras() {
		return nbAngleBras;
	}

	public static int getNbAngleMain() {
		return nbAngleMain;
	}

}
