// Stand-in for io.fabric.sdk.android.Fabric of the Fabric SDK (retired, not served): starts the kits in process, no upload.
package io.fabric.sdk.android;

import android.content.Context;

public class Fabric {
    private static final Logger LOGGER = new Logger();
    private static volatile Fabric singleton;
    private final InitializationCallback<Fabric> initializationCallback;

    Fabric(InitializationCallback<Fabric> initializationCallback) {
        this.initializationCallback = initializationCallback;
    }

    public static Fabric with(Fabric fabric) {
        singleton = fabric;
        if (fabric.initializationCallback != null) {
            fabric.initializationCallback.success(fabric);
        }
        return fabric;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static boolean isInitialized() {
        return singleton != null;
    }

    public static class Builder {
        private InitializationCallback<Fabric> initializationCallback;

        public Builder(Context context) {
        }

        public Builder kits(Kit... kits) {
            return this;
        }

        public Builder initializationCallback(InitializationCallback<Fabric> initializationCallback) {
            this.initializationCallback = initializationCallback;
            return this;
        }

        public Fabric build() {
            return new Fabric(initializationCallback);
        }
    }
}
