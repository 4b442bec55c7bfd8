package vue;

import agent.Agent;
import agent.ValueAgent;

import environnement.Action;
import environnement.Environnement;
import environnement.Etat;
import environnement.gridworld.ActionGridworld;

import java.awt.EventQueue;

/**
 * un thread pour afficher l'evolution d'un episode dans le temps
 * cycle: 
 * 		interroge l'agent pour savoir l'action a appliquer et export l'action a l'Environnement
 * 		recupere l'etat resultant 
 *  specifiquement adapte a l'agent RL: activation d'un thread qui active l'exploration au cours de l'episode
 *  et finit cet episode quand l'agent est dans un etat absorbant ou qu'une action exit est atteinte
 * 
 * en cas de pause, le thread attend une notification pour se reveiller
 */
public class ThreadEpisode extends Thread{
	protected Environnement env;
	protected Agent agent;
	protected int delay; 		//delay is used bw 2 actions  
	/**
	 * volatile so flags written from the event thread are seen by this thread without locking.
	 */
	protected volatile boolean enPause=false;
	protected volatile boolean stop=false;
	private volatile Thread currentThread = null;
	
	public ThreadEpisode(Environnement e,Agent a,int _delay){

		env=e;
		agent = a;
		delay = _delay;
	}
	public boolean isEnPause() {
		return enPause;
	}
	
	public void pause() {
		
		if(!enPause) enPause=true;	
	}

	public void play() {
		// Clears the flag before notify, under the same monitor as the wait, so the waiting loop
		// exits.
		synchronized(this) {if (enPause) {enPause=false;
	    	notify();}}

	}
	
	@Override
	public void run() 
	{
		currentThread = Thread.currentThread(); //memorise le thread courant
		try
		{
		// The thread waits on currentThread, which is this object only when run through start();
		// play notifies on this.
		while(!currentThread.isInterrupted()) {
			
			//on peut mettre le thread en pause ou l'endormir 
			
			if (enPause) {
				synchronized(this) 
	     		{
					if (agent.DISPTHREAD) System.out.println(" >>>>>Thread Episode: pause  ");
					while (enPause) currentThread.wait(); 
	     		}	//wait until it is notified: cf this.notify il s'arrete dans ce bloc tant qu'il a pas recu de notification 
			}
			
				
			// Sleeps, then queues one step on the event thread so the model and Swing change on
			// one thread. The loop does not wait for the step to run.
			Thread.sleep(this.delay);
			EventQueue.invokeLater(new Runnable() {
				public void run() {
					// Steps already queued can still run after stopThread, so each one checks stop
					// first.
					if (stop) return; //episode fini: les pas restes en file ne jouent pas
					Etat e = env.getEtatCourant();
					Action a = agent.getAction(e);
					
					int n = 0; //le compteur pour le nb de pas par episode de cet agent
					int nbmax = 0; 
					
					if (agent.DISPTHREAD) System.out.println("Thread Episode: etat courant "+e+" absorbant ? = "+env.estAbsorbant());
					
					// In an absorbing state, the action of this step is still applied before the
					// thread ends.
					if (env.estAbsorbant()) {
						
						if (agent.DISPTHREAD) System.out.println(" >>>>>Thread Episode: etat courant absorbant, stop thread");
						stopThread();
						}
					
					/*
					 * Recuperation du comportement de l agent ValueAgent et de ses attributs (n = compteur, nbmax = nb maximum d actions)
					 */
					
					if (agent instanceof ValueAgent) {
						n = ((ValueAgent)agent).getNbpasparepisode();
						nbmax = ((ValueAgent)agent).getMaxnbpasparepisode();
						((ValueAgent)agent).setNbpasparepisode(n+1);						
					}

					
					env.doAction(a);
					// n is the count before the increment: with nbmax = 100, the 100th step stops.
					// A non-ValueAgent has n = 0 and nbmax = 0, so it stops after one step.
					if (n>= nbmax-1) {
						if (agent.DISPTHREAD) System.out.println(" >>>>>Thread Episode: nbepisode>max: stop thread");
						stopThread();
					}				
					if(a==ActionGridworld.EXIT) {
						if (agent.DISPTHREAD) System.out.println(" >>>>>Thread Episode: action exit ?");
						stopThread();
					}
					
					
					
			}}
			);
		}}
			catch (InterruptedException e) {;};
			
		if (agent.DISPTHREAD) System.out.println(" >>>>> fin thread episode ");
		
		/*
		 * si l'agent est un ValueAgent, on lui signale la fin de l'episode
		 */
		System.out.println();
		// endEpisode runs on this thread, not on the event thread.
		if (agent instanceof ValueAgent)
			((ValueAgent)agent).endEpisode();
	}	

	public int getDelay() {
		return delay;
	}
	public void setDelay(int delay) {
		this.delay = delay;
	}
	
	public void stopThread()
	{
		stop = true;
		// Valid only once run has started; before that currentThread is null.
		currentThread.interrupt();
			
	}

	
}
