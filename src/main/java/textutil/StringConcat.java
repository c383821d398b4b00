package textutil;

/**
 * Appends two strings to a builder and returns the builder's text.
 */
public final class StringConcat {
    public static String append(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
