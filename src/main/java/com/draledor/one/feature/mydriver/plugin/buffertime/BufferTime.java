/*
 * Immutable event carrying buffer minutes that opens the buffer time picker.
 */
package com.draledor.one.feature.mydriver.plugin.buffertime;

public final class BufferTime {
    private final int bufferTime;

    public BufferTime(int bufferTime) {
        this.bufferTime = bufferTime;
    }

    public final int getBufferTime() {
        return this.bufferTime;
    }
}
