/*
 * Encodes bytes as uppercase hexadecimal by looking up each byte's two characters in a 512-entry
 * table built once in the constructor.
 */
package encoding;

import checks.Checks;

import java.io.IOException;

public final class Base16Encoding extends BaseEncoding {
    // High-nibble characters at [0, 256), low-nibble characters at [256, 512).
    public final char[] hexPairs;

    public Base16Encoding() {
        // No padding character is passed, since every byte always maps to exactly two characters.
        super(new Alphabet("base16()", "0123456789ABCDEF".toCharArray()), null);
        this.hexPairs = new char[512];

        Checks.checkArgument(this.alphabet.chars.length == 16);
        // For byte 167, slot 167 holds 'A' from 167>>>4=10, and slot 423 holds '7' from 167&0xF=7.
        for (int i = 0; i < 256; i++) {
            this.hexPairs[i] = this.alphabet.chars[i >>> 4];
            this.hexPairs[i | 256] = this.alphabet.chars[i & 0xF];
        }
    }

    @Override
    public final void encode(StringBuilder sb, byte[] input, int byteCount) throws IOException {
        Checks.checkPositionIndexes(0, byteCount, input.length);
        for (int i = 0; i < byteCount; i++) {
            // Masking with 255 turns a negative byte such as -1 into 255, so the table index stays
            // in [0, 256).
            int byteVal = input[i] & 255;
            sb.append(this.hexPairs[byteVal]);
            sb.append(this.hexPairs[byteVal | 256]);
        }
    }
}
