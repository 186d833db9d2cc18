/*
 * Builds exponent and logarithm tables from the powers of a generator modulo size. multiply and
 * inverse work by table lookup, while add and subtract use plain modular arithmetic with modulus
 * 929. The zero and one polynomials are built once per field and returned as shared instances.
 */
package galois;

import polynomial.Polynomial;

/**
 * Arithmetic in the prime field of order 929, using exp/log tables for multiplication.
 */
public final class PrimeField {

    /**
     * Field of order 929 with generator 3.
     */
    public static final PrimeField DEFAULT = new PrimeField(929,3);

    public final int[] expTable;
    public final int[] logTable;

    public final Polynomial zero;

    public final Polynomial one;

    public PrimeField(int size, int generator) {
        expTable = new int[size];
        logTable = new int[size];

        // x is reduced after every step, so it stays below size before the next multiplication.
        // The largest product is 928 * 3 = 2784.
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;

            x *= generator;
            x %= size;
        }

        // Stops before the last exponent entry, so the generator's full cycle back to 1 does not
        // overwrite logTable[1] = 0. The log table is correct only when the generator's powers hit
        // every nonzero value once. logTable[0] is never set, and multiply and inverse guard
        // against 0.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }

        zero = new Polynomial(this, new int[] {0});
        one = new Polynomial(this, new int[] {1});
    }


    public int add(int a, int b) {
        // Inputs are expected in 0..928. For example, add(928, 5) = 4.
        return (a + b) % 929;
    }

    public int subtract(int a, int b) {
        // Adding 929 first keeps the result non-negative: subtract(2, 5) = 926.
        return (a + 929 - b) % 929;
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }

        // Exponents are added modulo 928, the number of nonzero elements. Example: multiply(3, 9)
        // = exp[(1 + 2) % 928] = exp[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % 928];
    }

    /**
     * A zero elem returns the shared zero polynomial whatever the degree. Otherwise the array
     * holds degree + 1 entries with elem at index 0, so degree 2 and elem 5 give {5, 0, 0}. A
     * negative degree throws.
     */
    public Polynomial monomial(int degree, int elem) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (elem == 0) {
            return zero;
        }

        int[] coeffs = new int[degree + 1];
        coeffs[0] = elem;

        return new Polynomial(this, coeffs);
    }

    public int inverse(int elem) {
        if (elem == 0) {
            throw new ArithmeticException();
        }

        int i = logTable[elem];
        // Uses g^(928 - i) as the inverse of g^i. Example: inverse(3) uses log 1 and returns
        // exp[927], and 3 * 3^927 = 3^928 = 1.
        return expTable[929 - i - 1];
    }
}
