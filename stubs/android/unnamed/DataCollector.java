// Stand-in for the fraud-prevention device data collector SDK (not served): keeps its settings, collects nothing and reports each session completed.
package unnamed;

import android.content.Context;

public final class DataCollector {
    public enum f { COLLECT, SKIP }

    public enum e { COMPLETED, FAILED }

    public interface d {
        void a(String transactionId);

        void a(String transactionId, e collectorStatus);
    }

    private static final DataCollector INSTANCE = new DataCollector();
    private Context context;
    private int merchantId;
    private int environment;
    private f locationCollection;
    private Boolean debug;

    public static DataCollector getInstance() {
        return INSTANCE;
    }

    public void b(Context context) {
        this.context = context;
    }

    public void b(int merchantId) {
        this.merchantId = merchantId;
    }

    public void a(f locationCollection) {
        this.locationCollection = locationCollection;
    }

    public void a(Boolean debug) {
        this.debug = debug;
    }

    public void a(int environment) {
        this.environment = environment;
    }

    public void a(String sessionId, d callback) {
        callback.a(sessionId);
    }
}
