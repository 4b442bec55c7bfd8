package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

/**
 * RectangleContourLarge permet de définir un rectangle avec un contour large,
 * dont le centre est rempli d'une couleur.
 * <p/>
 * Voir la documentation de la méthode dessine() pour plus de précisions.
 */
public class RectangleContourLarge extends RectangleDessinable {
	/**
	 * Constructeur pour les rectanges dont le contour est large.
	 *
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimension du rectangle
	 * @param couleurC
	 *            - couleur du contour du rectangle
	 * @param t
	 *            - texte à incruster au rectangle
	 */
	public RectangleContourLarge(Point pos, Dimension dim, Color couleurC, String t) {
		super(pos, dim, couleurC, Color.white, t);

	}

	/**
	 * 
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimension du rectangle
	 * @param couleurC
	 *            - couleur du contour du rectangle
	 * @param couleurR
	 *            - couleur intérieure du rectangle
	 * @param t
	 *            - texte à incruster au rectangle
	 */
	public RectangleContourLarge(Point pos, Dimension dim, Color couleurC, Color couleurR, String t) {
		super(pos, dim, couleurC, couleurR, t);
	}

	/**
	 * dessine permet de dessiner un rectangle avec un contour large, dont le centre
	 * est rempli d'une couleur.
	 */
	public void dessine(Graphics g) {
		// les coordonnees du rectangle
		g.setClip(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		Color c = g.getColor();
		// tracé du contour du rectangle
		g.setColor(couleurContour);
		g.fillRect(rectEngl.x, rectEngl.y, rectEngl.height, rectEngl.width);

		// remplissage du rectangle
		g.setColor(couleurRempli);
		g.fillRect(rectEngl.x + 20, rectEngl.y + 20, rectEngl.height - 40, rectEngl.width - 40);

		g.setColor(Color.black);

		g.drawString(text, getPosX() + getRectEnglX() / 3, getPosY() + getRectEnglY() / 2);
		g.setColor(c);

	}

}
