/*
 * Frame for running a reinforcement-learning agent on the crawler. It adds fields for gamma,
 * alpha, epsilon and steps per episode; pressing Enter in one parses its text and pushes the value
 * to the agent. A frequency field is read when the launch button is clicked, and that button
 * starts a ThreadEpisode with a delay of 1000/freq ms between actions. Two more buttons pause or
 * resume that thread and stop it. All three buttons work on the single tthread field.
 */
package norteVik;

import agent.Agent;
import agent.ValueAgent;
import agent.rlagent.IRLAgent;

import environnement.crawler.CrawlingRobotEnvironnement;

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

/**
 * 
 * vue de controle d'un agent RL sur le crawler:
 * reglage des parametres (gamma, alpha, epsilon, nb pas par episode)
 * et lancement, pause/relance et arret d'un episode dans un ThreadEpisode
 */
public class NorteVikRL extends NorteVikAbstrait {
	
/**
 * The agent is also cast to ValueAgent (steps field) and to Agent (thread), so it must implement
 * those types too.
 */
protected IRLAgent agent;

	private JButton butEpisode;
	private JButton butPauseEpisode;
	private JButton butStopEpisode;

	JTextField jtextgamma = new JTextField("0.9",3);
	JTextField jtextfreq = new JTextField("20",3);
	JTextField jtextalpha = new JTextField("0.1",3);
	JTextField jtextepsilon = new JTextField("0.1",3);
	JTextField jtextnbpas = new JTextField("100",3);
	/**
	 * Null until the first launch; a new thread replaces it only once the previous one has ended.
	 */
	ThreadEpisode tthread;
	
	public NorteVikRL(CrawlingRobotEnvironnement _e, IRLAgent _agent) {

		//instancie canvas: pas d'agent
		canvasRobot = new CanevasCrawler(_e);
		agent = _agent;
		setVue();
		
	}
	
	

	@Override
	public void buildControle() {


		// margeHaut adds 30 px of space above the launch button to separate it from the parameter
		// fields.
		Insets margeStd = new Insets(0,10,0,10);
		Insets margeHaut = new Insets(30,10,0,10);

		
		// Row counter: labels go in column 1 and fields in column 2, to the right of the canvas in
		// column 0.
		int posy=0;
		c.insets = margeStd;
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(new JLabel("gamma = "),c);
		
		// Enter is bound through the input and action maps. Text that is not a number throws
		// NumberFormatException inside the handler, and the agent keeps its old value.
		jtextgamma.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false ), "gammavalue");
		jtextgamma.getActionMap().put("gammavalue", new AbstractAction () {
			public void actionPerformed(ActionEvent e) {
				agent.setGamma(Double.parseDouble(jtextgamma.getText()));
				// Moves focus from the text field to the frame once the value is applied.
				requestFocusInWindow();
			}});
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 2;
		c.gridy = posy;
		pan.add(jtextgamma,c);	
		// The extra increment leaves row 2 empty. Rows then run gamma 1, alpha 3, epsilon 4, steps
		// 5, launch 6, pause 7, stop 8.
		posy++;
		
		c.insets = margeStd;
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(new JLabel("alpha = "),c);
		
		jtextalpha.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false ), "alphavalue");
		jtextalpha.getActionMap().put("alphavalue", new AbstractAction () {
			public void actionPerformed(ActionEvent e) {
				agent.setAlpha(Double.parseDouble(jtextalpha.getText()));
				requestFocusInWindow();
			}});
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 2;
		c.gridy = posy;
		pan.add(jtextalpha,c);	

		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(new JLabel("epsilon = "),c);
		
		jtextepsilon.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false ), "epsilonvalue");
		jtextepsilon.getActionMap().put("epsilonvalue", new AbstractAction () {
			public void actionPerformed(ActionEvent e) {
				agent.setStratExplorationGreedy(Double.parseDouble(jtextepsilon.getText()));
				requestFocusInWindow();
			}});
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 2;
		c.gridy = posy;
		pan.add(jtextepsilon,c);	
		
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(new JLabel("nb pas par episode = "),c);
		
		jtextnbpas.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false ), "nbpas");
		jtextnbpas.getActionMap().put("nbpas", new AbstractAction () {
			public void actionPerformed(ActionEvent e) {
				((ValueAgent)agent).setMaxnbpasparepisode((int)Double.parseDouble(jtextnbpas.getText()));
				requestFocusInWindow();
			}});
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 2;
		c.gridy = posy;
		pan.add(jtextnbpas,c);	
		
		
		
		//creation bouton pour lancer un episode
		butEpisode = new JButton("lance l'episode avec frequence d'actions /seconde=");
		ActionListener butEpisodelistener = new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {
				
				// Read from the field at click time, so pressing Enter in it first is not needed.
				int freq = Integer.parseInt(jtextfreq.getText());
				// Rejects zero and negatives, which would make the 1000/freq division fail or give
				// a negative delay. For example, 20 gives 50 ms, and any value above 1000 gives 0
				// ms.
				if (freq <= 0) {
					System.out.println("frequence d'actions <= 0: impossible de lancer un episode");
					return;
				}

				// Called on every valid click, even when a thread is still running; in that case
				// no second thread is started.
				agent.startEpisode();

				if ((tthread==null) || (!tthread.isAlive())) {

					// Uses the environment the canvas observes, so each action the thread applies
					// redraws the robot.
					tthread = new ThreadEpisode(canvasRobot.model,(Agent)agent,1000/freq);
					tthread.start();
				
				}

			}
		};
		butEpisode.addActionListener(butEpisodelistener);			

		c.insets = margeHaut;
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(butEpisode,c);
		
		// frequence d'action
		
		jtextfreq.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false ), "freqvalue");
		jtextfreq.getActionMap().put("freqvalue", new AbstractAction () {
			public void actionPerformed(ActionEvent e) {
				// Enter here only prints the value; the launch button reads the field itself.
				System.out.println("freq d'action / sec "+Integer.parseInt(jtextfreq.getText()));
				requestFocusInWindow();
			}});
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 2;
		c.gridy = posy;
		pan.add(jtextfreq,c);	

		// creation bouton pour mettre en pause / relancer l'episode
		butPauseEpisode = new JButton("pause/relance Episode");
		ActionListener butPauseEpisodelistener = new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {

				// Ignored before the first launch.
				if (tthread==null) return;
				// Toggles between pause and resume according to the thread's current state.
				if (!tthread.isEnPause()) tthread.pause(); else tthread.play();

			}
		};
		butPauseEpisode.addActionListener(butPauseEpisodelistener);			

		c.insets = margeStd;
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(butPauseEpisode,c);

		// creation bouton pour stopper  reinitialiser (stop) l'épisode
		butStopEpisode = new JButton("stop Episode");
		ActionListener butStopEpisodelistener = new ActionListener(){
			public void actionPerformed(ActionEvent arg0) {

				if (tthread==null) return;
                // Sets the thread's stop flag and interrupts it. Its loop then ends and, for a
                // ValueAgent, calls endEpisode; the next launch creates a fresh thread.
                tthread.stopThread();

			}
		};
		butStopEpisode.addActionListener(butStopEpisodelistener);			

		c.insets = margeStd;
		c.gridwidth = 1;
		c.gridheight=1;
		c.gridx = 1;
		c.gridy = ++posy;
		pan.add(butStopEpisode,c);

		
		
		
	}
		
}
