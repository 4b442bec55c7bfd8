package environnement;

import java.util.List;
import java.util.Map;

public interface MDP {
	/**
	 * Renvoie la liste des états possibles
	 * @return liste des états possibles
	 */
    public List<Etat> getEtatsAccessibles();
    
    /**
     * @return le nombre d'états accessibles
     */
    public int getNbEtatsAccessibles();
    
    /**
     * @return le nombre d'états total
     */
    public int getNbEtats();
    
    /**
     * @return l'état initial
     */
    public Etat getEtatInit();

    /**
     * renvoie la liste des actions possibles pour l'état e * (Ensemble A de la formalisation MDP: (S,A,T,R))
     * @param Etat e
     * @return collection des actions légales depuis l'état e
     */
    public List<Action> getActionsPossibles(Etat e);

    /**
     * renvoie une liste d'états accessibles et la probabilité associée T(e1,a,e2)
     * @param Etat e
     */
    public Map<Etat,Double> getEtatTransitionProba(Etat _e, Action _a) throws IllegalActionException, Exception;

    /**
     * renvoie la récompense associée à la transition (e1,a,e2)
     * @param Etat e1
     * @param Action a
     * @param Etat e2
     * @return récompense (r(e1,a,e2))
     */
    public double getRecompense(Etat e1, Action a, Etat e2);
    
    /**
     * 
     * @return la récompense maximale possible dans l'environnement
     */
    public double getRecompenseMax();

    /**
     * si l'état e est absorbant
     * @param Etat e
     * @return
     */
    public boolean estAbsorbant(Etat e);
    
    /**
     * si l'état e est terminal . Un agent peut le savoir * s'il est à un état correspondant à un but....
     * @param Etat e
     * @return faux par défaut
     */
    public boolean estBut(Etat e);
    
    
}
