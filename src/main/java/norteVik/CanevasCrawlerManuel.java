/*
 * Drives the robot by hand: each arrow-key action goes straight to the model as soon as it is
 * typed.
 */
package norteVik;

import environnement.Action;
import environnement.crawler.CrawlingRobotEnvironnement;

public class CanevasCrawlerManuel extends CanevasCrawlerClavier {

		
	public CanevasCrawlerManuel(CrawlingRobotEnvironnement _e) {
		super(_e);
	}
	
	protected void setActionTyped(Action _a) 
	{
		model.doAction(_a);
	}		
}
