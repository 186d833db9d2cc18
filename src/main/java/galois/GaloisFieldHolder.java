/*
 * Holds the shared default PrimeField instance.
 */
package galois;

public final class GaloisFieldHolder {
    public final PrimeField field;
    {
        this.field = PrimeField.DEFAULT;
    }
}
