/*
 * Builds the control panel for a planning value agent on a gridworld. The constructor installs a
 * value canvas that starts with the displacement strategy, and buildControle places buttons,
 * labels and text fields on pan through the shared constraints c. Buttons call the agent's
 * reset(), run(n) and run(). Pressing Enter in a text field sends gamma to the agent, or noise and
 * normal-state reward to the MDP. The three episode buttons share one ThreadEpisode field,
 * tthread: start creates it when none is alive, pause toggles it, and stop stops it.
 */
package allaVia;

import agent.Agent;
import agent.ValueAgent;
import agent.planningagent.IPlanningValueAgent;

import environnement.gridworld.GridworldEnvironnement;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import vue.ThreadEpisode;

import allaVia.canevas.CanevasGridworldValue;

/**
 * etend vue gridworld valueagent avec controle pour reset, les valeurs, run une
 * episode sans apprentissage...
 * 
 */
public class AllaViaValue extends AllaViaValueAgent{
	private JButton butRun;
	private JButton butRunVI;
	private JButton butEpisode;
	private JButton butPauseEpisode;
	private JButton butStopEpisode;
	private JButton butReset;
	/**
	 * Read only when the run button is clicked; Integer.parseInt throws NumberFormatException if
	 * the text is not an integer.
	 */
	JTextField jtextiter = new JTextField("1",3);
	JTextField jtextgamma = new JTextField("0.9",3);
	JTextField jtextnoise = new JTextField("0.2",3);
	JTextField jtextrecn = new JTextField("0.0",3);
	/**
	 * Stays null until the first episode starts, which is why the pause and stop listeners check
	 * for null.
	 */
	ThreadEpisode tthread;
	
	
	/**
	 * @param _modele gridwordenv associe généralement a l'agent
	 * @param _agent agent de prise de decision
	 */
	public AllaViaValue(GridworldEnvironnement _modele, IPlanningValueAgent _agent) {
		super();
		// Starts with stratdep, the displacement representation, which matches the environment
		// radio button that buildRadioButtonStrategy selects by default.
		vuegrid=new CanevasGridworldValue(_modele, (Agent)_agent,stratdep);
		setVue();

	}
	
	
	/**
	 * vues : radiobuttons value
	 */
	public void buildVues(){
		buildRadioButtonStrategy();
	}
	
