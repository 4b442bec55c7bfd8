/*
 * Builds the reinforcement-learning control window around a CanevasGridworldQValeurs canvas that
 * draws the environment and an IRLAgent. The constructor wires the display listener and the
 * canvas, then setVue builds and shows the frame, and build adds the exploration panel after the
 * parent layout. Buttons reset the agent's values or its episode, run episodes either on a
 * ThreadEpisode or directly, and pause that thread. Text fields push gamma, alpha, the
 * normal-state reward, noise, epsilon and tau to the agent or the MDP when Enter is pressed.
 * Components are placed through the shared GridBagConstraints c, whose settings carry over from
 * one add to the next.
 */
package allaVia;

import agent.ValueAgent;
import agent.rlagent.IRLAgent;
import agent.strategy.StrategyManuel;

import environnement.gridworld.GridworldEnvironnement;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import vue.ThreadEpisode;

import allaVia.canevas.CanevasGridworldQValeurs;
import allaVia.canevas.StrategyFormesQValeur;

/**
 * AllaViaRL: affiche la vue de la grille lisible par un agent RL
 * (on peut voir les valeurs moyennes, les Q-valeurs, et la politique courante)
 */
public class AllaViaRL extends AllaViaValueAgent {

    // boutons specifiques
    private JButton butResetV;
    private JButton butResetA;
    private JButton butEpisode;
    private JButton butPauseEpisode;
    // text specifiques aux parametres du RL
    JTextField jtextgamma = new JTextField("0.9",3);
    JTextField jtextalpha = new JTextField("0.1",3);
    JTextField jtextrecn = new JTextField("0.0",3);
    JTextField jtextepsilon = new JTextField("0.1",3);
    JTextField jtextsoftmax = new JTextField("0.1",3);
    /**
     * Holds the episode count n read by butEpisode. A value of 1 runs on the background thread,
     * and any other value runs that many episodes directly.
     */
    JTextField jtextnbe = new JTextField("1",3);
    JTextField jtextnoise = new JTextField("0.1",3);

    // bouton permettant de changer le vue des Qvaleurs courantes
    public JRadioButton vueQValeurButton = new JRadioButton("Vue qvaleurs");
    // thread chargé de faire jouer l'agent un episode
    ThreadEpisode tthread ;
    // vue de la grille avec les Q-valeurs courantes
    protected StrategyFormesQValeur stratq= new StrategyFormesQValeur();


    /**
     * Builds no canvas and no window. AllaViaRLLambda's constructors reach this one implicitly, so
     * only the subclass's own setVue builds the frame.
     */
    public AllaViaRL() {
    }
    
    // constructeur
    public AllaViaRL(GridworldEnvironnement _modele, IRLAgent _agent){
        // A ButGroupStrategyQListener is stored in the shared butGrouplistener field before
        // setVue, and buildVues attaches this same instance to vueQValeurButton.
        butGrouplistener = new ButGroupStrategyQListener(this);
        // The canvas starts with stratdep, the same strategy ButGroupStrategyListener applies when
        // the agent-view button is selected.
        vuegrid = new CanevasGridworldQValeurs(_modele,_agent,stratdep) ;
        vuegrid.setFocusable(true);
        setVue();
    }

    public void buildVues() {
        super.buildRadioButtonStrategy();
        // Joining the inherited group makes the Q-value button mutually exclusive with the buttons
        // that group already holds. The button is placed at column 0, row 1.
        group.add(vueQValeurButton);
        vueQValeurButton.addActionListener(butGrouplistener);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = 0;
        c.gridy = 1;
        pan.add(vueQValeurButton,c);
    }

