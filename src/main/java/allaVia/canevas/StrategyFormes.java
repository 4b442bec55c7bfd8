package allaVia.canevas;

/** Strategy permettant de définir la manière d'afficher un etat
 * de l'environnement: choix des formes, de leur couleurs ect
 * (agent ou affichage des valeurs ou politique)
 * 
 * @see CanevasFormes
 */
public abstract class StrategyFormes {
	protected CanevasFormes canevas;

	/** définir la liste dans le canvas
	*/
	abstract public void setFormes();

	/** retourne le canevas suppose possede toutes les infos necessaires a l'affichage
	 * @return canevas de la strategie
	 */
	public CanevasFormes getCanevas() {
		return canevas;
	}

	/** definit le canvas de la strategie
	 * @param canevas : le canvas à associer à cette strategie
	 */
	public void setCanevas(CanevasFormes canevas) {
		this.canevas = canevas;
	}
	
}
