/*
 * Turns arrow-key presses into crawler actions for a canvas drawn by the parent class. The
 * constructor binds each arrow key to a named Swing action, and each named action passes one fixed
 * crawler action to the abstract setActionTyped hook. Subclasses decide what happens to that
 * action.
 */
package norteVik;

import environnement.Action;
import environnement.crawler.ActionCrawler;
import environnement.crawler.CrawlingRobotEnvironnement;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.KeyStroke;

public abstract class CanevasCrawlerClavier extends CanevasCrawler  {

	public CanevasCrawlerClavier(CrawlingRobotEnvironnement _e) {
		super(_e);
		
		// WHEN_IN_FOCUSED_WINDOW lets the keys fire while the window has focus, even if this
		// canvas does not, and the false flag binds the press rather than the release; left lowers
		// the hand and right raises it.
		getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_LEFT, 0, false ), "maindown");
		getInputMap (JComponent.WHEN_IN_FOCUSED_WINDOW ).put( KeyStroke.getKeyStroke(KeyEvent.VK_UP, 0, false), "brasup");
		getInputMap (JComponent.WHEN_IN_FOCUSED_WINDOW ).put( KeyStroke.getKeyStroke(KeyEvent.VK_DOWN, 0, false), "brasdown");
		getInputMap (JComponent.WHEN_IN_FOCUSED_WINDOW ).put( KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT, 0, false), "mainup");

		
		// Each name must match the one used in the input map, or that key press does nothing.
		getActionMap().put("brasup",new BrasUp());
		getActionMap().put("brasdown",new BrasDown());
		getActionMap().put("mainup",new MainUp());
		getActionMap().put("maindown",new MainDown());
		
		
	}
	

	protected abstract void setActionTyped(Action _a);
	

	
	//definit les differentes actions associees aux touches: a config ie par factory
	
	protected class BrasDown extends AbstractAction {
		
		public void actionPerformed(ActionEvent e) {
			// The qualified call reaches the enclosing canvas, so the subclass override receives
			// the action.
			CanevasCrawlerClavier.this.setActionTyped(ActionCrawler.BRASDOWN);
		}
	}
	
	protected class BrasUp extends AbstractAction {
		
		public void actionPerformed(ActionEvent e) {
			CanevasCrawlerClavier.this.setActionTyped(ActionCrawler.BRASUP);
		}
	}
	
	protected class MainDown extends AbstractAction {
		
		public void actionPerformed(ActionEvent e) {
			CanevasCrawlerClavier.this.setActionTyped(ActionCrawler.MAINDOWN);
		}
	}
	
	protected class MainUp extends AbstractAction {
		
		public void actionPerformed(ActionEvent e) {
			CanevasCrawlerClavier.this.setActionTyped(ActionCrawler.MAINUP);
		}
	}
}
