/*
 * Simulates a two-segment limb on a body and turns each angle change into a horizontal
 * displacement of the body. bougeBras and bougeMain pass the old and new angles to deplacement,
 * add its result to robotpos and append the new position to positions. The plain angle and
 * position setters change state without moving or recording anything. The tip point is the body
 * width and height plus both segment projections, and only its part below y=0 produces motion.
 */
package environnement.crawler;

import java.util.ArrayList;
import java.util.List;

public class CrawlingRobot{
	
	private double largeurrobot,hauteurrobot,longueurbras,longueurmain;
	/**
	 * With these starting angles the tip sits at x≈174.6, y=20, above ground, so getAngleRotation
	 * returns 0 until the limb is lowered.
	 */
	private double anglebras=0,anglemain=-Math.PI/6;
	private double maxanglebras=Math.PI/6,maxanglemain;
	private double minanglebras=-Math.PI/6,minanglemain;
	
	private double robotpos;
	
	public static boolean DISP = false;
	
	private List<Double> positions;
	
	public CrawlingRobot() {
			
		maxanglemain=0;
		minanglemain=-5*Math.PI/6;
		
		largeurrobot=80;hauteurrobot=40;
		robotpos=  20;
		longueurbras = 60;
		longueurmain = 40;
		
		positions = new ArrayList<Double>();
		positions.add(robotpos);
		
	}
	
	/**
	 * Met à jour la position du bras 
	 * Met à jour la position du robot à partir de l'angle du bras
	 * @param nouveauAngleBras :  angle en radian
	 */
	public void bougeBras(double nouveauAngleBras) {
		// Out-of-range angles only print a warning; the angle is still applied and the robot still
		// moves.
		if (nouveauAngleBras>maxanglebras)
			System.out.println("CrawlingRobot: Bras leve trop haut !");

		if (nouveauAngleBras<minanglebras)
			System.out.println("CrawlingRobot: Bras leve trop bas !");
	
		//déplacement robot correspondant
		double dep= deplacement(anglebras,anglemain, nouveauAngleBras, anglemain);
		robotpos += dep;
		anglebras = nouveauAngleBras;
		positions.add(getPosRobot());
	}

	/**
	 * Met à jour la position de la main 
	 * Met à jour la position du robot à partir de l'angle de la main
	 * @param nouveauAngleMain :  angle en radian
	 */
	public void bougeMain(double nouveauAngleMain) {
		if (nouveauAngleMain>maxanglemain)
			System.out.println("CrawlingRobot: Main leve trop haut !");
		if (nouveauAngleMain<minanglemain)
			System.out.println("CrawlingRobot: Main leve trop bas !");
		//déplacement robot correspondant
		double dep= deplacement(anglebras,anglemain, anglebras, nouveauAngleMain);
		robotpos += dep;
		anglemain = nouveauAngleMain;
		positions.add(getPosRobot());	
	}

	/**
	 * 
	 * @return l'angle de l'extrémité de la main par rapport à y=0. 0 si y>=0
	 */
	public double getAngleRotation() {
		// Tip coordinates as in deplacement; for y<0 the result is atan(-y/x), e.g. y=-30 and
		// x≈131.96 give about 0.224 rad.
		double x = longueurbras * Math.cos(anglebras) + longueurmain * Math.cos(anglemain) + largeurrobot;
		double y = longueurbras * Math.sin(anglebras) + longueurmain *Math.sin(anglemain) + hauteurrobot;
		if (y < 0)
			return Math.atan(-y/x);
		else
			return 0;
	}
	
	/**
	 * Motion comes only from the tip below y=0. With both tips below, the result is the old tip
	 * distance from the origin minus the new one. For example, with the arm at -π/6, moving the
	 * hand from -π/2 to -π/3 gives 135.33−153.94 ≈ −18.6. When the tip crosses y=0, the x where
	 * the old-to-new segment meets y=0 replaces one of the two distances. When both tips are at or
	 * above y=0 the result is 0.
	 */
	private double deplacement(double oldbrasangle, double oldmainangle, double brasangle, double mainangle) {
		double xOld = longueurbras * Math.cos(oldbrasangle) + longueurmain * Math.cos(oldmainangle) + largeurrobot;
		double yOld = longueurbras * Math.sin(oldbrasangle) + longueurmain *Math.sin(oldmainangle) + hauteurrobot;
		
		double x = longueurbras * Math.cos(brasangle) + longueurmain * Math.cos(mainangle) + largeurrobot;
		double y = longueurbras * Math.sin(brasangle) + longueurmain *Math.sin(mainangle) + hauteurrobot;
		

		
		
		if (y<0)
			if (yOld <= 0)
				return Math.sqrt(xOld*xOld+yOld*yOld)-Math.sqrt(x*x+y*y);
			else
				return xOld-yOld*(x-xOld)/(y-yOld)-Math.sqrt(x*x+y*y);
		else {
			if (yOld >=0)
				return 0;
			else
				return -(x-y*(xOld-x)/(yOld-y)) + Math.sqrt(xOld*xOld+yOld*yOld);
		}
	}

	
	public void setAnglebras(double anglebras) {
		this.anglebras = anglebras;
	}

	public void setAnglemain(double anglemain) {
		this.anglemain = anglemain;
	}

	public double getAnglebras() {
		return anglebras;
	}

	public double getAnglemain() {
		return anglemain;
	}
	
	public double getPosRobot()
	{
		return robotpos;
		
	}
	
	public void setPosRobot(double _p)
	{
		robotpos=_p;
		
	}

	public double getMaxanglebras() {
		return maxanglebras;
	}

	public void setMaxanglebras(double maxanglebras) {
		this.maxanglebras = maxanglebras;
	}

	public double getMaxanglemain() {
		return maxanglemain;
	}

	public void setMaxanglemain(double maxanglemain) {
		this.maxanglemain = maxanglemain;
	}

	public double getMinanglebras() {
		return minanglebras;
	}

	public void setMinanglebras(double minanglebras) {
		this.minanglebras = minanglebras;
	}

	public double getMinanglemain() {
		return minanglemain;
	}

	public void setMinanglemain(double minanglemain) {
		this.minanglemain = minanglemain;
	}

	public double getLargeurrobot() {
		return largeurrobot;
	}

	public double getHauteurrobot() {
		return hauteurrobot;
	}

	public double getLongueurbras() {
		return longueurbras;
	}

	public double getLongueurmain() {
		return longueurmain;
	}
	
	
	/**
	 * Restarts the history with the current position as its only entry.
	 */
	public void resetPositions() {
		positions.clear();
		positions.add(robotpos);	
	}
	
}
