/*
 * Immutable event posted when the user saves a buffer time. Equality and hash both depend only on
 * the minutes, so two events with the same value are equal and hash to that value.
 */
package com.draledor.one.feature.mydriver.plugin.buffertime;

public final class BufferTimeSelectedEvent {
    private final int bufferTime;

    public BufferTimeSelectedEvent(int bufferTime) {
        this.bufferTime = bufferTime;
    }

    public final int getBufferTime() {
        return this.bufferTime;
    }

    @Override
    public int hashCode() {
        return this.bufferTime;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof BufferTimeSelectedEvent && this.bufferTime == ((BufferTimeSelectedEvent) other).bufferTime);
    }

    @Override
    public String toString() {
        return "BufferTimeSelectedEvent(bufferTime=" + bufferTime + ")";
    }
}
