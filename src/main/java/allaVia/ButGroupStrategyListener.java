package allaVia;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * classe permettant d'ecouter quelle boutton radio de la classe AllaViaValueAgent
 * est active pour choisir la strategie d'affichage de la grille adequate
 */
public class ButGroupStrategyListener implements ActionListener {

    protected AllaViaValueAgent vue;

    public ButGroupStrategyListener(AllaViaValueAgent vue) {
        this.vue = vue;
    }

    public void actionPerformed(ActionEvent e) {
        if (vue.vueAgentButton.isSelected())
            vue.vuegrid.setStrategy(vue.stratdep);
        if (vue.vueValeurButton.isSelected())
            vue.vuegrid.setStrategy(vue.stratv);
        if (vue.vuePolitiqueButton.isSelected())
            vue.vuegrid.setStrategy(vue.stratpi);
    }
}
