// Stand-in for Play Billing's QueryProductDetailsResult (p_2): a is the list of ProductDetails.
package o5;

import java.util.List;

public final class p_2 {
    public final List a;

    public p_2(List productDetailsList) {
        this.a = productDetailsList;
    }
}