	/**
	 * controle : reset, un pas VI, converge VI, ajuste gamma,...
	 */
	public void buildControle(){
		//marge
		Insets margeStandard = new Insets(0, 10, 0, 10);
		Insets margeEpisode = new Insets(30, 10, 0, 10);
		
		int posy=0;
		// Column 4 leaves columns 0 to 2 of row 0 for the radio buttons. posx then alternates
		// between 4 and 5: reset goes at (4,0), run at (4,1) with its field at (5,1), converge at
		// (4,2), and so on down to stop at (4,8).
		int posx=4;
		// bouton reset
		butReset = new JButton("Reset valeurs");

		ActionListener butResetlistener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				((ValueAgent)vuegrid.getAgent()).reset();	
			}
		};
		butReset.addActionListener(butResetlistener);

		// c is shared and never reset, so this padding, like each insets value, also applies to
		// every component added after it.
		c.ipady=10;//taille du bouton
		
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = posx;
		c.gridy = posy;
		pan.add(butReset, c);

		
		//bouton run nb iterations
		butRun = new JButton("lance nb iterations:");

		ActionListener butRunlistener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				
				((IPlanningValueAgent)vuegrid.getAgent()).run(Integer.parseInt(jtextiter.getText()));	
			
			}
		};
		butRun.addActionListener(butRunlistener);

		
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = posx;
		c.gridy = ++posy;
		pan.add(butRun, c);

		
		//zone de text nb iter
		jtextiter.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0,false),"nbiter");
		jtextiter.getActionMap().put("nbiter", new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Enter only moves focus away; the iteration count is parsed when the run button
				// is pressed.
				requestFocusInWindow();
			}
		} );

		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = ++posx;
		c.gridy =posy;
		pan.add(jtextiter, c);

		
		//bouton run jusqu'a convergence
		butRunVI = new JButton("planifie jusqu'a convergence");

		ActionListener butRunVIlistener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				((IPlanningValueAgent)vuegrid.getAgent()).run();	
			}
		};
		butRunVI.addActionListener(butRunVIlistener);

		
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = --posx;
		c.gridy = ++posy;
		pan.add(butRunVI, c);

		//gamma
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = posx;
		c.gridy = ++posy;
		pan.add(new JLabel("gamma = "), c);
		
		// The typed gamma reaches the agent only when Enter is pressed; editing the field alone
		// changes nothing.
		jtextgamma.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0,false),"gammavalue");
		jtextgamma.getActionMap().put("gammavalue", new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				((IPlanningValueAgent)vuegrid.getAgent()).setGamma(Double.parseDouble(jtextgamma.getText()));
				requestFocusInWindow();
			}
		} );

		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = ++posx;
		c.gridy = posy;
		pan.add(jtextgamma, c);
		
		
		//bruit
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = --posx;
		c.gridy = ++posy;
		pan.add(new JLabel("bruit = "), c);
		
		jtextnoise.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0,false),"noisevalue");
		jtextnoise.getActionMap().put("noisevalue", new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Noise goes to the MDP through setProba, not to the agent, so it changes the
				// environment the agent plans on.
				vuegrid.getModel().getGridworldmdp().setProba(Double.parseDouble(jtextnoise.getText()));
				requestFocusInWindow();
			}
		} );

		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = ++posx;
		c.gridy = posy;
		pan.add(jtextnoise, c);
		
		//recompenses des autres etats
		c.insets = margeStandard;
				
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = --posx;
		c.gridy = ++posy;
		pan.add(new JLabel("autres recompenses = "), c);
				
		jtextrecn.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER,0,false),"recnvalue");
		jtextrecn.getActionMap().put("recnvalue", new AbstractAction(){
			public void actionPerformed(ActionEvent e){
				// Sets the reward of non-absorbing states in the MDP, parsed with
				// Double.parseDouble on Enter.
				vuegrid.getModel().getGridworldmdp().setRecompenseEtatNormal(Double.parseDouble(jtextrecn.getText()));
				requestFocusInWindow();
			}
		} );

				
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = ++posx;
		c.gridy = posy;
		pan.add(jtextrecn, c);
		
		butEpisode= new JButton("lance un Episode");//lance un episode
		ActionListener butEpisodelistener=new ActionListener(){
			// The model and the agent's episode are reset on every click, even while a thread is
			// already running; that running thread is kept rather than replaced.
			public void actionPerformed(ActionEvent event){
				//reset episode
				vuegrid.getModel().reset();
				((ValueAgent)vuegrid.getAgent()).startEpisode();
				
				//lance le thread d'episode s'il ne tourne pas deja
				if (tthread==null || !tthread.isAlive())
				{
					tthread=new ThreadEpisode(vuegrid.getModel(),vuegrid.getAgent(),500);
					tthread.start();	
				}

			}
			
		};
		
		
		butEpisode.addActionListener(butEpisodelistener);
		// The 30-pixel top inset separates the episode buttons from the planning controls above
		// them.
		c.insets = margeEpisode;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = --posx;
		c.gridy = ++posy;
		pan.add(butEpisode, c);
		
		//bouton pause episode
		butPauseEpisode = new JButton("pause/relance Episode");
		ActionListener butPauseEpisodelistener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				// Guards against pressing pause before any episode has been started.
				if (tthread==null)
					return;
				if (!tthread.isEnPause())
					tthread.pause();
				else
					tthread.play();
					
			}
		};
		butPauseEpisode.addActionListener(butPauseEpisodelistener);

		
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = posx;
		c.gridy = ++posy;
		pan.add(butPauseEpisode, c);

		//bouton stop episode
		butStopEpisode= new JButton("stop Episode");
		ActionListener butStopEpisodelistener=new ActionListener(){
			public void actionPerformed(ActionEvent event){
				if (tthread==null)
					return;
				// tthread still holds the stopped thread; the start button creates a new one only
				// once isAlive() returns false.
				tthread.stopThread();
				
			}
		};
		butStopEpisode.addActionListener(butStopEpisodelistener);
		c.insets = margeStandard;
		
		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = posx;
		c.gridy = ++posy;
		pan.add(butStopEpisode, c);
		
	}
}
