/*
 * Extends the strategy button listener with a Q-value case, which switches the grid to the Q
 * strategy when that button is selected.
 */
package allaVia;

import java.awt.event.ActionEvent;

public class ButGroupStrategyQListener extends ButGroupStrategyListener {

    public ButGroupStrategyQListener(AllaViaRL vue) {
        super(vue);
    }

    public void actionPerformed(ActionEvent e) {
        // The parent's handling runs first, so the Q strategy is set after it.
        super.actionPerformed(e);
        if (((AllaViaRL)vue).vueQValeurButton.isSelected())
            vue.vuegrid.setStrategy(((AllaViaRL)vue).stratq);
    }
}
