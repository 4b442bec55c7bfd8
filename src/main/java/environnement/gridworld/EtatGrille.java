package environnement.gridworld;

import environnement.Etat;

/**
 * etat de la gridworld: la case (x,y), x la colonne (0 a gauche), y la ligne (0 en haut)
 */
public class EtatGrille implements Etat {

	int x, y;
	protected int largeur, hauteur;

	public EtatGrille(int _x, int _y, int _largeur, int _hauteur) {
		x = _x;
		y = _y;
		largeur = _largeur;
		hauteur = _hauteur;
	}

	@Override
	public int indice() {
		return y * largeur + x;
	}

	@Override
	public int hashCode() {
		return indice();
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof EtatGrille))
			return false;
		EtatGrille e = (EtatGrille) o;
		return x == e.x && y == e.y;
	}

	@Override
	public Object clone() {
		return new EtatGrille(x, y, largeur, hauteur);
	}

}
