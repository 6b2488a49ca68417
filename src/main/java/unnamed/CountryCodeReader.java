/*
 * Parses comma-separated lines from a reader into MdCountryCode values, closing the reader in
 * every case before returning the list.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdCountryCode;

import java.io.BufferedReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class CountryCodeReader {

    public static final CountryCodeReader INSTANCE = new CountryCodeReader();

    private CountryCodeReader() {
    }

    public final List<MdCountryCode> readCountryCodes(final BufferedReader input) {
        List<MdCountryCode> countryCodes = new ArrayList<>();

        try {
            String line;
            try {
                // The final readLine returns null, which parseCountryCode rejects, so the end of
                // input adds nothing. An IOException ends reading and keeps the codes already
                // read.
                do {
                    line = input.readLine();
                    MdCountryCode code = this.parseCountryCode(line);
                    if (code != null) {
                        countryCodes.add(code);
                    }
                } while (line != null);
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            try {
                input.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

        }

        return countryCodes;
    }

    private final MdCountryCode parseCountryCode(String line) {
        if (line != null && line.length() != 0) {
            List parts = NumberParser.split((CharSequence) line, new String[]{","}, false, 0, 6, null);
            // The line is split at the "," delimiter passed; the first two pieces go in as they
            // are and the third gets a leading "+", so "DE,Germany,49" ends in "+49". Empty lines
            // and lines with fewer than three pieces give null and are skipped.
            return parts.size() >= 3 ? new MdCountryCode((String) parts.get(0), (String) parts.get(1), "+" + (String) parts.get(2)) : null;
        } else {
            return null;
        }
    }
}
