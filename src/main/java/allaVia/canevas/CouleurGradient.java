package allaVia.canevas;

import java.awt.Color;

/**
 * Classe qui travaille sur les couleurs pour donner des couleurs en fonctions de valeurs
 * 
 *
 */
public class CouleurGradient {
	
	private double lowerBound;
	private double upperBound;
	
	/**
	 * Couleurs en gradient pour representer des valeurs de façon intuitive
	 * Les lowerBound et upperBound servent a definir quelle valeur prend le gradient
	 * @param lowerBound : bleu
	 * @param upperBound : rouge
	 */
	public CouleurGradient(double lowerBound, double upperBound) {
		this.lowerBound = lowerBound;
		this.upperBound = upperBound;
	}

	/** retourne la couleur associée a une valeur
	 * @param value : valeur a etudier
	 * @return : couleur associee
	 */
	public Color getColorFromValue(double value) {
		double v = Math.max(value, lowerBound);
		v = Math.min(v, upperBound);
		//important pour naviguer entre les couleurs 
		int val = (int) (((v - lowerBound) / (upperBound - lowerBound)) * 255.0 * 4.0);
		int red, green, blue;
		
		
		if (value == lowerBound) { //valeur minimale : bleu
			red = 0;
			green = val % 255;
			blue = 255;
		} 
		else
		 if (value > upperBound) { //au dela du max : violet
			red = 255;
			green = 0;
			blue = 255;
		} else
			switch (val / 255) {
			case 0:		//bleu vers cyan
				red = 0;
				green = val % 255;
				blue = 255;
				break;
			case 1:		//cyan vers vert
				red = 0;
				green = 255;
				blue = 255 - val % 255;
				break;
			case 2:		//vert vers jaune
				red = val % 255;
				green = 255;
				blue = 0;
				break;
			case 3:		//jaune vers rouge
				red = 255;
				green = 255 - val % 255;
				blue = 0;
				break;
			case 4:		//rouge
				red = 255;
				green = 0;
				blue = 0;
				break;
			default:
				red = 0;
				green = 0;
				blue = 0;
			}
		
		
		return new Color(red, green, blue,255);
	}

	/** couleur fonction de la valeur en gris
	 * @param value : valeur a etudier
	 * @return : couleur associee
	 */
	public Color getGreyFromValue(double value) {
		double v = Math.max(value, lowerBound);
		v = Math.min(v, upperBound);
		int val = (int) (((v - lowerBound) / (upperBound - lowerBound)) * 255.0);
		return new Color(val, val, val,255);
	}

	/** retourne le min pour le pointage des couleurs
	 * @return : min pour le pointage
	 */
	public double getLowerBound() {
		return lowerBound;
	}

	/** definit le min pourle pointage des couleurs
	 * @param lowerBound : min
	 */
	public void setLowerBound(double lowerBound) {
		this.lowerBound = lowerBound;
	}

	/** retourne le max pour le pointage des couleurs
	 * @return : max pour le pointage
	 */
	public double getUpperBound() {
		return upperBound;
	}

	/** definit le max pour le pointage des couleurs
	 * @param upperBound : max
	 */
	public void setUpperBound(double upperBound) {
		this.upperBound = upperBound;
	}
}
