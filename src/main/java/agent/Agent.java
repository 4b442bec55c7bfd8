package agent;

import environnement.Action;
import environnement.Etat;

import java.util.Observable;

public abstract class Agent extends Observable {
	
	/**
	 * variable pour activer/desactiver les affichages Thread
	 */
	public boolean DISPTHREAD = false;
	
	
    /**
     * permet à l'agent de percevoir l'environnement
     * @param e environnement
     * @return l'action à réaliser
     */
    public abstract Action getAction(Etat e);

    
    /**
     * uttilisé par les agents pour notifier les observeurs (ex: GUI) des changements internes
     */
    public void notifyObs() {
    	setChanged();
        notifyObservers();
    }
    
    public void notifyObs(Object arg) {
    	setChanged();
        notifyObservers(arg);
    }
    
    

}
