/*
 * Inserts 2, 3, 1, 3 into four search structures and reads their removal order: first in first
 * out, last in first out, natural-order priority, and a priority set that keeps one copy. It also
 * checks that HashMapUtil sums values per state.
 */
package util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import environnement.crawler.EtatCrawlingRobot;

import java.util.Comparator;

import org.junit.jupiter.api.Test;

public class StructuresTest {

	void insere(StructureDonneesRecherche<Integer> s) {
		s.insere(2);
		s.insere(3);
		s.insere(1);
		s.insere(3);
	}

	String vide(StructureDonneesRecherche<Integer> s) {
		String ordre = "";
		while (!s.estVide())
			ordre += s.enleve();
		return ordre;
	}

	@Test
	void ordreDeSortieDesStructuresDeRecherche() {
		StructureDonneesRecherche<Integer> file = new File<Integer>(), pile = new Pile<Integer>(),
				prio = new FilePriorite<Integer>(Comparator.naturalOrder()),
				set = new SetPriorite<Integer>(Comparator.naturalOrder());
		insere(file);
		insere(pile);
		insere(prio);
		insere(set);
		// enleve(2) removes that element and reports whether it was present. The stack is left
		// holding 2 removed from the middle.
		assertTrue(pile.enleve(2));
		assertTrue(set.enleve(2));
		assertFalse(set.enleve(2), "2 n'est plus dans l'ensemble");
		assertEquals("2313", vide(file));
		// The stack pops the last 3, then 1, then the first 3.
		assertEquals("313", vide(pile));
		assertEquals("1233", vide(prio));
		// The duplicate 3 is stored once and 2 was removed, so only 1 and then 3 remain.
		assertEquals("13", vide(set), "un ensemble garde chaque element une fois");
	}

	@Test
	void hashMapUtilSommeLesValeursDUnEtat() {
		HashMapUtil v = new HashMapUtil();
		EtatCrawlingRobot e = new EtatCrawlingRobot(1, 1);
		// A missing state reads as 0.0, not null.
		assertEquals(0.0, v.get(e));
		v.putSomme(e, 0.5);
		// An equal but separate state adds to the same entry: 0.5 + 0.25 = 0.75, still one key.
		v.putSomme(new EtatCrawlingRobot(1, 1), 0.25);
		assertEquals(0.75, v.get(e));
		assertEquals(1, v.size());
	}

}
