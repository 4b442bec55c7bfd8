/*
 * Turns a crawling robot with a continuous arm angle and hand angle into a discrete environment
 * for reinforcement learning. The constructor splits each angle range into equal sections and
 * stores their boundaries, and each state is a pair of section indices. doAction moves the robot
 * to the boundary angle of the neighbouring index. It returns the new state and reports the
 * robot's displacement as the reward through the observers. The static section counts on
 * EtatCrawlingRobot are set here and read later to bound the legal actions and to pick the centre
 * state on reset.
 */
package environnement.crawler;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;
import environnement.IllegalActionException;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class CrawlingRobotEnvironnement extends Environnement {
	
	private CrawlingRobot robot = new CrawlingRobot();
	
	// on utilise du rl sur de l'espace d'état continu
	// on discrétise les états avec des espaces équitables entre [min,max]
	protected double[] etatsBras;
	/**
	 * Each array holds n+1 section boundaries, from the minimum angle to the maximum angle.
	 */
	protected double[] etatsMain;
	
	protected EtatCrawlingRobot etat;
			
	public CrawlingRobotEnvironnement(int nbAngleBras, int nbAngleMain) {
		// on discrétise l'axe des angles en n sections équitables




		double incrementBras= (robot.getMaxanglebras()- robot.getMinanglebras())/nbAngleBras;
		// Example: with a range of 0 to 1 and n=4, the increment is 0.25 and the boundaries are 0,
		// 0.25, 0.5, 0.75 and 1.
		double incrementMain= (robot.getMaxanglemain()- robot.getMinanglemain())/nbAngleMain;
		
		

		etatsBras = new double[nbAngleBras+1];
		etatsMain = new double[nbAngleMain+1];
		
		for(int i=0;i<=nbAngleBras;i++) {
			etatsBras[i]=robot.getMinanglebras() + i*incrementBras;
		}
		
		for(int i=0;i<=nbAngleMain;i++) {
			etatsMain[i]=robot.getMinanglemain() + i*incrementMain;
		}
		
		// These static counts must be set before any EtatCrawlingRobot is built, because
		// getActionsPossibles and reset read them.
		EtatCrawlingRobot.setNbAngleBras(nbAngleBras);
		EtatCrawlingRobot.setNbAngleMain(nbAngleMain);
		
		// on a défini les classes statiques avant de créer les états
		int indicebras = 0;
		int indicemain = 0;
		
		// indices correspondant aux angles initiaux du robot
		try {
			indicebras = discretiseAngleBras(robot.getAnglebras());
			indicemain = discretiseAngleMain(robot.getAnglemain()); 
		} catch (Exception e) {
			// If the initial angles fall outside the bounds, both indices stay 0.
			e.printStackTrace();
		}

		etat = new EtatCrawlingRobot(indicebras,indicemain);
		
		


	}

	/**
	 * 
	 * @param angleBras
	 * @return indice théorique d'un bras en fonction de sa valeur
	 * @throws Exception si valeur hors bornes
	 */
	private int discretiseAngleBras(double angleBras) throws Exception {
		int angleindice = 0;
		
		if (angleBras < etatsBras[0])
			throw new Exception ("angleBras < valeur minimum");
		
		// Returns i-1 for the first boundary i that is greater than or equal to the angle. With
		// the boundaries 0, 0.25, 0.5, 0.75, 1, an angle of 0.6 passes 0.25 and 0.5 and stops at
		// 0.75, so it gets index 2. Indices therefore run from 0 to n-1.
		for (int i = 1 ; i < etatsBras.length ; i++) {
			if (angleBras <= etatsBras[i])
				return angleindice;
			else 
				angleindice++;
		}
		
		throw new Exception ("angleBras > valeur maximum");
	}

	/**
	 * 
	 * @param angleMain
	 * @return indice théorique d'une main en fonction de sa valeur
	 * @throws Exception si valeur hors bornes
	 */
	private int discretiseAngleMain(double angleMain) throws Exception {
		int angleindice = 0;
		
		if (angleMain < etatsMain[0])
			throw new Exception ("angleMain < valeur minimum");
		
		for (int i = 1 ; i < etatsMain.length ; i++) {
			if (angleMain <= etatsMain[i])
				return angleindice;
			else 
				angleindice++;
		}
		
		throw new Exception ("angleMain > valeur maximum");
	}
	
	
	@Override
	public Etat getEtatCourant() {
		return etat;
	}

	@Override
	public List<Action> getActionsPossibles(Etat _e) {
		EtatCrawlingRobot e = (EtatCrawlingRobot) _e;
		List<Action> actions = new ArrayList<Action>(4);
		
		if (e.indicebras>0)
			actions.add(ActionCrawler.BRASDOWN);
		// The upper limit n-1 keeps the index in 0..n-1, so doAction's index+1 lookup never goes
		// past the last boundary.
		if (e.indicebras<EtatCrawlingRobot.getNbAngleBras()-1)
			actions.add(ActionCrawler.BRASUP);
		if (e.indicemain>0)
			actions.add(ActionCrawler.MAINDOWN);
		if (e.indicemain<EtatCrawlingRobot.getNbAngleMain()-1)
			actions.add(ActionCrawler.MAINUP);
		
		return actions;
	}

	@Override
	public Etat doAction(Action _a) {
		if (! getActionsPossibles(getEtatCourant()).contains(_a)){
			try {
				throw new IllegalActionException("Action "+ _a +" non autorisee dans etat "+ getEtatCourant());
				
			} catch (IllegalActionException e) {
				System.out.println(e.getMessage());
				// An illegal action changes nothing and notifies no observer; the caller just gets
				// the current state back.
				return getEtatCourant();
			}
		}
		EtatCrawlingRobot newetat = null;
		// The position is read before the move so that the reward is the distance covered by this
		// single step.
		double oldrobotpos= robot.getPosRobot();
		
		//position courante robot
		if (_a==ActionCrawler.BRASUP)
		{
			double newAngleBras = etatsBras [etat.indicebras + 1];
			robot.bougeBras(newAngleBras);
			newetat = new EtatCrawlingRobot(etat.indicebras + 1,etat.indicemain);
		}

		if (_a==ActionCrawler.BRASDOWN)
		{
			double newAngleBras = etatsBras[etat.indicebras - 1];
			robot.bougeBras(newAngleBras);
			newetat = new EtatCrawlingRobot(etat.indicebras - 1,etat.indicemain);
		}
			
		if (_a==ActionCrawler.MAINUP)
		{
			double newAngleMain = etatsMain [etat.indicemain + 1];
			robot.bougeMain(newAngleMain);
			newetat = new EtatCrawlingRobot(etat.indicebras ,etat.indicemain + 1);
		}

		if (_a==ActionCrawler.MAINDOWN)
		{
			double newAngleMain = etatsMain[etat.indicemain - 1];
			robot.bougeMain(newAngleMain);
			newetat = new EtatCrawlingRobot(etat.indicebras,etat.indicemain - 1);
		}
		
		//position robot apres mouvement
		double robotpos= robot.getPosRobot();
		
		double reward=robotpos-oldrobotpos;
		
		if(CrawlingRobot.DISP) System.out.println("robotpos: "+oldrobotpos+" --> "+ robotpos + " reward: "+reward);
		// on change d'état
		etat = newetat;
		// The reward is sent first as an argument, then a plain notification follows.
		notifyObs(reward);
		notifyObs();
		return etat;
	}

	@Override
	public void reset() {
		// etat initial angle centre
		etat = new EtatCrawlingRobot(EtatCrawlingRobot.getNbAngleBras()/2,EtatCrawlingRobot.getNbAngleMain()/2);
		robot.setAnglebras(etatsBras[etat.indicebras]);
		robot.setAnglemain(etatsMain[etat.indicemain]);
		// The robot's angles are set before its positions are reset.
		robot.resetPositions();
		notifyObs();
	}

	public void setPosRobot(double _p)
	{
		robot.setPosRobot(_p);
		notifyObs();	
	}

	public CrawlingRobot getRobot() {
		return robot;
	}

	public double[] getEtatsBras() {
		return etatsBras;
	}

	public double[] getEtatsMain() {
		return etatsMain;
	}

	@Override
	public boolean estAbsorbant() {
		// No state is ever absorbing, so an episode ends only through a step limit outside this
		// class.
		return false;
	}

	@Override
	public void setEtatCourant(Etat e) {
		etat = (EtatCrawlingRobot) e;		
	}

	@Override
	public Set<Etat> getEtatSuccesseurs(Etat _e, Action _a) {
		// An empty set is always returned; transitions are only available by running doAction.
		return new HashSet<Etat>();
	}
	


}
