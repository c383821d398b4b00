// Stand-in for Play Billing's BillingFlowParams.SubscriptionUpdateParams (DefaultParams): empty
// for a one-time product.
package defaults;

public final class DefaultParams {
}
