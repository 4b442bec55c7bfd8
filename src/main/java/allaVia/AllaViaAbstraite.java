package allaVia;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;

import allaVia.canevas.CanevasFormes;

/** classe abstraite definissant la vue standard basique de l'environnement gridworld
 */
public abstract class AllaViaAbstraite extends JFrame {

    protected JComponent pan = new JPanel();
    protected CanevasFormes vuegrid ;
    protected GridBagConstraints c ;

    ////////////////////////
    // GESTION DE LA VUE DE GRILLE (canevas)
    ////////////////////////

    /** fixe les parametres graphiques de la fenetre et appelle la methode build */
    public void setVue() {
        this.setTitle("Gridworld");
        this.setSize(600,400);
        pan.setLayout(new GridBagLayout());
        c = new GridBagConstraints();
        c.fill = GridBagConstraints.HORIZONTAL;
        build();
        this.setContentPane(pan);
        this.setLocation(200, 100);
        this.pack(); // indispensable si utilisation de la grille
        this.setResizable(true); // permet de redimensionner la fenetre
        this.setVisible(true);
        addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                super.windowClosing(e);
                System.exit(0);
            }
        });
    }

    /** methode de placement des composants */
    public void build() {
        buildEnvi();
    }

    /** methode de placement des composant concernant l'environnement gridworld */
    public void buildEnvi() {
        c.weightx = 0;
        c.gridwidth = 4;
        c.gridheight = 5;
        c.gridx = 0;
        c.gridy = 2;
        vuegrid.setBackground(Color.WHITE);
        vuegrid.setPreferredSize(new Dimension(vuegrid.getNbCaseX()*(vuegrid.DIMCASE+1)+vuegrid.DECALAGE,
                vuegrid.getNbCaseY()*(vuegrid.DIMCASE+1)+vuegrid.DECALAGE));
        pan.add(vuegrid,c);
    }

    public CanevasFormes getVuegrid() {
        return vuegrid;
    }
}
