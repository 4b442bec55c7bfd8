package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Point;

/**
 * RectangleBlanc définit un rectangle blanc, rempli à l'intérieur et bordé par
 * du noir
 */
public class RectangleBlanc extends RectangleDessinable {
	/**
	 * 
	 * @param pos
	 *            - la position du rectangle
	 * @param dim
	 *            - les dimensions du rectangle
	 * @param t
	 *            - le texte à intégrer au rectangle
	 */
	public RectangleBlanc(Point pos, Dimension dim, String t) {
		super(pos, dim, Color.black, Color.white, t);
	}
}
