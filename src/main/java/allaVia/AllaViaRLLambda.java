/*
 * Extends the reinforcement-learning window with a lambda field for agents implementing
 * IRLAgentLambda. Its constructor repeats the parent's wiring of listener, canvas and setVue,
 * while the parent's no-argument constructor runs first and builds nothing. buildControle lays out
 * all the parent controls, then adds lambda.
 */
package allaVia;

import agent.rlagent.IRLAgent;
import agent.rlagent.IRLAgentLambda;

import environnement.gridworld.GridworldEnvironnement;

import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import allaVia.canevas.CanevasGridworldQValeurs;

/**
 * AllaViaRLLambda: (lambda-traces)
 * Affiche la vue de la grille lisible par un agent utilisant l'algorithme RL lambda-learnings
 * (on peut voir les valeurs moyennes, les Q-valeurs, et la politique courante, et les TRACES)
 */
public class AllaViaRLLambda extends AllaViaRL {

    JTextField jtextlambda = new JTextField("0.7",3);

    public AllaViaRLLambda(){}

    public AllaViaRLLambda(GridworldEnvironnement _modele, IRLAgent _agent){
        butGrouplistener = new ButGroupStrategyQListener(this);
        vuegrid = new CanevasGridworldQValeurs(_modele,_agent,stratdep) ;
        vuegrid.setFocusable(true);
        setVue();
    }

    public void buildControle() {

        super.buildControle();
        Insets margeStd = new Insets(0, 10, 0, 10);
        // posy starts at 5 and is incremented to 6, the row AllaViaRL.buildControle leaves empty
        // between the rewards and the noise. The label goes in column 4 and the field in column 5.
        int posy = 5;
        int posx = 4;
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("lambda = "), c);
        jtextlambda.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "lambdavalue");
        // Enter casts the canvas agent to IRLAgentLambda, sets the parsed lambda and returns focus
        // to the frame, so the agent must implement that interface.
        jtextlambda.getActionMap().put("lambdavalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                ((IRLAgentLambda)vuegrid.getAgent()).setLambda(Double.parseDouble(jtextlambda.getText()));
                requestFocusInWindow();
            }
        });
        c.gridwidth = 1;
        c.gridheight = 1;
        posx++;
        c.gridx = posx;
        c.gridy = posy;
        pan.add(jtextlambda, c);

        posy++;
    }

}
