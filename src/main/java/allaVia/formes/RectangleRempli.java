package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * La classe RectangleRempli permet de définir un rectangle avec une couleur
 * intérieure, et bordé par du noir.
 */
public class RectangleRempli extends RectangleDessinable {
	/**
	 * Constructeur de RectangleRempli.
	 * 
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimensions du rectangle
	 * @param rempli
	 *            - couleur de l'intérieur
	 * @param t
	 *            - le texte à intégrer au rectangle
	 */
	public RectangleRempli(Point pos, Dimension dim, Color rempli, String t) {
		super(pos, dim, Color.black, rempli, t);
	}
}
