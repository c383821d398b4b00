/*
 * A Serializable RandomSource that holds no state and forwards each nextInt2 call to the shared
 * RandomSource.source, so a deserialized copy uses the current source.
 */
package random;

import java.io.Serializable;

public final class SerializableRandom extends RandomSource implements Serializable {
    public SerializableRandom() {
        super(0);
    }

    @Override // random.RandomSource
    public final int nextInt2(int bound) {
        return RandomSource.source.getRandom().nextInt(bound);
    }
}
