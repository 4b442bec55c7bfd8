/*
 * Opens a gridworld window for an agent moved by hand. The constructor pairs a new AgentManuel
 * with the given environment in a CanevasGridworldManuel canvas, then setVue lays out and shows
 * the frame. build adds an explanatory line below the grid, and buildControle adds a noise field
 * whose Enter key writes the parsed value into the environment's MDP.
 */
package allaVia;

import agent.AgentManuel;

import environnement.gridworld.GridworldEnvironnement;

import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.KeyStroke;

import allaVia.canevas.CanevasGridworldManuel;

/**
 * AllaViaManuel: affiche la vue de la grille lisible par un agent manuel
 * (on peut deplacer l'agent avec les fleches du clavier)
 */
public class AllaViaManuel extends AllaViaValueAgent {

    JTextField jtextnoise = new JTextField("0.2",3);

    public AllaViaManuel(GridworldEnvironnement _modele){
        AgentManuel agent1 = new AgentManuel();
        vuegrid = new CanevasGridworldManuel(_modele,agent1) ;
        // The canvas must exist before setVue, since the layout step sizes and adds vuegrid.
        // jtextnoise is already set here because field initialisers run before the constructor
        // body.
        setVue();
    }

    /** ajout du texte d'explication */
    public void build() {
        super.build();
        // ajout d'un texte explicatif sur la commande clavier 
        JTextField jtextarea = new JTextField(
                "Utiliser les fleches clavier pour deplacer l'agent dans la grille."
                );
        jtextarea.setBackground(Color.CYAN);
        // REMAINDER stretches the text to the end of its row, and gridy 8 puts it under the grid,
        // which AllaViaAbstraite.buildEnvi places on rows 2 to 6.
        c.gridwidth = GridBagConstraints.REMAINDER;
        c.gridheight = 5;
        c.gridx = 0;
        c.gridy = 8;
        pan.add(jtextarea,c);
    }

    public void buildVues() {
    }

    public void buildControle() {

        Insets margeStd = new Insets(0, 10, 0, 10);
        int posy = 0;
        int posx = 5;

        //JTextfield to enter parameters
        
        c.insets = margeStd;
        c.gridwidth = 1;
        c.gridheight = 1;
        // posx drops from 5 to 4 for the label and returns to 5 for the field, so both sit on row
        // 1.
        posx--;
        c.gridx = posx;
        posy++;
        c.gridy = posy;
        pan.add(new JLabel("bruit = "), c);
        jtextnoise.getInputMap().put(KeyStroke.getKeyStroke(KeyEvent.VK_ENTER, 0, false),
                "noisevalue");
        jtextnoise.getActionMap().put("noisevalue", new AbstractAction() {
            @Override
            public void actionPerformed(ActionEvent e) {
                // Only Enter commits the noise, and edits without it leave the MDP unchanged.
                // Focus then goes back to the frame.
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
        
    }
}
