package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
 * La classe RectangleDessinable permet de définir les rectangles pouvant être
 * dessinés dans l'interface.
 * <p/>
 * Un rectangle doit posséder une couleur de contour, une couleur pour le
 * remplissage, une position, des dimensions et un texte à afficher (s'il en
 * possède un).
 */
public class RectangleDessinable extends FormeDessinable {

	/**
	 * Constructeur de RectangleDessinable.
	 * 
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimensions du rectangle
	 * @param couleurC
	 *            - couleur du contour
	 * @param couleurR
	 *            - couleur de l'intérieur
	 * @param t
	 *            - texte à intégrer au rectangle
	 */
	public RectangleDessinable(Point pos, Dimension dim, Color couleurC, Color couleurR, String t) {
		super(pos, dim, couleurC, couleurR, t);
	}

	/**
	 * Fill comes before the outline so the outline stays on top, then the text in black.
	 */
	public void dessine(Graphics g) {
		// les coordonnees du rectangle
		g.setClip(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		// Saved so the caller's colour is restored at the end; the clip and font set here stay on
		// g.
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

		// The text starts getRectEnglX()/3 right of the position and getRectEnglY()/2 below it,
		// with integer division; 60 gives 20 and 30.
		g.drawString(text, getPosX() + getRectEnglX() / 3, getPosY() + getRectEnglY() / 2);
		g.setColor(c);

	}
}
