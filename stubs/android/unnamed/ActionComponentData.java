// Stand-in for Adyen Checkout's ActionComponentData (not served): the details an action component reports, {"details": {...}}.
package unnamed;

import org.json.JSONObject;

public final class ActionComponentData {
    private final JSONObject details;

    public ActionComponentData(JSONObject details) {
        this.details = details;
    }

    public JSONObject getDetails() {
        return details;
    }
}
