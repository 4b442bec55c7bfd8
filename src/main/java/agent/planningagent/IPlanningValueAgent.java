package agent.planningagent;

public interface IPlanningValueAgent{
	
	/**
	 * Run sur un episode seulement
	 */
	public void run(); 
	/**
	 * Run sur nbEpisodes
	 * @param nbEpisodes
	 */
	public void run(int nbEpisodes);
	
	public void setGamma(double gamma);
}
