package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;

/**
 * La classe FormeDessinable définit un ensemble de formes géométriques qui
 * peuvent être dessinées dans l'interface graphique.
 * 
 */
public abstract class FormeDessinable {

	protected Rectangle rectEngl;
	protected Color couleurRempli;
	protected Color couleurContour;
	protected String text;

	/**
	 * Constructeur de FormeDessinable.
	 *
	 * @param pos
	 *            - la position de la forme
	 * @param dim
	 *            - les dimensions de la forme
	 * @param couleurC
	 *            - la couleur du contour
	 * @param couleurR
	 *            - la couleur intérieure
	 * @param t
	 *            - le texte à intégrer à la forme pour l'afficher
	 */
	public FormeDessinable(Point pos, Dimension dim, Color couleurC, Color couleurR, String t) {
		couleurRempli = couleurR;
		couleurContour = couleurC;
		rectEngl = new Rectangle(pos, dim);
		this.text = t;
	}

	public int getRectEnglX() {
		return rectEngl.width;
	}

	public int getRectEnglY() {
		return rectEngl.height;
	}

	public Rectangle getRectangle() {
		return (Rectangle) rectEngl.clone();
	}

	public int getPosX() {
		return rectEngl.x;
	}

	public int getPosY() {
		return rectEngl.y;
	}

	/**
	 * dessine permet de dessiner une forme
	 *
	 * @param g
	 *            - le contexte graphique sur lequel dessiner
	 */
	public abstract void dessine(Graphics g);

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
