/*
 * Checks that AdAppConfig.parseConfig adopts a JSON config only when it has an appid, and that
 * rejected input leaves the earlier values in place.
 */
package app.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdAppConfigTest {

    @Test
    public void adoptsOnlyAConfigWithAnAppId() {
        AdAppConfig config = new AdAppConfig();
        assertTrue(config.parseConfig("{\"appid\":\"a1\",\"name\":\"demo\",\"channel\":7}"));
        assertEquals("a1", config.getAppId());
        assertEquals("demo", config.getName());
        // A numeric value is read back as a string, so 7 becomes "7". An absent key gives an empty
        // string.
        assertEquals("7", config.getParam("channel"));
        assertEquals("", config.getParam("absent"));

        assertFalse(config.parseConfig("{\"name\":\"other\"}"));
        assertFalse(config.parseConfig("not json"));
        assertFalse(config.parseConfig("{}"));
        assertEquals("a1", config.getAppId());
        assertEquals("demo", config.getName());
    }
}
