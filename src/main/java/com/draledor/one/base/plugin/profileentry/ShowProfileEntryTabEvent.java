// Show event of the profile entry (sign in / sign up) in the account tab of the home screen.
package com.draledor.one.base.plugin.profileentry;

import java.io.Serializable;

public final class ShowProfileEntryTabEvent implements Serializable {
}
