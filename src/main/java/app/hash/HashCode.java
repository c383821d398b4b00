/*
 * Gives byte-array hash values equality, an int hash code and a lowercase hex string. Each method
 * casts this, and in equals the other object, to ByteArrayHashCode, so any other subclass throws
 * ClassCastException here.
 */
package app.hash;

import app.support.Checks;
import app.text.StringFormatter;

public abstract class HashCode {

    public static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    public HashCode() {
    }

    public HashCode(int i) {
    }

    @Override
    public final boolean equals(Object object) {
        byte[] bytes;
        if (object instanceof HashCode) {
            HashCode that = (HashCode) object;
            bytes = ((ByteArrayHashCode) this).bytes;
            int i = ((ByteArrayHashCode) that).bytes.length;
            // Bit lengths are compared first, so arrays of different length are never equal.
            if (bytes.length << 3 == i << 3) {
                int equal;
                byte[] bytes2 = ((ByteArrayHashCode) that).bytes;
                if (bytes.length != bytes2.length) {
                    equal = 0;
                } else {
                    equal = 1;
                    // Compares every byte without stopping at the first difference.
                    for (i = 0; i < bytes.length; i++) {
                        equal &= bytes[i] == bytes2[i] ? 1 : 0;
                    }
                }
                if (equal != 0) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int length;
        int i;
        byte[] bytes = ((ByteArrayHashCode) this).bytes;
        // Arrays of at least 32 bits hash to their first four bytes read little-endian, ignoring
        // the rest.
        if (bytes.length << 3 >= 32) {
            bytes = ((ByteArrayHashCode) this).bytes;
            if (bytes.length >= 4) {
                i = 1;
            } else {
                i = 0;
            }
            length = bytes.length;
            if (i == 0) {
                Checks.fail(StringFormatter.format("HashCode#asInt() requires >= 4 bytes (it only has %s bytes).", length));
                return 0;
            }
            byte[] bytes2 = ((ByteArrayHashCode) this).bytes;
            // Example: bytes 01 02 03 04 05 give 0x04030201; byte 0 is the low byte and byte 3 the
            // high byte.
            int i4 = bytes2[0] & 255 | (bytes2[1] & 255) << 8 | (bytes2[2] & 255) << 16 | (bytes2[3] & 255) << 24;
            return i4;
        }
        // Shorter arrays fold in every byte, byte i shifted left by 8*i bits; for example {0x10,
        // 0x20} gives 0x2010. An empty array throws ArrayIndexOutOfBoundsException at bytes[0].
        bytes = ((ByteArrayHashCode) this).bytes;
        length = bytes[0] & 255;
        int i3 = 1;
        while (true) {
            byte[] bytes3 = ((ByteArrayHashCode) this).bytes;
            if (i3 < bytes3.length) {
                int i2 = i3 << 3;
                length |= (bytes3[i3] & 255) << i2;
                i3++;
            } else {
                return length;
            }
        }
    }

    @Override
    public final String toString() {
        byte[] bytes = ((ByteArrayHashCode) this).bytes;
        // Each byte gives two digits, high nibble first, so the string is always twice the array
        // length.
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // The mask keeps only four bits after the sign-extending shift, so a negative byte
            // such as 0xAF still gives 'a' then 'f'.
            sb.append(HEX_DIGITS[(b >> 4) & 15]);
            sb.append(HEX_DIGITS[b & 15]);
        }
        return sb.toString();
    }
}
