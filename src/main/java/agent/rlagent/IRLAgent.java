package agent.rlagent;

import agent.strategy.StrategyExploration;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;

import java.util.List;

public interface IRLAgent {
	
	
	/**
	 * Met à jour le facteur de discount Gamma (eg. 0.9)
	 * @param gamma
	 */
	void setGamma(double gamma);
	/**
	 * Met à jour le learning rate alpha (eg. 0.1)
	 * @param alpha
	 */
	void setAlpha(double alpha);
	
	/**
	 * Définit une stratégie exploration de type greedy
	 * @param epsilon
	 */
	void setStratExplorationGreedy(double epsilon);
	/**
	 * Définit une stratégie exploration de type softmax
	 * @param temperature
	 */
	void setStratExplorationSoftmax(double temperature);
	/**
	 * Définit une stratégie exploration manuelle
	 */
	void setStratExplorationManuel();
	

	/**
	 * Initialise un nouvel épisode
	 * Reset environnement
	 */
	void startEpisode();
	/**
	 * Termine l'épisode en cours
	 */
	void endEpisode();
	

	/**
	 * Renvoie l'intance de la stratégie d'exploration (ex: greedy, softmax...) utilisée par l'agent
	 * Permet de récuperer les paramêtres de la stratégie
	 * @return StrategyExploration
	 */
	StrategyExploration getStratExploration();
	
	/**
	 * Exécution de l'agent sur un (1) épisode
	 * Toutes les données (ex: QTable) sont conservées d'un épisode sur l'autre
	 * @param maxSteps: le nombre maximum d'étapes permises sur un épisode
	 */
	void runEpisode(int maxSteps); 
	
	/**
	 * Envoie la valeur max V(s) en fonction de la qvaleur Q(s,a)
	 * Si aucune action possible en l'état s, on renvoie 0
	 * @param e
	 * @return la valeur v(s)
	 */
	double getValeur(Etat e);
	
	/**
	 * Envoie la liste des actions optimales selon la qvaleur Q(s,a)
	 * @param e
	 * @return liste des actions optimales (vide si aucune action possible en l'état s)
	 */
	List<Action> getPolitique(Etat e);
	
	/**
	 * Envoie la qvaleur Q(s,a)
	 * @param e
	 * @param a
	 * @return la qvaleur Q(s,a)
	 */
	double getQValeur(Etat e, Action a);
	
	/**
	 * Champ additionnel:
	 * @return LA VALEUR vMAX DE LA QTABLE
	 */
	double getVmax();
	/**
	 * Champ additionnel:
	 * @return LA VALEUR vMIN DE LA QTABLE
	 */
	double getVmin();
	
	/**
	 * Met à jour le nombre de pas réalisés lors de l'épisode en cours
	 * @param nbpasparepisode
	 */
	void setNbpasparepisode(int nbpasparepisode);
	
	/**
	 * Champ additionnel:
	 * @return Le nombre de pas réalisés lors de l'épisode en cours
	 */
	int getNbpasparepisode();
	
	/**
	 * @return l'action à réaliser dans l'environnement
	 */
	Action getAction(Etat e);
	
	/*
	 * @return Une collection des actions légales dans l'état courant
	 */
	List<Action> getActionsLegales(Etat e);
	
	/**
	 * @return l'environnement dans lequel évolue l'agent
	 */
	Environnement getEnv();

}