    public void buildControle() {

        Insets margeStd = new Insets(0, 10, 0, 10);
        Insets margeHaut = new Insets(30, 10, 0, 10);

        int posy = 0;
        // Grid trace: the two reset buttons sit at column 4, rows 0 and 1. Gamma is on row 2 with
        // its field in column 5, and row 3 stays empty. Alpha is on row 4, the other rewards on
        // row 5, and row 6 is skipped. Noise is on row 7, the episode button and n on row 8, and
        // pause on row 9.
        int posx = 4;

        // Bouton pour relancer l'apprentissage : reinitialise la valeur des états 
        butResetV = new JButton("Reset valeurs");
        ActionListener butResetlistener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((ValueAgent)vuegrid.getAgent()).reset();
            }
        };
        butResetV.addActionListener(butResetlistener);
        // ipady 20 is not reset later in this method, so every component added afterwards through
        // c also gets 20 pixels of extra height.
        c.ipady = 20;
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(butResetV,c);

        // Bouton pour reinitialiser l'agent : demarre un nouvel episode
        butResetA = new JButton("Reset agent");
        ActionListener butResetAlistener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                ((IRLAgent)vuegrid.getAgent()).startEpisode();
            }
        };
        butResetA.addActionListener(butResetAlistener);
        c.ipady = 20;
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(butResetA,c);

        // JTextfield pour les differents parametres de l'agent RL
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("gamma = "), c);
        jtextgamma.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "gammavalue");
        // Only Enter commits gamma. The key binding runs this action, which parses the text and
        // sets it on the agent, and typing alone changes nothing.
        jtextgamma.getActionMap().put("gammavalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ((IRLAgent)vuegrid.getAgent()).setGamma(Double.parseDouble(jtextgamma.getText()));
                // requestFocusInWindow belongs to the frame, since the anonymous action has none
                // of its own. It takes focus away from the field after Enter.
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextgamma, c);
        
        // Skips row 3, leaving a blank line between gamma and alpha.
        posy++;
        
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("alpha = "), c);
        jtextalpha.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "alphavalue");
        jtextalpha.getActionMap().put("alphavalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ((IRLAgent)vuegrid.getAgent()).setAlpha(Double.parseDouble(jtextalpha.getText()));
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextalpha, c);

        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("autres recompenses = "), c);
        jtextrecn.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "recnvalue");
        jtextrecn.getActionMap().put("recnvalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // The normal-state reward and the noise go to the environment's MDP, not to the
                // agent.
                vuegrid.getModel().getGridworldmdp().setRecompenseEtatNormal(Double.parseDouble(jtextrecn.getText()));
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextrecn, c);

        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        // The two increments jump from row 5 to row 7, leaving row 6 free. AllaViaRLLambda places
        // its lambda field there.
        posy++;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("bruit = "), c);
        jtextnoise.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "noisevalue");
        jtextnoise.getActionMap().put("noisevalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                vuegrid.getModel().getGridworldmdp().setProba(Double.parseDouble(jtextnoise.getText()));
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextnoise, c);

        // Bouton pour lancer n episodes successifs
        butEpisode = new JButton("lance n Episode avec n=");
        ActionListener butEpisodelistener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The strategy check comes first, so nothing is reset or started while a
                // StrategyManuel exploration is set.
                if(((IRLAgent)vuegrid.getAgent()).getStratExploration() instanceof StrategyManuel) {
                    System.out.println("strategie manuelle: impossible de lancer un episode");
                    return;
                }
                // With n=1 the episode restarts and a ThreadEpisode is started with the model, the
                // agent and 500, but only if no thread exists or the last one has ended. A second
                // click during play therefore restarts the agent without a second thread. With
                // n=3, three episodes run one after another inside this listener, each given
                // getMaxnbpasparepisode, and n of 0 or less runs none. Integer.parseInt throws
                // NumberFormatException on non-integer text.
                int nbe = Integer.parseInt(jtextnbe.getText());
                if (nbe == 1) {
                    ((ValueAgent) vuegrid.getAgent()).startEpisode();
                    if(tthread == null || !tthread.isAlive()) {
                        tthread = new ThreadEpisode(
                                vuegrid.getModel(), vuegrid.getAgent(), 500);
                        tthread.start();
                    }
                }else{
                    for (int i = 0; i < nbe; i++)
                        ((IRLAgent) vuegrid.getAgent()).runEpisode(((ValueAgent) vuegrid.getAgent()).getMaxnbpasparepisode());
                }
            }
        };
        butEpisode.addActionListener(butEpisodelistener);
        // margeHaut adds 30 pixels above the episode button. The n field beside it gets the same
        // inset, because c.insets stays unchanged until the pause button.
        c.insets = margeHaut;
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(butEpisode,c);

        jtextnbe.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "nbe");
        jtextnbe.getActionMap().put("nbe", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Enter here only moves focus. The count is read from the field when the episode
                // button is pressed.
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextnbe, c);

        // Bouton pour mettre en pause / relancer l'episode joue par le thread
        butPauseEpisode = new JButton("pause/relance Episode");
        ActionListener butPauseEpisodelistener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // Pause does nothing until the episode button has created a thread. After that it
                // toggles on isEnPause, even once that thread has finished.
                if(tthread == null) return;
                if(!tthread.isEnPause())
                    tthread.pause();
                else
                    tthread.play();
            }
        };
        butPauseEpisode.addActionListener(butPauseEpisodelistener);
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(butPauseEpisode,c);

    }

    public void buildVueExploration() {
        // Trace: posy goes from 5 to 7, so manual sits at column 0, row 7, and greedy at row 8.
        // The epsilon label is on row 9 with its field in column 1, softmax on row 10, and tau on
        // row 11 with its field in column 1.
        int posy = 5;
        int posx = 0;

        // bouton radio pour chaque exploration
        JRadioButton exploGloutonButton = new JRadioButton("strategie greedy");
        JRadioButton explManuelButton = new JRadioButton("strategie manuelle");
        JRadioButton explSoftmaxButton = new JRadioButton("strategie softmax");
        // Only the button state is set here. The agent's strategy is untouched until a button
        // fires the listener.
        explManuelButton.setSelected(true); //par défaut

        ButtonGroup groupb = new ButtonGroup();
        groupb.add(exploGloutonButton);
        groupb.add(explManuelButton);
        groupb.add(explSoftmaxButton);

        //Listener à chaque bouton
        ActionListener butGrouplistener = new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                if(exploGloutonButton.isSelected())
                   ((IRLAgent)vuegrid.getAgent()).setStratExplorationGreedy(
                           Double.parseDouble(jtextepsilon.getText()));
                if(explManuelButton.isSelected())
                    ((IRLAgent)vuegrid.getAgent()).setStratExplorationManuel();
                if(explSoftmaxButton.isSelected())
                    ((IRLAgent)vuegrid.getAgent()).setStratExplorationSoftmax(
                            Double.parseDouble(jtextsoftmax.getText()));
            }
        };

        exploGloutonButton.addActionListener(butGrouplistener);
        explManuelButton.addActionListener(butGrouplistener);
        explSoftmaxButton.addActionListener(butGrouplistener);

        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;posy++; // saute une case pour dissocier l'affichage visu de celui de l'exploration
        c.gridy = posy;
        pan.add(explManuelButton, c);
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(exploGloutonButton, c);

        // JTextfield pour epsilon
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("epsilon = "), c);
        jtextepsilon.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "epsilonvalue");
        jtextepsilon.getActionMap().put("epsilonvalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Enter changes epsilon only while greedy is selected. Otherwise the text waits
                // until the greedy button is clicked, which reads it then. Non-numeric text prints
                // a warning and leaves the strategy unchanged.
                if(exploGloutonButton.isSelected()) {
                    try {
                        ((IRLAgent) vuegrid.getAgent()).setStratExplorationGreedy(Double.parseDouble(jtextepsilon.getText()));
                    }catch(NumberFormatException nfe){
                        System.out.println("ATTENTION: La valeur de epsilon n'est pas un reel!");
                    };
                }
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextepsilon, c);

        // bouton de l'exploration softmax
        c.gridwidth = 1;
        c.gridheight = 1;
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(explSoftmaxButton, c);

        // JTextfield pour tau
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("tau = "), c);
        jtextsoftmax.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "tauvalue");
        jtextsoftmax.getActionMap().put("tauvalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Same rule for tau, tied to the softmax button.
                if(explSoftmaxButton.isSelected()) {
                    try {
                        ((IRLAgent) vuegrid.getAgent()).setStratExplorationSoftmax(Double.parseDouble(jtextsoftmax.getText()));
                    }catch(NumberFormatException nfe){
                        System.out.println("ATTENTION: La valeur de tau n'est pas un reel!");
                    };
                }
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextsoftmax, c);
    }

    /** methode complete */
    public void build() {
        // buildVueExploration runs after the parent layout and reuses c, so settings it does not
        // reset, such as insets and ipady, carry over.
        super.build();
        buildVueExploration();
    }

}
