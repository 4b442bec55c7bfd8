package allaVia.formes;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;

/**
 * La classe RectangleFleche permet de définir un rectangle possédant une
 * flèche.
 */
public class RectangleFleche extends RectangleDessinable {

	/**
	 * Constructeur de RectangleFleche
	 * 
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimensions du rectangle
	 */
	public RectangleFleche(Point pos, Dimension dim) {
		// Black outline, white fill and no text.
		super(pos, dim, Color.black, Color.white, "");
	}

	/**
	 * dessine permet de dessiner un rectangle possédant une flèche
	 */
	public void dessine(Graphics g) {
		// Dessin du rectangle
		super.dessine(g);

		// Throws ClassCastException unless g is a Graphics2D.
		Graphics2D g2d = (Graphics2D) g;

		// dessin de la flèche
		float[] motif = { 10f, 2f, 2f, 2f };
		BasicStroke stroke = new BasicStroke(1f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER);
		g2d.setStroke(stroke);

		// Runs from the centre to 5 pixels inside the bottom-right corner; a 50x50 rectangle at
		// (0,0) gives (25,25) to (45,45).
		g2d.drawLine(rectEngl.x + rectEngl.width / 2, rectEngl.y + rectEngl.height / 2, rectEngl.x + rectEngl.width - 5,
				rectEngl.y + rectEngl.height - 5);
	}
}
