/*
 * Carries an optional Android Intent as a value object whose equality, hash and string form depend
 * only on that intent.
 */
package com.draledor.one.feature.mydriver.event;

import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityReadyEvent {
    private Intent intent;

    /**
     * Leaves the intent null, so getIntent returns null and hashCode returns 0.
     */
    public ActivityReadyEvent() {
    }

    public ActivityReadyEvent(Intent intent) {
        this.intent = intent;
    }

    public Intent getIntent() {
        return this.intent;
    }

    public String toString() {
        return "ActivityReadyEvent(intent=" + this.intent + ")";
    }

    public int hashCode() {
        Intent intent = this.intent;
        return intent != null ? intent.hashCode() : 0;
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ActivityReadyEvent) {
                ActivityReadyEvent other = (ActivityReadyEvent)o;
                // Intrinsics.areEqual treats two null intents as equal, so two events built with
                // the no-argument constructor compare equal.
                if (Intrinsics.areEqual(this.intent, other.intent)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }


}
