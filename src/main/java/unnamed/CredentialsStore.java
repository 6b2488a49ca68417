/*
 * Contract for saving a URL with API credentials and reading back the URL and token.
 */
package unnamed;

import com.draledor.app.kit.mydriver.model.MdAPICredentials;

public interface CredentialsStore {

    void saveCredentials(String url, MdAPICredentials credentials);

    String getUrl();

    String getToken();
}
