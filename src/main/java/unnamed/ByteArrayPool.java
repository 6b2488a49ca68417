/*
 * Recycles byte arrays up to a total byte budget. Returned buffers sit in two lists at once: one
 * in return order for eviction, and one sorted by length for lookup. getBuffer hands out the
 * smallest pooled buffer at least as long as requested. returnBuffer adds a buffer, then evicts
 * the oldest until the total fits sizeLimit.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ByteArrayPool {

    protected static final Comparator<byte[]> sizeComparator = new Comparator<byte[]>() {
        @Override
        public int compare(byte[] byteArray1, byte[] byteArray2) {
            // Lengths are never negative, so this subtraction cannot overflow.
            return byteArray1.length - byteArray2.length;
        }
    };
    private final List<byte[]> lruBuffers = new ArrayList<>();
    private final List<byte[]> sizeSortedBuffers = new ArrayList<>(64);
    /**
     * Sum of the lengths of all pooled buffers, matching what both lists hold.
     */
    private int currentSize = 0;
    private final int sizeLimit;

    public ByteArrayPool(int sizeLimit) {
        this.sizeLimit = sizeLimit;
    }

    public synchronized byte[] getBuffer(int len) {

        int i;

        for (i = 0; i < this.sizeSortedBuffers.size(); ++i) {
            byte[] buf = this.sizeSortedBuffers.get(i);
            // Sorted order makes the first match the smallest fit, which may be longer than len:
            // asking for 100 can yield a 128-byte buffer.
            if (buf.length >= len) {
                this.currentSize -= buf.length;
                this.sizeSortedBuffers.remove(i);
                // List.remove(Object) compares arrays by identity, so this exact buffer is
                // removed.
                this.lruBuffers.remove(buf);
                return buf;
            }
        }

        // When nothing fits, a fresh array of exactly len is returned and is not tracked by the
        // pool.
        return new byte[len];
    }

    public synchronized void returnBuffer(byte[] buf) {

        // Null buffers and any buffer larger than the whole limit are dropped.
        if (buf != null && buf.length <= this.sizeLimit) {

            this.lruBuffers.add(buf);
            int pos = Collections.binarySearch(this.sizeSortedBuffers, buf, sizeComparator);
            if (pos < 0) {
                // binarySearch encodes a missing position as -(insertion point) - 1; this turns it
                // back into an index. An equal length lands at the position found.
                pos = -pos - 1;
            }

            this.sizeSortedBuffers.add(pos, buf);
            this.currentSize += buf.length;
            this.trimToSize();
        }
    }

    private synchronized void trimToSize() {
        while (this.currentSize > this.sizeLimit) {
            // The oldest returned buffer goes first, whatever its size.
            byte[] buf = this.lruBuffers.remove(0);
            this.sizeSortedBuffers.remove(buf);
            this.currentSize -= buf.length;
        }

    }
}
