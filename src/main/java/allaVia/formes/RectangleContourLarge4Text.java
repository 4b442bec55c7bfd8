package allaVia.formes;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Point;

/**
 * La classe RectangleContourLarge4Text permet de dessiner un rectangle avec un
 * large contour, dont l'intérieur est rempli et qui intègre 4 textes en son
 * centre.
 */
public class RectangleContourLarge4Text extends RectangleDessinable4Text {
	/**
	 * Constructeur de RectangleContourLarge4Text.
	 * 
	 * @param pos
	 *            - position du rectangle
	 * @param dim
	 *            - dimensions du rectangle
	 * @param couleurC
	 *            - couleur du contour
	 * @param couleurR
	 *            - couleur de l'intérieur
	 * @param t1
	 *            - premier texte à intégrer au rectangle
	 * @param t2
	 *            - deuxième texte à intégrer au rectangle
	 * @param t3
	 *            - troisième texte à intégrer au rectangle
	 * @param t4
	 *            - quatrième texte à intégrer au rectangle
	 */
	public RectangleContourLarge4Text(Point pos, Dimension dim, Color couleurC, Color couleurR, String t1, String t2,
			String t3, String t4) {
		super(pos, dim, couleurC, couleurR, t1, t2, t3, t4);

	}

	/**
	 * dessine permet de dessiner un rectangle avec un large contour, dont
	 * l'intérieur est rempli et qui intègre 4 textes en son centre.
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
		// Définition de la police
		Font police = new Font("Arial", Font.BOLD, 18);
		g.setFont(police);

		g.drawString(text, getPosX(), getPosY() + getRectEnglY() / 5);
		g.drawString(t2, getPosX(), getPosY() + 2 * getRectEnglY() / 5);
		g.drawString(t3, getPosX(), getPosY() + 3 * getRectEnglY() / 5);
		g.drawString(t4, getPosX(), getPosY() + 4 * getRectEnglY() / 5);
		g.setColor(c);

	}
}
