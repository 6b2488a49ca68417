package com.ralrarex.attestationlibrary.apk;

import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;

/** A window (offset, size) of a file read through a RandomAccessFile. */
public final class RandomAccessFileDataSource {

    private final RandomAccessFile file;
    private final long offset;
    private final long size;

    public RandomAccessFileDataSource(RandomAccessFile file, long offset, long size) {
        this.file = file;
        this.offset = offset;
        this.size = size;
    }

    public long size() {
        return size;
    }

    /** Reads {@code length} bytes at {@code position} of the window into a new buffer. */
    public ByteBuffer getByteBuffer(long position, int length) throws IOException {
        if (position < 0 || length < 0 || position + length > size) {
            throw new IOException("out of range: " + position + "+" + length + " of " + size);
        }
        byte[] bytes = new byte[length];
        synchronized (file) {
            file.seek(offset + position);
            file.readFully(bytes);
        }
        return ByteBuffer.wrap(bytes);
    }
}
