/*
 * Holds a seed constant fixed at zero; its static initializer has no other lasting effect.
 */
package app.hash;

public abstract class HashingConstants {
    public static final int SEED;

    static {
        SEED = 0;
        System.currentTimeMillis();
    }
}
