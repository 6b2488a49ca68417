/*
 * Declares one operation that sends a list of files and returns a boolean.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileSender {
    boolean send(List<File> list);
}
