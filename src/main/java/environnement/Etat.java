/*
 * Cloneable state exposing an index, with equality and hashing.
 */
package environnement;

public interface Etat extends Cloneable {
    int indice();
    
    public int hashCode();
    
    public boolean equals(Object o);
    
    public Object clone();

}
