// Stand-in for com.adyen.threeds2.exception.InvalidInputException of the Adyen 3DS2 SDK (not served): the error of a wrong input parameter.
package com.adyen.threeds2.exception;

public class InvalidInputException extends RuntimeException {
    public InvalidInputException(String message, Throwable cause) {
        super(message, cause);
    }
}
