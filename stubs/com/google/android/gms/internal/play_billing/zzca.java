// Stand-in for Play Billing's internal immutable list (zzca.s = an unmodifiable copy).
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzca {
    public static List s(Collection items) {
        return Collections.unmodifiableList(new ArrayList(items));
    }
}
