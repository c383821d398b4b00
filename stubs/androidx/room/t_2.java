// Stand-in for Play Billing's BillingFlowParams (t_2, not Room's): d = the product carries a
// package name, e = subscription update params, f = the ProductDetailsParams list, g = extra ids.
package androidx.room;

import java.util.ArrayList;
import java.util.List;

import defaults.DefaultParams;

public final class t_2 {
    public boolean d;
    public DefaultParams e;
    public List f;
    public ArrayList g;
}
