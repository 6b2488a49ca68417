/*
 * Declares an empty serializable event class with no fields or behaviour.
 */
package com.draledor.one.base.plugincontroller;

import java.io.Serializable;

public final class UserFastlaneRegistrationDialogDoShowEvent implements Serializable {
}
