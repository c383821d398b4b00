/*
 * Base for int random sources, and holder of two shared instances: a SerializableRandom and the
 * process-wide BaseRandom that it forwards to.
 */
package random;

import app.random.ThreadLocalRandomProvider;

import sdk.SdkVersion;

public abstract class RandomSource {
    public static final SerializableRandom serializableInstance;
    public static final BaseRandom source;

    public abstract int nextInt2(int bound);

    public RandomSource() {
    }

    public RandomSource(int i) {
    }

    static {
        // serializableInstance reads source only when nextInt2 is called, so creating it first is
        // fine.
        serializableInstance = new SerializableRandom();
        Integer num = SdkVersion.value;
        // PerThreadRandom is chosen only when SdkVersion.value is set and below 34; a null value,
        // or 34 and above, selects ThreadLocalRandomProvider.
        source = num != null && num.intValue() < 34 ? new PerThreadRandom() : new ThreadLocalRandomProvider();
    }
}
