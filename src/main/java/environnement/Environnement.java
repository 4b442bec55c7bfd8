package environnement;

import java.util.List;
import java.util.Observable;
import java.util.Set;

public abstract class Environnement extends Observable {

    public abstract Etat getEtatCourant();

    public abstract void setEtatCourant(Etat e);

    public abstract List<Action> getActionsPossibles(Etat e);

    public abstract Set<Etat> getEtatSuccesseurs(Etat e, Action a);

    public abstract Etat doAction(Action a);
    
    public abstract void reset();
    
    public abstract boolean estAbsorbant();
    
    /**
     * uttilisé par l'environnement pour notifier les observeurs (ex: GUI) des changements internes
     */
    public void notifyObs() {
    	setChanged();
        notifyObservers();
    }
    
    /**
     * uttilisé par l'environnement pour notifier les les observeurs (ex: GUI) des changements internes
     * et d'un objet passé en argument
     * @param arg
     */
    public void notifyObs(Object arg) {
    	setChanged();
        notifyObservers(arg);
    }

}
