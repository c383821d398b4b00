// Stand-in for Play Billing's ProductDetails.OneTimePurchaseOfferDetails: the offer's token.
package billing;

public final class OfferDetails {
    public final String offerToken;

    public OfferDetails(String offerToken) {
        this.offerToken = offerToken;
    }
}
