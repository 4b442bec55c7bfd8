package allaVia.canevas;

import agent.Agent;

import environnement.gridworld.GridworldEnvironnement;

import java.awt.Graphics;
import java.awt.Point;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

import allaVia.formes.FormeDessinable;

/**
 * JPanel qui affiche une liste de formes (stockees dans formes) en fonction de
 * la demande (repaint())
 * 
 */
public abstract class CanevasFormes extends JPanel implements Observer {
	//** liste des formes a dessiner */
	private List<FormeDessinable> formes = new LinkedList<FormeDessinable>();

	//**taille des cases */
	public int DIMCASE = 95;
	//**decalage de l'affichage en X et Y  */
	public int DECALAGE = 0;


	protected GridworldEnvironnement model;

	protected Agent agent;
	
	// strategy de transformation en liste de formes
	protected StrategyFormes strategy;

	/**
	 * cree le canevas et lui associe la strategy de representation
	 */
	public CanevasFormes(GridworldEnvironnement _modele,
			StrategyFormes _strat,Agent _agent) {
		super();
		setFocusable(true);
		model = _modele;
		agent= _agent;
		strategy = _strat;
		// This gives the strategy a back-reference, so setFormes() can fill this canvas.
		strategy.setCanevas(this);

	}

	/**
	 * creer la liste de formes avec la strategy
	 */
	public void setForme() {
		strategy.setFormes();

	}

	public int getNbCaseX() {
		return model.getGridworldmdp().grille.getLargeur();
	}

	public int getNbCaseY() {
		return model.getGridworldmdp().grille.getHauteur();
	}

	/**
	 * peint les formes de la liste formes
	 * 
	 * @param g : graphics
	 */
	public void paintComponent(Graphics g) {
		super.paintComponent(g);
		for (int i = 0; i < formes.size(); i++) {
			FormeDessinable d = formes.get(i);
			d.dessine(g);
		}
	}

	public void addForme(FormeDessinable d) {
		formes.add(d);
		repaint();

	}

	public void removeForme(FormeDessinable d) {
		formes.remove(d);
		repaint();

	}

	/**
	 * vide la liste de formes
	 */
	public void clear() {
		formes.clear();
		repaint();

	}

	/**
	 * @return le GridworldEnv de la vue
	 */
	public GridworldEnvironnement getModel() {
		return model;
	}

	/**
	 * @param x
	 * @param y
	 * @return coordonne en pixel associe a l'etat de la grille de coord int(x,y)
	 */
	public Point convertCoordGrilleToPixel(int x, int y) {
		// Cells are DIMCASE+1 apart, which leaves a one-pixel gap between them. With DIMCASE 95
		// and DECALAGE 0, cell (2,1) starts at pixel (192,96).
		Point p = new Point(x * (DIMCASE + 1) + DECALAGE, y * (DIMCASE + 1)
				+ DECALAGE);
		return p;
	}

	/**
	 * le decalage est supprime et on le divise par la dimension de la case pour
	 * renvoyer la position dans la grille par ex. pos=(60,40] va correspondre a
	 * la case : (0,0)en valeur int
	 * 
	 * @param pos
	 * @return la position dans la grille
	 */
	public Point convertCoordPixelToGrille(Point pos) {
		// This is the inverse of convertCoordGrilleToPixel. Integer division truncates, so pixel
		// (200,100) gives (2,1), and offsets up to one cell before DECALAGE still give 0.
		Point p = new Point((pos.x - DECALAGE) / (DIMCASE + 1),
				(pos.y - DECALAGE) / (DIMCASE + 1));

		return p;

	}

	/**
	 * @return la strategy de representation du canvas
	 */
	public StrategyFormes getStrategy() {
		return strategy;
	}

	/**
	 * @param strategy
	 * 
	 * construit les formes
	 */
	public void setStrategy(StrategyFormes strategy) {
		this.strategy = strategy;
		this.strategy.setCanevas(this);
		// Shapes from the previous strategy are dropped before the new one builds its own.
		clear();
		setForme();
		repaint();
	}

	/** retourne l'Agent affecte a la vue
	 * @return : Agent associe a la vue
	 */
	public Agent getAgent() {
		return agent;
	}


	/** re-affiche la vue a chaque changement des observateurs
	 */
	public void update(Observable arg0, Object arg1) {
		// Every notification rebuilds the whole shape list rather than patching it.
		clear();
		setForme();
		repaint();
	}


	/** change la dimension laissee sur les bords sans case  (pas de forme)
	 * @param decalage : Decalage en pixels
	 */
	public void setDECALAGE(int decalage) {
		// Nothing is repainted here. The new offset is used by the next conversion or rebuild.
		DECALAGE = decalage;
	}

	/** modifie la taille des cases dans la grille.
	 * @param dimcase : taille d'une case en pixels
	 */
	public void setDIMCASE(int dimcase) {
		DIMCASE = dimcase;
	}
}
