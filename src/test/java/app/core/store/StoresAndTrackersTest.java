package app.core.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import OO00o0.o00o0OO.ooo00O0.o00o0O.log.VLogHolder;
import OO00o0.o00o0OO.ooo00O0.o00o0O.prefs.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StoresAndTrackersTest {

    @Before
    public void initializeStore() {
        // MMKV.defaultMMKV throws IllegalStateException until initialize has run, so each test
        // sets it up first. The default checks at the start of the tests expect no value left by
        // an earlier test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
    }

    @Test
    public void appSettingsReadsTheNewUserValue() {
        AppSettings settings = AppSettings.Companion.getInstance();
        assertEquals(0L, settings.getNewUserValue());
        // Writing straight to the store after getInstance proves the getter reads the key on each
        // call and does not hold an earlier value.
        MMKV.defaultMMKV().encode("app:new:user", 1700000000L);
        assertEquals(1700000000L, settings.getNewUserValue());
        assertSame(settings, AppSettings.Companion.getInstance());
    }

    @Test
    public void configStoreKeepsItsValuesUnderTheirKeys() {
        ConfigStore store = ConfigStore.companion.getInstance();
        assertEquals("", store.getTotalPhraseConfig());
        assertEquals("", store.getDayPhraseConfig());
        store.setTotalPhraseConfig("{\"total\":3}");
        store.setDayPhraseConfig("{\"day\":1}");
        store.setHasAccount(true);
        store.setLotteryStepNum(4);
        store.setPhraseStepNum(9);

        assertEquals("{\"total\":3}", store.getTotalPhraseConfig());
        assertEquals("{\"day\":1}", store.getDayPhraseConfig());
        // Reading the raw keys proves each setter wrote under that exact key. Each written value
        // differs from its default, so a missing key would fail.
        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.decodeBool("app:has:account", false));
        assertEquals(4, kv.decodeInt("app:step:lottery:num", 0));
        assertEquals(9, kv.decodeInt("app:step:phrase:num", 0));
        assertSame(store, ConfigStore.companion.getInstance());
    }

    @Test
    public void eachTrackerMethodReportsItsOwnEventOnly() {
        // This EventTracker is in the prefs package and the one below is in app.core.store. Logs
        // build up under the tag, so the second check lists both events in order.
        OO00o0.o00o0OO.ooo00O0.o00o0O.prefs.EventTracker.INSTANCE.trackBackgroudCutoutQuitPopupsCannelClick();
        assertReported("Z_backgroud_cutout_quitpopups_cannel_click");
        EventTracker.instance.logLotteryGiftcoinAdClickClick();
        assertReported("Z_backgroud_cutout_quitpopups_cannel_click", "lottery_giftcoin_ad_click_click");
    }

    @Test
    public void vlogHolderLogsUnderItsTag() {
        VLogHolder.INSTANCE.getLogger().e("camera failed");
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("magic:cam");
        assertEquals(1, logs.size());
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals("camera failed", logs.get(0).msg);
    }

    /**
     * Compares the whole log for the tag, by count and order, so an extra or duplicated event
     * fails.
     */
    private static void assertReported(String... events) {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("EventReporter");
        assertEquals(events.length, logs.size());
        for (int i = 0; i < events.length; i++) {
            assertEquals(events[i], logs.get(i).msg);
        }
    }
}
