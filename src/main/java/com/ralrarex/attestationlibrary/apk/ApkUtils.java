package com.ralrarex.attestationlibrary.apk;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/** ZIP helpers to find an APK's End of Central Directory record and read the Central Directory's place from it. */
public final class ApkUtils {

    private static final int EOCD_SIGNATURE = 0x06054b50;
    private static final int EOCD_MIN_SIZE = 22;
    private static final int MAX_COMMENT_SIZE = 0xffff;

    private ApkUtils() {
    }

    /** The EOCD record (a buffer of it) and its offset in the file, or null when the file has none. */
    public static Pair<ByteBuffer, Long> findEocd(RandomAccessFileDataSource source) throws IOException {
        long size = source.size();
        if (size < EOCD_MIN_SIZE) {
            return null;
        }
        int tail = (int) Math.min(size, EOCD_MIN_SIZE + MAX_COMMENT_SIZE);
        ByteBuffer buffer = source.getByteBuffer(size - tail, tail);
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        for (int pos = tail - EOCD_MIN_SIZE; pos >= 0; pos--) {
            if (buffer.getInt(pos) == EOCD_SIGNATURE) {
                int commentLength = buffer.getShort(pos + 20) & 0xffff;
                if (pos + EOCD_MIN_SIZE + commentLength == tail) {
                    ByteBuffer eocd = source.getByteBuffer(size - tail + pos, tail - pos);
                    return new Pair<>(eocd, size - tail + pos);
                }
            }
        }
        return null;
    }

    public static long getCentralDirectoryOffset(ByteBuffer eocd) {
        return eocd.getInt(16) & 0xffffffffL;
    }

    public static long getCentralDirectorySize(ByteBuffer eocd) {
        return eocd.getInt(12) & 0xffffffffL;
    }

    public static int getCentralDirectoryRecordCount(ByteBuffer eocd) {
        return eocd.getShort(10) & 0xffff;
    }

    /** Where the ZIP's Central Directory and End of Central Directory lie. */
    public static final class ZipSections {
        private final long centralDirectoryOffset;
        private final long centralDirectorySize;
        private final int centralDirectoryRecordCount;
        private final long endOfCentralDirectoryOffset;
        private final ByteBuffer endOfCentralDirectory;

        public ZipSections(long centralDirectoryOffset, long centralDirectorySize, int centralDirectoryRecordCount,
                           long endOfCentralDirectoryOffset, ByteBuffer endOfCentralDirectory) {
            this.centralDirectoryOffset = centralDirectoryOffset;
            this.centralDirectorySize = centralDirectorySize;
            this.centralDirectoryRecordCount = centralDirectoryRecordCount;
            this.endOfCentralDirectoryOffset = endOfCentralDirectoryOffset;
            this.endOfCentralDirectory = endOfCentralDirectory;
        }

        public long getCentralDirectoryOffset() {
            return centralDirectoryOffset;
        }

        public long getCentralDirectorySize() {
            return centralDirectorySize;
        }

        public long getEndOfCentralDirectoryOffset() {
            return endOfCentralDirectoryOffset;
        }
    }

    public static final class ZipFormatException extends Exception {
        public ZipFormatException(String message) {
            super(message);
        }
    }

    public static final class SignatureNotFoundException extends Exception {
        public SignatureNotFoundException(String message) {
            super(message);
        }
    }
}
