// Stand-in for Play Billing's ProductDetailsResponseListener (k_2).
package o5;

public interface k_2 {
    void onProductDetailsResponse(f_2 billingResult, p_2 productDetailsResult);
}
