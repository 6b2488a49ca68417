// Stand-in for Adyen Checkout's ComponentError (not served): why an action component could not finish.
package unnamed;

public final class ComponentError {
    private final String errorMessage;

    public ComponentError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
