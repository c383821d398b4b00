// Stand-in for Play Billing's argument precondition: a wrong argument throws.
package checks;

public final class ArgumentChecks {
    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
