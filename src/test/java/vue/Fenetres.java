package vue;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;

import javax.swing.AbstractButton;
import javax.swing.InputMap;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.text.JTextComponent;

/**
 * aide aux tests des fenetres: boutons par leur texte, touche Entree d'un champ, fleches du clavier
 */
public class Fenetres {

	/**
	 * Depth-first search through nested containers for the first button whose text matches
	 * exactly. Returns null when none matches.
	 */
	public static AbstractButton bouton(Container c, String texte) {
		for (Component f : c.getComponents()) {
			AbstractButton b = null;
			if (f instanceof AbstractButton && texte.equals(((AbstractButton) f).getText()))
				b = (AbstractButton) f;
			else if (f instanceof Container)
				b = bouton((Container) f, texte);
			if (b != null)
				return b;
		}
		return null;
	}

	/** tape la valeur dans le champ puis Entree */
	public static void entree(JTextComponent champ, String valeur) {
		champ.setText(valeur);
		// The field's default input map holds its own Enter binding, so the action runs as if
		// Enter were typed in the field.
		action(champ, champ.getInputMap(), KeyEvent.VK_ENTER);
	}

	/** touche du clavier liee dans la fenetre du composant */
	public static void touche(JComponent c, int code) {
		// The window-level map triggers the binding without the component having focus.
		action(c, c.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW), code);
	}

	private static void action(JComponent c, InputMap touches, int code) {
		// The keystroke is on press with no modifiers. The action runs directly on the calling
		// thread, not through the event queue. A key with no bound action makes this throw rather
		// than silently do nothing.
		Object cle = touches.get(KeyStroke.getKeyStroke(code, 0, false));
		c.getActionMap().get(cle).actionPerformed(new ActionEvent(c, ActionEvent.ACTION_PERFORMED, ""));
	}

}
