/*
 * Hands out the calling thread's ThreadLocalRandom as the random source, so each thread gets its
 * own generator.
 */
package app.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

import random.BaseRandom;

public final class ThreadLocalRandomProvider extends BaseRandom {

    public ThreadLocalRandomProvider() {
    }

    @Override
    public final Random getRandom() { // Returns ThreadLocalRandom.current().
        ThreadLocalRandom result = ThreadLocalRandom.current();
        // Dereferences the result, so a null would fail here with a NullPointerException.
        result.getClass();
        return result;
    }
}
