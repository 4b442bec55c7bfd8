package environnement.gridworld;

import environnement.Action;
import environnement.Etat;
import environnement.IllegalActionException;
import environnement.MDP;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * MDP de la gridworld: un deplacement va dans la direction voulue avec la probabilite 1-bruit,
 * le bruit est reparti sur les autres deplacements; un deplacement vers un mur ou hors de la grille
 * laisse l'agent sur place. La recompense est celle de la case d'arrivee.
 */
public class GridworldMDP implements MDP {

	protected static final List<Action> DEPLACEMENTS = List.of(ActionGridworld.NORD, ActionGridworld.SUD,
			ActionGridworld.EST, ActionGridworld.OUEST);

	public Grille grille;
	protected double bruit = 0;
	// recompense a l'arrivee dans une case non absorbante
	protected double recompenseEtatNormal = 0;

	/**
	 * @param cases la grille ligne par ligne (cf Grille)
	 */
	public GridworldMDP(String[][] cases) {
		grille = new Grille(cases);
	}

	/**
	 * @return vrai si (i,j) est dans la grille et n'est pas un mur
	 */
	public boolean estAutorise(int i, int j) {
		return i >= 0 && j >= 0 && i < grille.getLargeur() && j < grille.getHauteur()
				&& !grille.getItem(i, j).equals("#");
	}

	public boolean estAbsorbant(int i, int j) {
		return grille.getItem(i, j).matches("-?[0-9.]+");
	}

	@Override
	public boolean estAbsorbant(Etat e) {
		EtatGrille g = (EtatGrille) e;
		return estAbsorbant(g.x, g.y);
	}

	/**
	 * @return la recompense d'une case absorbante, ou celle des autres cases
	 */
	public double getRecompenseEtatArrivee(Etat e) {
		EtatGrille g = (EtatGrille) e;
		if (estAbsorbant(e))
			return Double.parseDouble(grille.getItem(g.x, g.y));
		return recompenseEtatNormal;
	}

	/**
	 * recompense de la case d'arrivee; rien a gagner en sortant d'un etat absorbant
	 */
	@Override
	public double getRecompense(Etat e1, Action a, Etat e2) {
		if (estAbsorbant(e1))
			return 0;
		return getRecompenseEtatArrivee(e2);
	}

	@Override
	public double getRecompenseMax() {
		double max = -Double.MAX_VALUE;
		for (Etat e : getEtatsAccessibles())
			max = Math.max(max, getRecompenseEtatArrivee(e));
		return max;
	}

	@Override
	public List<Etat> getEtatsAccessibles() {
		List<Etat> etats = new ArrayList<Etat>();
		for (int i = 0; i < grille.getLargeur(); i++)
			for (int j = 0; j < grille.getHauteur(); j++)
				if (estAutorise(i, j))
					etats.add(new EtatGrille(i, j, grille.getLargeur(), grille.getHauteur()));
		return etats;
	}

	@Override
	public int getNbEtatsAccessibles() {
		return getEtatsAccessibles().size();
	}

	@Override
	public int getNbEtats() {
		return grille.getLargeur() * grille.getHauteur();
	}

	/**
	 * @return la case "S"
	 */
	@Override
	public Etat getEtatInit() {
		for (Etat e : getEtatsAccessibles()) {
			EtatGrille g = (EtatGrille) e;
			if (grille.getItem(g.x, g.y).equals("S"))
				return e;
		}
		return null;
	}

	/**
	 * EXIT seulement dans un etat absorbant, les 4 deplacements ailleurs
	 */
	@Override
	public List<Action> getActionsPossibles(Etat e) {
		if (estAbsorbant(e))
			return List.of(ActionGridworld.EXIT);
		return DEPLACEMENTS;
	}

	/**
	 * EXIT laisse l'agent sur place
	 */
	@Override
	public Map<Etat, Double> getEtatTransitionProba(Etat e, Action a) throws IllegalActionException {
		if (!getActionsPossibles(e).contains(a))
			throw new IllegalActionException("Action " + a + " non autorisee dans etat " + e);
		Map<Etat, Double> proba = new HashMap<Etat, Double>();
		if (a == ActionGridworld.EXIT) {
			proba.put(e, 1.0);
			return proba;
		}
		for (Action d : DEPLACEMENTS) {
			double p = (d == a) ? 1 - bruit : bruit / (DEPLACEMENTS.size() - 1);
			if (p > 0)
				proba.merge(voisin((EtatGrille) e, d), p, Double::sum);
		}
		return proba;
	}

	/**
	 * @return la case atteinte par le deplacement d, ou e si c'est un mur ou hors de la grille
	 */
	protected Etat voisin(EtatGrille e, Action d) {
		int x = e.x, y = e.y;
		if (d == ActionGridworld.NORD)
			y--;
		if (d == ActionGridworld.SUD)
			y++;
		if (d == ActionGridworld.EST)
			x++;
		if (d == ActionGridworld.OUEST)
			x--;
		if (!estAutorise(x, y))
			return e;
		return new EtatGrille(x, y, grille.getLargeur(), grille.getHauteur());
	}

	@Override
	public boolean estBut(Etat e) {
		return false;
	}

	/**
	 * @param _bruit probabilite de ne pas faire le deplacement voulu
	 */
	public void setProba(double _bruit) {
		bruit = _bruit;
	}

	public void setRecompenseEtatNormal(double r) {
		recompenseEtatNormal = r;
	}

}
