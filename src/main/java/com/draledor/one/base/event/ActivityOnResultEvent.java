/*
 * Value event that carries an activity result: the request code, the result code and an optional
 * data Intent. Equality, hashing and the string form all use the three fields.
 */
package com.draledor.one.base.event;

import android.content.Intent;

import unnamed.Intrinsics;

public final class ActivityOnResultEvent {
    private final int requestCode;
    private final int resultCode;
    /**
     * No getter exposes data, but it still takes part in equals, hashCode and toString.
     */
    private final Intent data;

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public ActivityOnResultEvent(int requestCode, int resultCode, Intent data) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public String toString() {
        return "ActivityOnResultEvent(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ")" + "";
    }

    @Override
    public int hashCode() {
        // Fields are combined with multiplier 31. For example, requestCode 1, resultCode -1 and
        // null data give (1*31-1)*31+0 = 930.
        int result = Integer.valueOf(this.requestCode).hashCode();
        result = result * 31 + Integer.valueOf(this.resultCode).hashCode();
        Intent intent = this.data;
        result = result * 31 + (intent != null?intent.hashCode():0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // The same reference is equal at once. Otherwise the other object must be this type with
        // matching codes and data.
        if(this != other) {
            if(other instanceof ActivityOnResultEvent) {
                ActivityOnResultEvent event = (ActivityOnResultEvent)other;
                if(this.requestCode == event.requestCode && this.resultCode == event.resultCode && Intrinsics.areEqual(this.data, event.data)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
