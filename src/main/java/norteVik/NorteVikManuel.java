/*
 * Builds the manual-control window: a CanevasCrawlerManuel canvas and, below it, one line of text
 * describing the arrow-key controls.
 */
package norteVik;

import environnement.crawler.CrawlingRobotEnvironnement;

import java.awt.Color;

import javax.swing.JTextField;

public class NorteVikManuel extends NorteVikAbstrait {
	

	public NorteVikManuel(CrawlingRobotEnvironnement _e) {

	//instancie canvas: pas d'agent
		canvasRobot = new CanevasCrawlerManuel(_e);
		// canvasRobot must be assigned before setVue, because buildEnvi adds it to the layout.
		setVue();
		
	}
	
	public void buildControle()
	{
		JTextField jtextarea;	
		jtextarea = new JTextField("Utiliser les fleches clavier pour deplacer le robot"
				+ ": HAUT/BAS pour BRASUP/DOWN ; DROITE/GAUCHE pour MAINUP/DOWN ");
		jtextarea.setBackground(Color.CYAN);
		// Not focusable, so clicking the text does not take keyboard focus.
		jtextarea.setFocusable(false);
		c.gridwidth = 1;
		c.gridheight=8;
		c.gridx = 0;
		// Row 10 sits below the canvas, which spans rows 0 to 7.
		c.gridy = 10;
		pan.add(jtextarea,c);
			
	}
		
}
