/*
 * Binds the four arrow keys to Swing actions that each pass one gridworld direction to the
 * abstract setActionTyped, so a subclass decides what a press does. WHEN_IN_FOCUSED_WINDOW makes
 * the keys fire whenever the containing window has focus, even if the canvas itself does not. Each
 * key stroke maps to a string name in the input map, and that name maps to an action object in the
 * action map.
 */
package allaVia.canevas;

import agent.Agent;

import environnement.Action;
import environnement.gridworld.ActionGridworld;
import environnement.gridworld.GridworldEnvironnement;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.KeyStroke;

public abstract class CanevasGridActionsClavier extends CanevasFormes {
	
	public CanevasGridActionsClavier(GridworldEnvironnement _modele,
			StrategyFormes _strat, Agent _agent) {
		super(_modele, _strat,_agent);
		
		//déplacement du perso avec les fleches du clavier
		getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, false),
				"actionOuest");
		getInputMap(WHEN_IN_FOCUSED_WINDOW)
				.put(KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false),
						"actionNord");
		getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false),
				"actionSud");
		getInputMap(WHEN_IN_FOCUSED_WINDOW).put(
				KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, false),
				"actionEst");

		// These names must equal the ones put in the input map above, or the key press finds no
		// action and does nothing.
		getActionMap().put("actionOuest", new OuestAction());
		getActionMap().put("actionNord", new NordAction());
		getActionMap().put("actionSud", new SudAction());
		getActionMap().put("actionEst", new EstAction());
		
	}
	

	/** reaction aux actions au clavier
	 * Surcharger cette methode pour avoir une réaction personnalisee au clavier
	 * @param _a : Action choisie
	 */
	protected abstract void setActionTyped(Action _a);

	/**
	 * Being non-static inner classes, each action calls setActionTyped on the enclosing canvas
	 * instance.
	 */
	protected class OuestAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			setActionTyped(ActionGridworld.OUEST);
		}
	}

	protected class NordAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			setActionTyped(ActionGridworld.NORD);
		}
	}

	protected class SudAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			setActionTyped(ActionGridworld.SUD);
		}
	}

	protected class EstAction extends AbstractAction {
		public void actionPerformed(ActionEvent e) {
			setActionTyped(ActionGridworld.EST);
		}
	}

}
