// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams and its Builder (primary =
// offer token, secondary = product details).
package billing;

public final class ProductParams {
    public final ProductDetails productDetails;

    public ProductParams(Builder builder) {
        if (builder.secondary == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        this.productDetails = builder.secondary;
    }

    public static final class Builder {
        public String primary;
        public ProductDetails secondary;
    }
}
