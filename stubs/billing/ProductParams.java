// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams and its Builder (primary =
// offer token, secondary = product details).
package billing;

public final class ProductParams {
    public final ProductDetails productDetails;
    public final String offerToken;

    public ProductParams(Builder builder) {
        if (builder.secondary == null) {
            throw new IllegalArgumentException("ProductDetails is required for constructing ProductDetailsParams.");
        }
        this.productDetails = builder.secondary;
        this.offerToken = builder.primary;
    }

    public static final class Builder {
        public String primary;
        public ProductDetails secondary;
    }
}
