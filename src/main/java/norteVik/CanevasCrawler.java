/*
 * Draws the crawling robot on a Swing panel from the state of a crawler environment, and redraws
 * it whenever that environment notifies its observers. The constructor registers the panel as an
 * observer, and update only schedules a repaint. paintComponent reads the robot's position,
 * rotation, sizes and arm and hand angles. From these it builds the body as a filled quadrilateral
 * and the arm and hand as two segments. When the robot leaves the drawing area, it moves the
 * robot's position back into range and repaints again.
 */
package norteVik;

import environnement.crawler.CrawlingRobot;
import environnement.crawler.CrawlingRobotEnvironnement;

import java.awt.Color;
import java.awt.Graphics;
import java.util.Observable;
import java.util.Observer;

import javax.swing.JPanel;

public class CanevasCrawler extends JPanel implements Observer {

	protected CrawlingRobotEnvironnement model;
	/**
	 * The drawing area is fixed at 800 by 100 pixels; these values also serve as the panel's
	 * preferred size and as the bounds for the wrap-around checks below.
	 */
	protected int largeurdessin,hauteurdessin;
	
	public CanevasCrawler(CrawlingRobotEnvironnement _e){
		model = _e;
		largeurdessin = 800;
		hauteurdessin = 100;
		model.addObserver(this);
	}
	
	
	@Override
	public void paintComponent(Graphics g) { //appelle lors d'un notify du modele
		super.paintComponent(g);
		
		//specifie couleur de tracé
		g.setColor(Color.BLACK);
		g.clearRect(0, 0, largeurdessin, hauteurdessin);
		g.drawRect(0,0, largeurdessin, hauteurdessin);
				
		//trace le robot
		g.setColor(Color.BLUE);
		// Model heights grow upward from 0, while screen y grows downward, so each model y is
		// added to the panel height. At rotation 0, y1 = 0 lands on screen row 100, the bottom
		// edge.
		int translatey = hauteurdessin;
		int[] xPoint = new int[4];
		int[] yPoint = new int[4];
		
		// culasse
		CrawlingRobot robot = this.model.getRobot();
		double x1, x2, x3, x4;
		double y1, y2, y3, y4;
		double angleRot = 0.0f;
		x1 = robot.getPosRobot();
		y1 = 0.0f;
		angleRot = robot.getAngleRotation();
		x2 = x1 + robot.getLargeurrobot() * Math.cos(angleRot);
		y2 = y1 - robot.getLargeurrobot() * Math.sin(angleRot);
		
		// Corners 3 and 4 are offset from corners 1 and 2 by the body height, perpendicular to the
		// base. At rotation 0, x3 = x1 and y3 = -hauteur.
		x3 = x1 - robot.getHauteurrobot() * Math.sin(angleRot);
		y3 = y1 - robot.getHauteurrobot() * Math.cos(angleRot);
		x4 = x3 + robot.getLargeurrobot() * Math.cos(angleRot);
		y4 = y3 - robot.getLargeurrobot() * Math.sin(angleRot);
		
		
		// The points are stored in the order 1, 2, 4, 3 so that fillPolygon walks around the
		// outline instead of drawing a crossed shape.
		xPoint[0] = (int) x1;
		yPoint[0] = (int) y1 + translatey;
		xPoint[1] = (int) x2;
		yPoint[1] = (int) y2 + translatey;
		xPoint[3] = (int) x3;
		yPoint[3] = (int) y3 + translatey;
		xPoint[2] = (int) x4;
		yPoint[2] = (int) y4 + translatey;
		
		g.fillPolygon(xPoint, yPoint, 4);
		
		
		double xBras = 0.0f, yBras = 0.0;
		double xMain = 0.0f, yMain = 0.0;
		// bras
		xBras = x4 + robot.getLongueurbras()*Math.cos(angleRot + robot.getAnglebras());
		yBras = y4 - robot.getLongueurbras()*Math.sin(angleRot + robot.getAnglebras());
		g.drawLine((int)  x4, translatey + (int) (y4), (int) xBras, translatey + (int) yBras);
		
		// main
		xMain = xBras + robot.getLongueurmain()*Math.cos(angleRot + robot.getAnglemain());
		yMain = yBras - robot.getLongueurmain()*Math.sin(angleRot + robot.getAnglemain());
		g.drawLine((int)  xBras, translatey + (int) (yBras), (int) xMain, translatey + (int) yMain);
		
		// controle : ne depasse pas la borne droite
		
		if (xBras > largeurdessin || xMain > largeurdessin) {
			// If the arm or hand tip passes x = 800, the robot is moved back to x = 20.
			model.setPosRobot(20);
			repaint();
		}
		
		// ne depassse pas la borne gauche
		
		if (x1 < 0 || x3 < 0) {
			// If a rear corner goes below x = 0, the robot is placed at 800 minus its width, arm
			// length and hand length, so the whole robot fits when it is stretched flat.
			model.setPosRobot(largeurdessin - model.getRobot().getLargeurrobot() - model.getRobot().getLongueurbras() - model.getRobot().getLongueurmain());
			repaint();
		}
		

	}

	@Override
	public void update(Observable arg0, Object arg1) { //observable, eventinfo
		repaint();
	}
	
	public int getLargeurdessin() {
		return largeurdessin;
	}
	
	public int getHauteurdessin() {
		return hauteurdessin;
	}

}
