// Stand-in for Play Billing's BillingClientStateListener (d_2).
package o5;

public interface d_2 {
    void onBillingServiceDisconnected();

    void onBillingSetupFinished(f_2 billingResult);
}
