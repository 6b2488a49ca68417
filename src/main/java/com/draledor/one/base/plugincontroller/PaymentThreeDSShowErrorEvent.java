/*
 * Declares an empty serializable event class; only its type carries meaning.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

public final class PaymentThreeDSShowErrorEvent implements Serializable {
}
