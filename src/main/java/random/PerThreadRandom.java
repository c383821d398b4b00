/*
 * Returns the object held by threadLocal, cast to Random, for BaseRandom's nextInt2 to draw from.
 */
package random;

import com.google.android.gms.common.api.internal.e0_2;

import java.util.Random;

public final class PerThreadRandom extends BaseRandom {
    public final e0_2 threadLocal = new e0_2(13);

    public PerThreadRandom() {
    }

    @Override // random.BaseRandom
    public final Random getRandom() {
        Object obj = this.threadLocal.get();
        // getClass acts as a null check: a null value throws NullPointerException before the cast.
        obj.getClass();
        return (Random) obj;
    }
}
