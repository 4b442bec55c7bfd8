package allaVia;

import java.awt.HeadlessException;

import javax.swing.ButtonGroup;
import javax.swing.JRadioButton;

import allaVia.canevas.StrategyFormesDeplacement;
import allaVia.canevas.StrategyFormesPolitique;
import allaVia.canevas.StrategyFormesValeur;

/**
 * vue pour afficher les ValueAgent sur une gridworld. Permet de passer entre
 * representation agent, Value-function et politique.
 * 
 */
public abstract class AllaViaValueAgent extends AllaViaAbstraite{

	public JRadioButton vueAgentButton = new JRadioButton("Vue environnement");
	public JRadioButton vueValeurButton = new JRadioButton("Vue valeurs");
	public JRadioButton vuePolitiqueButton = new JRadioButton("Vue politique");
	protected ButtonGroup group = new ButtonGroup();
	protected ButGroupStrategyListener butGrouplistener;
	protected StrategyFormesDeplacement stratdep = new StrategyFormesDeplacement();
	protected StrategyFormesValeur stratv = new StrategyFormesValeur();
	protected StrategyFormesPolitique stratpi=new StrategyFormesPolitique();

	public AllaViaValueAgent() throws HeadlessException {
		super();
		
		butGrouplistener = new ButGroupStrategyListener(this);
	}


	public abstract void buildControle();

	public abstract void buildVues();

	/**
	 * construction de la vue : vues : bouton pour representation
	 * agent/Valeurs/politique controle :un bouton reset, un run d'iteration,
	 * un buton pour réaliser un episode... (peut etre surcharger)
	 */
	public void build() {
		buildEnvi();
		buildVues();
		buildControle();

	}

	/**
	 * construit les radiobuttons pour choisir la strategy de representation et
	 * ajoute les listeners correspondants
	 */ 
	public void buildRadioButtonStrategy() {
		group.add(vueAgentButton);
		group.add(vueValeurButton);
		group.add(vuePolitiqueButton);

		vueAgentButton.addActionListener(butGrouplistener);
		vueValeurButton.addActionListener(butGrouplistener);
		vuePolitiqueButton.addActionListener(butGrouplistener);

		vueAgentButton.setSelected(true);

		c.gridwidth = 1;
		c.gridheight = 1;
		c.gridx = 0;
		c.gridy = 0;
		pan.add(vueAgentButton, c);

		c.gridx = 1;
		c.gridy = 0;
		pan.add(vueValeurButton, c);

		c.gridx = 2;
		c.gridy = 0;
		pan.add(vuePolitiqueButton, c);
	}

}
