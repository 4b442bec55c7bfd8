package environnement.gridworld;

/**
 * grille de la gridworld, donnee ligne par ligne (ligne 0 en haut):
 * "#" un mur, "S" la case de depart, un nombre la recompense d'une case absorbante,
 * toute autre chaine une case normale
 */
public class Grille {

	protected String[][] cases;

	public Grille(String[][] _cases) {
		cases = _cases;
	}

	public int getLargeur() {
		return cases[0].length;
	}

	public int getHauteur() {
		return cases.length;
	}

	/**
	 * @param i colonne
	 * @param j ligne
	 * @return le contenu de la case (i,j)
	 */
	public String getItem(int i, int j) {
		return cases[j][i];
	}

}
