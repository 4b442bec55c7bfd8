package agent.rlagent;

import agent.ValueAgent;
import agent.strategy.StrategyExploration;
import agent.strategy.StrategyGreedy;
import agent.strategy.StrategyManuel;
import agent.strategy.StrategySoftmax;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import util.HashMapUtil;

/**
 * agent Q-learning: observe son environnement et met a jour Q(s,a) a chaque action faite
 * dans celui-ci (par le thread d'episode, le clavier en strategie manuelle ou runEpisode)
 */
public class QLearningAgent extends ValueAgent implements IRLAgent, Observer {

	protected double alpha;
	protected double gamma;
	protected Environnement env;
	protected StrategyExploration strategy;
	// pour chaque action a, la valeur Q(s,a) de chaque etat s rencontre
	protected Map<Action, HashMapUtil> Q = new HashMap<Action, HashMapUtil>();
	// derniere decision de l'agent, mise a jour par l'action suivante de l'environnement
	protected Etat etat;
	protected Action action;

	public QLearningAgent(double _alpha, double _gamma, Environnement _env) {
		alpha = _alpha;
		gamma = _gamma;
		env = _env;
		strategy = new StrategyManuel(this);
		env.addObserver(this);
	}

	@Override
	public Action getAction(Etat e) {
		etat = e;
		action = strategy.getAction(e);
		return action;
	}

	/**
	 * l'environnement notifie la recompense de chaque action faite
	 */
	@Override
	public void update(Observable o, Object arg) {
		if (arg instanceof Double && action != null)
			majQ(etat, action, (Double) arg, env.getEtatCourant());
	}

	/**
	 * @return r + gamma max_a' Q(s',a') - Q(s,a)
	 */
	protected double erreurTD(Etat e, Action a, double reward, Etat esuivant) {
		return reward + gamma * getValeur(esuivant) - getQValeur(e, a);
	}

	/**
	 * Q(s,a) += alpha (r + gamma max_a' Q(s',a') - Q(s,a))
	 */
	protected void majQ(Etat e, Action a, double reward, Etat esuivant) {
		ajouteQ(e, a, alpha * erreurTD(e, a, reward, esuivant));
		notifyObs();
	}

	/**
	 * Q(e,a) += d; vmin et vmax suivent Q
	 */
	protected void ajouteQ(Etat e, Action a, double d) {
		HashMapUtil q = Q.computeIfAbsent(a, k -> new HashMapUtil());
		q.putSomme(e, d);
		vmin = Math.min(vmin, q.get(e));
		vmax = Math.max(vmax, q.get(e));
	}

	@Override
	public double getQValeur(Etat e, Action a) {
		HashMapUtil q = Q.get(a);
		return q == null ? 0 : q.get(e);
	}

	@Override
	public double getValeur(Etat e) {
		List<Action> actions = getActionsLegales(e);
		if (actions.isEmpty())
			return 0;
		double max = -Double.MAX_VALUE;
		for (Action a : actions)
			max = Math.max(max, getQValeur(e, a));
		return max;
	}

	@Override
	public List<Action> getPolitique(Etat e) {
		List<Action> politique = new ArrayList<Action>();
		double max = getValeur(e);
		for (Action a : getActionsLegales(e))
			if (getQValeur(e, a) == max)
				politique.add(a);
		return politique;
	}

	@Override
	public List<Action> getActionsLegales(Etat e) {
		return env.getActionsPossibles(e);
	}

	@Override
	public void startEpisode() {
		super.startEpisode();
		env.reset();
	}

	/**
	 * un episode, jusqu'a un etat absorbant ou maxSteps actions
	 */
	@Override
	public void runEpisode(int maxSteps) {
		startEpisode();
		while (!env.estAbsorbant() && nbpasparepisode < maxSteps) {
			nbpasparepisode++;
			env.doAction(getAction(env.getEtatCourant()));
		}
		endEpisode();
	}

	/**
	 * Q remis a 0
	 */
	@Override
	public void reset() {
		Q.clear();
		super.reset();
		vmin = 0;
		vmax = 0;
		notifyObs();
	}

	@Override
	public void setGamma(double _gamma) {
		gamma = _gamma;
	}

	@Override
	public void setAlpha(double _alpha) {
		alpha = _alpha;
	}

	@Override
	public void setStratExplorationGreedy(double epsilon) {
		strategy = new StrategyGreedy(this, epsilon);
	}

	@Override
	public void setStratExplorationSoftmax(double temperature) {
		strategy = new StrategySoftmax(this, temperature);
	}

	@Override
	public void setStratExplorationManuel() {
		strategy = new StrategyManuel(this);
	}

	@Override
	public StrategyExploration getStratExploration() {
		return strategy;
	}

	@Override
	public Environnement getEnv() {
		return env;
	}

}
