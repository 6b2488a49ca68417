// Show event of the profile entry (sign in / sign up) as a screen of its own.
package com.draledor.one.base.plugin.profileentry;

import java.io.Serializable;

public final class ShowProfileEntryFullScreenEvent implements Serializable {
}
