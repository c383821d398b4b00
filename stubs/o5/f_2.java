// Stand-in for Play Billing's BillingResult (f_2): a is the response code (0 OK, 1 USER_CANCELED,
// 7 ITEM_ALREADY_OWNED).
package o5;

public final class f_2 {
    public final int a;
    public final String debugMessage;

    public f_2(int responseCode, String debugMessage) {
        this.a = responseCode;
        this.debugMessage = debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + debugMessage;
    }
}
