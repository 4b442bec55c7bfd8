package environnement.crawler;

import environnement.Action;

/**
 * Enum with four constants serving as the crawler's Action implementation; ordinal() comes from
 * Enum.
 */
public enum ActionCrawler implements Action{

	BRASUP, BRASDOWN, MAINUP, MAINDOWN;
	
}
