// Stand-in for com.adyen.threeds2.Warning of the Adyen 3DS2 SDK (not served): only its Severity, which the security checks name.
package com.adyen.threeds2;

public final class Warning {
    public enum Severity {
        LOW, MEDIUM, HIGH
    }
}
