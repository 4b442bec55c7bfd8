package environnement;

/**
 * Checked exception type with an optional message and no extra fields.
 */
public class IllegalActionException extends Exception {
	
	public IllegalActionException() {
		super();
	}
	
	public IllegalActionException(String _s) {
		super(_s);
	}

}
