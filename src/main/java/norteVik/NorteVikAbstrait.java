package norteVik;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

/**
 *   affiche l'environnement via l'image associee (canvasRobot), 
 * et un panel de controle construit par la classe fille
 * 
 *  ce panel de controle peut etre specilise dans certaines classes
 *  filles, ce qui sera indique par la classe fille
 */  
public abstract class NorteVikAbstrait extends JFrame {

	
	protected JComponent pan = new JPanel();
	
	protected CanevasCrawler  canvasRobot ;	
	protected GridBagConstraints c;

	/**
	 * The subclass must set canvasRobot before calling this, since build reads it; c must exist
	 * before build because both builders share it.
	 */
	public void setVue() {
		
		this.setTitle("Crawler Robot");
		this.setSize(500, 300);
		
		
		pan.setLayout(new GridBagLayout());
		c = new GridBagConstraints();
		
		c.fill = GridBagConstraints.HORIZONTAL;
			
		//initialisation des composants
		build();
		this.setContentPane(pan);		
		
		this.setLocation(400,100);
		// pack resizes the frame to the components' preferred sizes, replacing the earlier
		// setSize.
		this.pack();
		this.setVisible(true);

		this.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent arg0) {
				super.windowClosing(arg0);
				// Closing the window ends the whole JVM, including any running episode thread.
				System.exit(0);
			}
		});
	
	}
	
	

	
	/**
	 * The canvas is added before the control panel, so it takes grid column 0.
	 */
	public void build()
	{
		
		buildEnvi();
		buildControle();
	
		
	}

	//   s'occupe du panel Environement: ie le canvas
	
	public void buildEnvi() {
		
		// c is shared and keeps its previous values, so every field used here is set again.
		c.weightx=0; 
		c.gridwidth = 1;
		c.gridheight = 8;
		c.gridx=0;
		c.gridy=0;
		
		canvasRobot.setBackground(Color.WHITE);
		canvasRobot.setPreferredSize(new Dimension(canvasRobot.getLargeurdessin(),canvasRobot.getHauteurdessin()));
		pan.add(canvasRobot,c);
		
	}
		
	//  s'occupe du panel de Conttole
	//  est abstrait , sera implemente par une classe fille

	abstract public void buildControle();
	

}
