/*
 * Holds a byte array as a HashCode; a null array throws NullPointerException in the constructor.
 */
package app.hash;

import java.io.Serializable;

public final class ByteArrayHashCode extends HashCode implements Serializable {
    public final byte[] bytes;

    public ByteArrayHashCode(byte[] bytes) {
        super(0);
        bytes.getClass();
        this.bytes = bytes;
    }
}
