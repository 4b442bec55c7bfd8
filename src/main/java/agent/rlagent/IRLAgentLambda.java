package agent.rlagent;

public interface IRLAgentLambda {
	
	
	
	/**
	 * Met à jour le coefficient trace éligibilité lambda (e. 0.6)
	 * @param lambda
	 */
	void setLambda(double lambda);
	
}
