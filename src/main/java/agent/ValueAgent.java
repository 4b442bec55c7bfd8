package agent;

import environnement.Action;
import environnement.Etat;

import java.util.List;
import java.util.Random;

public abstract class ValueAgent extends Agent {
	
	/**
	 * envoie la liste des politiques possibles pour l'etat e
	 * (ex: {NORD, SUD} pour e=(1,1) )
	 * @param e
	 * @return la liste des politiques optimales
	 */
    public abstract List<Action> getPolitique(Etat e);
    /**
     * renvoie la valeur de l'état e
     * @param e
     * @return
     */
    public abstract double getValeur(Etat e);
	

    // pour GUI
    protected double vmin;
    protected double vmax;
    
    // pour run
    protected int episodeNb;
    protected int maxnbpasparepisode=200;
	public int nbpasparepisode=0;
	
	protected Random rand = new Random();
	
	// variable pour activer/desactiver les affichages episode
	public static boolean DISPEPISODE = false;
    
    /**
     * remise à zero des variables avant un nouvel episode
     */
	public void reset() {
		episodeNb = 0;
        nbpasparepisode = 0;
        vmin = Double.MAX_VALUE;
        vmax = -Double.MAX_VALUE;
        notifyObs();
    }
	
    public void startEpisode() {
    	nbpasparepisode = 0;
    	System.out.println("\n\n Episode "+episodeNb);
    }
    

    public void endEpisode() {
    	if (DISPEPISODE)
    		System.out.println("fin de l'episode "+episodeNb+" nb pas "+getNbpasparepisode());
		episodeNb++;
	}


	public double getVmin() {
		return vmin;
	}
    
    public double getVmax() {
		return vmax;
	}

	public int getEpisodeNb() {
		return episodeNb;
	}

	
	public int getMaxnbpasparepisode() {
		return maxnbpasparepisode;
	}

	public void setMaxnbpasparepisode(int maxnbpasparepisode) {
		this.maxnbpasparepisode = maxnbpasparepisode;
		System.out.println("nb pas max / episode "+this.maxnbpasparepisode);
		
	}

	public int getNbpasparepisode() {
		return nbpasparepisode;
	}

	public void setNbpasparepisode(int nbpasparepisode) {
		this.nbpasparepisode = nbpasparepisode;
	}
	
	

}
