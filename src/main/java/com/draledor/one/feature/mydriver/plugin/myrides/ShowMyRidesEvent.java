// Show event of the customer's rides (upcoming, completed, cancelled).
package com.draledor.one.feature.mydriver.plugin.myrides;

import java.io.Serializable;

public final class ShowMyRidesEvent implements Serializable {
}
