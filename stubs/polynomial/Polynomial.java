// Stand-in for the renamed polynomial type of a decompiled PDF417 error-correction library: coefficients over a prime field (galois.PrimeField).
package polynomial;

public final class Polynomial {
    public final Object field;
    public final int[] coefficients;

    public Polynomial(Object field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
