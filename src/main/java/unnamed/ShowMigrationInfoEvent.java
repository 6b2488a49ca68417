// Show event of the information about moving from MyDriver to its successor app.
package unnamed;

import java.io.Serializable;

public final class ShowMigrationInfoEvent implements Serializable {
}
