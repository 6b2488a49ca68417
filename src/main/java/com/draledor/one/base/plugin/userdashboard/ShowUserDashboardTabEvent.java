// Show event of the signed-in user's dashboard in the account tab of the home screen.
package com.draledor.one.base.plugin.userdashboard;

import java.io.Serializable;

public final class ShowUserDashboardTabEvent implements Serializable {
}
