package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The cipher that keeps the stored session. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DesCipherTest {

    @Test
    public void decryptsWhatItEncryptedWithTheSameSeedOnly() {
        String encrypted = DesCipher.encrypt("device-seed-1", "refresh-token");

        assertNotEquals("refresh-token", encrypted);
        assertEquals("refresh-token", DesCipher.decrypt("device-seed-1", encrypted));
        assertNotEquals("refresh-token", DesCipher.decrypt("other-seed-2", encrypted));
    }

    @Test
    public void missingOrBrokenInputGivesNull() {
        assertNull(DesCipher.encrypt(null, "token"));
        assertNull(DesCipher.decrypt("device-seed-1", null));
        assertNull(DesCipher.decrypt("device-seed-1", "bm90LWNpcGhlcnRleHQ="));
    }
}
