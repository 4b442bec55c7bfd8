package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
 * La classe RectangleDessinable4Text permet de définir un rectangle pouvant
 * contenir quatre textes.
 */

public class RectangleDessinable4Text extends FormeDessinable {
	/**
	 * Second, third and fourth lines; the first one is kept by the superclass as text.
	 */
	protected String t2;
	protected String t3;
	protected String t4;

	/**
	 * Constructeur de RectangleDessinable4Text.
	 *
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimensions du rectangle
	 * @param couleurC
	 *            - couleur du contour
	 * @param couleurR
	 *            - couleur de l'intérieur du rectangle
	 * @param t1
	 *            - premier texte à intégrer au rectangle
	 * @param t2
	 *            - deuxième texte à intégrer au rectangle
	 * @param t3
	 *            - troisième texte à intégrer au rectangle
	 * @param t4
	 *            - quatrième texte à intégrer au rectangle
	 */
	public RectangleDessinable4Text(Point pos, Dimension dim, Color couleurC, Color couleurR, String t1, String t2,
			String t3, String t4) {
		super(pos, dim, couleurC, couleurR, t1);
		this.t2 = t2;
		this.t3 = t3;
		this.t4 = t4;
	}

	/**
	 * Same fill, outline, then black text order as RectangleDessinable, but with four left-aligned
	 * lines.
	 */
	public void dessine(Graphics g) {
		// les coordonnees du rectangle
		g.setClip(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		Color c = g.getColor();
		// remplissage du rectangle

		g.setColor(couleurRempli);
		g.fillRect(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		// tracé du contour du rectangle
		g.setColor(couleurContour);
		g.drawRect(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		g.setColor(Color.black);
		// Définition de la police
		Font police = new Font("Arial", Font.BOLD, 18);
		g.setFont(police);

		// Baselines are spaced by a fifth of getRectEnglY(); with 100 they sit 20, 40, 60 and 80
		// pixels below getPosY(). A null text makes drawString throw NullPointerException.
		g.drawString(text, getPosX(), getPosY() + getRectEnglY() / 5);
		g.drawString(t2, getPosX(), getPosY() + 2 * getRectEnglY() / 5);
		g.drawString(t3, getPosX(), getPosY() + 3 * getRectEnglY() / 5);
		g.drawString(t4, getPosX(), getPosY() + 4 * getRectEnglY() / 5);
		g.setColor(c);

	}
}
