/*
 * Encodes bytes with a caller-supplied 64-character alphabet and '=' padding. Each full group of
 * three bytes is packed into four six-bit indices, and any one- or two-byte remainder goes to the
 * inherited encodeTail.
 */
package encoding;

import checks.Checks;

import java.io.IOException;

public final class Base64Encoding extends BaseEncoding {
    public Base64Encoding(String name, String alphabetString) {
        super(new Alphabet(name, alphabetString.toCharArray()), '=');
        Checks.checkArgument(this.alphabet.chars.length == 64);
    }

    @Override
    public final void encode(StringBuilder sb, byte[] input, int byteCount) throws IOException {
        Checks.checkPositionIndexes(0, byteCount, input.length);
        int index = 0;
        for (int remaining = byteCount; remaining >= 3; remaining -= 3) {
            // Bytes 0x4D 0x61 0x6E pack to 0x4D616E, whose six-bit slices are 19, 22, 5 and 46.
            int bits = (input[index] & 255) << 16;
            int bits2 = bits | ((input[index + 1] & 255) << 8);
            int bits3 = bits2 | (input[index + 2] & 255);
            char[] chars = this.alphabet.chars;
            char[] chars2 = this.alphabet.chars;
            // bits3 holds at most 24 bits, so shifting right by 18 already yields 0 to 63 without
            // a mask.
            sb.append(chars[bits3 >>> 18]);
            sb.append(chars2[(bits3 >>> 12) & 63]);
            sb.append(chars2[(bits3 >>> 6) & 63]);
            sb.append(chars2[bits3 & 63]);
            index += 3;
        }
        // With byteCount 5, the loop handles bytes 0 to 2, and the tail gets index 3 with length
        // 2.
        if (index < byteCount) {
            encodeTail(sb, input, index, byteCount - index);
        }
    }
}
