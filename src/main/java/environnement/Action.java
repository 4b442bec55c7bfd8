/*
 * Contract for an action: an ordinal plus equality and hashing.
 */
package environnement;

public interface Action {
    
    public int ordinal();

    public int hashCode();
    
    public boolean equals(Object o);

}
