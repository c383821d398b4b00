// Stand-in for Play Billing's params builders (RequestBuilder): kind 5 is the
// AcknowledgePurchaseParams builder (value = purchase token), kind 6 the QueryPurchasesParams
// builder (value = product type).
package requests;

import com.google.android.gms.internal.ads.u8_2;

public final class RequestBuilder {
    public String value;

    public RequestBuilder(int kind) {
    }

    public u8_2 build() {
        if (value == null) {
            throw new IllegalArgumentException("Product type must be set");
        }
        return new u8_2(value);
    }
}
