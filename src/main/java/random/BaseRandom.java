/*
 * Implements nextInt2 by delegating to whatever java.util.Random a subclass returns from
 * getRandom, so subclasses only decide where that Random comes from.
 */
package random;

import java.util.Random;

public abstract class BaseRandom extends RandomSource {
    public abstract Random getRandom();

    @Override // random.RandomSource
    public final int nextInt2(int bound) {
        return getRandom().nextInt(bound);
    }

    public BaseRandom() {
        super(0);
    }
}
