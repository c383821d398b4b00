/*
 * Reads an InputStream to its end into one byte array. It fills a queue of chunks whose sizes
 * grow, then joins them with concatChunks. Chunk sizes start at 128, quadruple while under 4096
 * and double afterwards. The total is capped at 2147483639 bytes, and reading past that cap
 * throws.
 */
package encoding;

import com.google.android.gms.internal.ads.kp;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Arrays;

import numbers.IntCasts;

public abstract class ByteStreams {
    static {
        new kp(1);
    }

    /**
     * expectedRemaining is the total byte count. The first chunk is returned as is when it alone
     * holds exactly that many bytes. Otherwise later chunks are copied in only until the count is
     * reached, which trims the unfilled end of the last chunk.
     */
    public static byte[] concatChunks(ArrayDeque buffers, int expectedRemaining) {
        if (buffers.isEmpty()) {
            return new byte[0];
        }
        byte[] firstBuffer = (byte[]) buffers.remove();
        if (firstBuffer.length == expectedRemaining) {
            return firstBuffer;
        }
        int remaining = expectedRemaining - firstBuffer.length;
        byte[] merged = Arrays.copyOf(firstBuffer, expectedRemaining);
        while (remaining > 0) {
            byte[] nextBuffer = (byte[]) buffers.remove();
            int bytesToCopy = Math.min(remaining, nextBuffer.length);
            System.arraycopy(nextBuffer, 0, merged, expectedRemaining - remaining, bytesToCopy);
            remaining -= bytesToCopy;
        }
        return merged;
    }

    public static byte[] toByteArray(InputStream in) throws IOException {
        ArrayDeque buffers = new ArrayDeque(20);
        int totalBytes = 0;
        // highestOneBit(0) is 0, so the first chunk is always 128 bytes.
        int availableSpace = Math.min(8192, Math.max(128, Integer.highestOneBit(0) * 2));
        while (totalBytes < 2147483639) {
            int maxReadSize = Math.min(availableSpace, 2147483639 - totalBytes);
            byte[] newBuffer = new byte[maxReadSize];
            buffers.add(newBuffer);
            int bytesReadInChunk = 0;
            while (bytesReadInChunk < maxReadSize) {
                int readResult = in.read(newBuffer, bytesReadInChunk, maxReadSize - bytesReadInChunk);
                // At end of stream, totalBytes counts only the bytes actually read, even if the
                // current chunk is partly empty.
                if (readResult == -1) {
                    return concatChunks(buffers, totalBytes);
                }
                bytesReadInChunk += readResult;
                totalBytes += readResult;
            }
            // Sizes go 128, 512, 2048, 8192, 16384 and so on; the saturated cast keeps the product
            // within int range.
            availableSpace = IntCasts.saturatedCast(((long) availableSpace) * (availableSpace < 4096 ? 4 : 2));
        }
        // Once the cap is reached, one more readable byte means the data cannot fit in a single
        // array.
        if (in.read() != -1) {
            throw new OutOfMemoryError("input is too large to fit in a byte array");
        }
        return concatChunks(buffers, 2147483639);
    }
}
