/*
 * Callback through which an ActionResult is delivered to onResult.
 */
package unnamed;

public interface ResultListener {
    void onResult(ActionResult actionResult);
}
