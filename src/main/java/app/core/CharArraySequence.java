package app.core;

public final class CharArraySequence implements CharSequence { // A read-only CharSequence backed by a char array.

    public final int kind; // Selects the branch taken by each method; both branches behave the same.

    /**
     * Must be assigned before any method is called. A null array makes every method throw
     * NullPointerException.
     */
    public char[] chars; // The characters.

    public String cachedString; // Lazily-built String.

    public CharArraySequence(int kind) {
        this.kind = kind;
    }

    @Override
    public final char charAt(int i) { // Returns the character at the given index.
        switch (kind) {
            case 0:
                // An index outside 0..length()-1 throws ArrayIndexOutOfBoundsException.
                return chars[i];
            default:
                return chars[i];
        }
    }

    @Override
    public final int length() { // Number of characters.
        switch (kind) {
            case 0:
                return chars.length;
            default:
                return chars.length;
        }
    }

    @Override
    public final CharSequence subSequence(int start, int end) { // Builds a String of the chars from start (inclusive) to end (exclusive).
        switch (kind) {
            case 0:
                // The count is end - start. For example, start 2 and end 5 copy three chars into a
                // new String.
                return new String(chars, start, end - start);
            default:
                return new String(chars, start, end - start);
        }
    }

    @Override
    public final String toString() { // Lazily builds and caches the backing String.
        switch (kind) {
            case 0:
                // Built only once, so later writes to chars, or reassigning it, do not show in the
                // cached String.
                if (cachedString == null) cachedString = new String(chars);
                return cachedString;
            default:
                if (cachedString == null) cachedString = new String(chars);
                return cachedString;
        }
    }
}
