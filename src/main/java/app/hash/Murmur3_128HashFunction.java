/*
 * Gives a hash function object value identity: any two instances are equal, the hash code is the
 * class hash XORed with the zero seed, and toString names it as murmur3_128 with seed 0.
 */
package app.hash;

import app.hashing.HashFunctionBase;

import java.io.Serializable;

public final class Murmur3_128HashFunction extends HashFunctionBase implements Serializable {
    public static final int SEED;

    @Override
    public final boolean equals(Object object) {
        if (object instanceof Murmur3_128HashFunction) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return (Murmur3_128HashFunction.class.hashCode() ^ SEED);
    }

    @Override
    public final String toString() {
        return "Hashing.murmur3_128(0)";
    }

    static {
        SEED = 0;
        // Makes sure HashingConstants is initialized.
        int j = HashingConstants.SEED;
    }
}
