/*
 * Exercises AdInfo's param parsing, status and state transitions, tracking maps, show and click
 * reporting, and splash tracking against the lists recorded by ADManager, ADNative, AdReporter and
 * TrackManager. Those lists live on singletons and statics, so clearRecords empties each one
 * before every test. Each test then drives an AdInfo built from key/value params and compares the
 * recorded lists in order. Some status changes are posted to AdThreadPool, which drainThreadPool
 * waits on, and time-based values are checked by advancing Robolectric's main looper clock.
 */
package app.ad.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.ad.common.util.thread.AdThreadPool;

@RunWith(RobolectricTestRunner.class)
public class AdInfoTest {
    /**
     * The listener from listenedAd appends here, as type:msg for events and "data" for native
     * data, so tests can compare what was heard and in what order.
     */
    private final List<String> heard = new ArrayList<>();

    @Before
    public void clearRecords() {
        // These records outlive a test, so without clearing them one test's calls would show up in
        // the next test's assertions.
        ADManager.getInstance().calls.clear();
        ADManager.getInstance().events.clear();
        ADNative.events.clear();
        ADNative.statuses.clear();
        AdReporter.getInstance().reports.clear();
        TrackManager.getInstance().eventIds.clear();
        TrackManager.getInstance().params.clear();
    }

    /**
     * Takes alternating keys and values and needs an even count, because i + 1 is read for every
     * key.
     */
    private static AdInfo ad(String... keysAndValues) {
        HashMap<String, String> params = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return new AdInfo(params);
    }

    private AdInfo listenedAd(int status) {
        // Every param is a string, status included. Id 7 and sid s7 reappear in the expected
        // records below.
        AdInfo info = ad("id", "7", "sid", "s7", "agent", "gdt", "type", "video", "status", "" + status);
        info.setEventListener(new AdInfo.EventListener() {
            @Override
            public void onEvent(String type, String msg) {
                heard.add(type + ":" + msg);
            }

            @Override
            public void onNativeData(NativeData data) {
                heard.add("data");
            }
        });
        return info;
    }

    private static void drainThreadPool() throws InterruptedException {
        // AdThreadPool runs its tasks one at a time in order, so by the time this latch task runs,
        // every task posted before it has finished. The 5 second bound fails the test instead of
        // letting it hang.
        CountDownLatch latch = new CountDownLatch(1);
        AdThreadPool.getInstance().post(latch::countDown);
        assertTrue(latch.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void readsItsParams() {
        AdInfo info = ad("id", "12", "type", "Video", "ecpm", "30", "status", "1");
        assertEquals(12, info.getId());
        assertEquals(1, info.getStatus());
        // Missing params fall back to defaults: sessionId to -1, sid to the empty string and
        // subStyle to 0.
        assertEquals(-1, info.getSessionId());
        assertEquals("", info.getSid());
        assertEquals(0, info.getSubStyle());
        assertEquals(30, info.getEcpm());
        info.extras = new ArrayMap<>();
        // An ecpm in extras takes priority over the one in params, so 45 wins over 30.
        info.extras.put("ecpm", "45");
        assertEquals(45, info.getEcpm());
        // A type of Video is expected to count as full screen, while minivideo is not.
        assertTrue(info.isFullScreen());
        assertFalse(ad("type", "minivideo").isFullScreen());
        assertEquals(0, ad().getEcpm());

        // Values of either JSON type are taken, so id 3 as a number and status "2" as a string
        // both read back as ints.
        assertTrue(info.parseParams("{\"id\":3,\"status\":\"2\",\"agent\":\"gdt\"}"));
        assertEquals(3, info.getId());
        assertEquals(2, info.getStatus());
        // Rejected input, whether a different agent or text that is not JSON, returns false and
        // leaves the agent as gdt.
        assertFalse(info.parseParams("{\"agent\":\"other\"}"));
        assertFalse(info.parseParams("not json"));
        assertEquals("gdt", info.getAgent());
    }

    @Test
    public void statusIsAppliedAtOnceWhenInSyncAndPostedWhenNot() throws Exception {
        AdInfo info = listenedAd(AdInfo.STATUS_REQUESTED);
        // From REQUESTED, a load success applies READY at once. The status param becomes "3", and
        // ADNative and ADManager each hear it once, with ADNative recording it as id:status.
        info.onLoadSuccess();
        assertEquals(AdInfo.STATUS_READY, info.getStatus());
        assertEquals("3", info.getParam("status"));
        assertEquals(Arrays.asList("7:3"), ADNative.statuses);
        assertEquals(Arrays.asList("onAdStatusChanged"), ADManager.getInstance().calls);

        // Setting the field directly leaves it out of step with the status param, the case the
        // test name calls not in sync. setStatus is then expected to be posted and seen only after
        // draining the pool, giving 7:5.
        info.status = AdInfo.STATUS_PREPARING;
        info.setStatus(AdInfo.STATUS_FINISHED);
        drainThreadPool();
        assertEquals(AdInfo.STATUS_FINISHED, info.getStatus());
        assertEquals(Arrays.asList("7:3", "7:5"), ADNative.statuses);

        // A load success no longer moves a FINISHED ad, and updateStatusIfLoading then takes it to
        // CLOSING (6).
        info.onLoadSuccess();
        assertEquals(AdInfo.STATUS_FINISHED, info.getStatus());
        info.updateStatusIfLoading();
        assertEquals(AdInfo.STATUS_CLOSING, info.getStatus());
        info.finish();
        assertEquals(AdInfo.STATUS_RESET, info.getStatus());
        // A second finish on an ad that is already RESET records nothing, so 7:8 appears once.
        info.finish();
        assertEquals(Arrays.asList("7:3", "7:5", "7:6", "7:8"), ADNative.statuses);
    }

    @Test
    public void readyAdsAreReset() {
        AdInfo info = listenedAd(AdInfo.STATUS_READY);
        // From READY, resetToRequested is expected to leave the ad FINISHED, and a second call
        // keeps it there.
        info.resetToRequested();
        assertEquals(AdInfo.STATUS_FINISHED, info.getStatus());
        info.resetToRequested();
        assertEquals(AdInfo.STATUS_FINISHED, info.getStatus());
    }

    @Test
    public void aLoadErrorOnARequestedAdIsKeptAndTold() {
        AdInfo info = listenedAd(AdInfo.STATUS_REQUESTED);
        // A load error on a REQUESTED ad moves it to SHOWING. The error is kept as a pending
        // AdEvent carrying the ad's sid and id, and it is the same object handed to ADManager.
        info.onLoadError("404", "no fill");
        assertEquals(AdInfo.STATUS_SHOWING, info.getStatus());
        AdEvent pending = info.getPendingEvent();
        assertEquals("404", pending.type);
        assertEquals("no fill", pending.msg);
        assertEquals("s7", pending.sid);
        assertEquals(7, pending.adId);
        assertSame(pending, ADManager.getInstance().events.get(0));
        assertEquals(Arrays.asList("onAdStatusChanged", "onAdLoadError"), ADManager.getInstance().calls);
        assertEquals(Arrays.asList("404:no fill"), heard);
        assertEquals(AdInfo.AdState.LOADFAIL, info.state);

        AdInfo showing = listenedAd(AdInfo.STATUS_SHOWING);
        // An ad that is already SHOWING still tells its listener but keeps no pending event.
        showing.onLoadError("500", "late");
        assertNull(showing.getPendingEvent());
        assertEquals(Arrays.asList("404:no fill", "500:late"), heard);
    }

    @Test
    public void stateOnlyMovesForwardAndTellsTheNativeSide() throws Exception {
        AdInfo info = listenedAd(AdInfo.STATUS_REQUESTED);
        // markDataLoaded and the first fail each send one event to ADNative. The second fail sends
        // nothing, since the state is already LOADFAIL.
        info.markDataLoaded();
        info.fail("timeout");
        info.fail("again");
        assertEquals(AdInfo.AdState.LOADFAIL, info.state);
        // The message is built from agent, type and reason joined by underscores: gdt, video,
        // timeout.
        assertEquals("gdt_video_timeout", info.errorMsg);
        // Moving back to LOADDATA is refused, because the state only moves forward.
        info.advanceState(AdInfo.AdState.LOADDATA);
        assertEquals(AdInfo.AdState.LOADFAIL, info.state);
        assertEquals(2, ADNative.events.size());
        JSONObject failed = new JSONObject(ADNative.events.get(1));
        // The failure event is JSON whose ad_status is "4" and whose err repeats the built
        // message.
        assertEquals("4", failed.getString("ad_status"));
        assertEquals("gdt_video_timeout", failed.getString("err"));

        // Reaching LOADSUCC clears errorMsg. A fail after that changes nothing and sends only the
        // one new event counted below.
        info.advanceState(AdInfo.AdState.LOADSUCC);
        assertEquals("", info.errorMsg);
        info.fail("too late");
        assertEquals(AdInfo.AdState.LOADSUCC, info.state);
        assertEquals(3, ADNative.events.size());
    }

    @Test
    public void trackMapClampsDurationsAndTakesExtras() {
        AdInfo info = ad("agent", "gdt", "code", "c1", "type", "video", "sid", "s1");
        info.state = AdInfo.AdState.LOADSUCC;
        // A request time 5 s in the future would give a negative duration, which is reported as 0.
        info.requestTime = SystemClock.elapsedRealtime() + 5000;
        assertEquals("0", info.buildTrackMap().get("ad_load_duration"));
        // After 400 s with requestTime 0 the raw duration would be 400000 ms, but it is reported
        // as 300000. The same value also goes under agent_code_duration, here gdt_c1_duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(400));
        info.requestTime = 0;
        HashMap<String, String> track = info.buildTrackMap();
        assertEquals("300000", track.get("ad_load_duration"));
        assertEquals("300000", track.get("gdt_c1_duration"));
        assertEquals("s1", track.get("ad_sid"));

        info.extras = new ArrayMap<>();
        info.extras.put("ad_type", "reward");
        // In SHOW state the load duration is left out, while extras add their own keys such as
        // ad_type.
        info.state = AdInfo.AdState.SHOW;
        track = info.buildTrackMap();
        assertEquals("reward", track.get("ad_type"));
        assertFalse(track.containsKey("ad_load_duration"));
    }

    @Test
    public void showsOnceCountsClicksAndStopsAfterClose() {
        AdInfo info = listenedAd(AdInfo.STATUS_READY);
        // The second show reports nothing. Of four clicks, the first gives reportFirstClick, and a
        // single report then carries clickNum 3, while ADManager hears onAdClick four times.
        info.show();
        info.show();
        for (int i = 0; i < 4; i++) {
            info.onClick();
        }
        assertEquals(AdInfo.AdState.CLICKED, info.state);
        assertEquals(Arrays.asList("reportShow:video", "reportFirstClick:video",
                "report:" + new HashMap<String, String>() {{
                    put("sid", "s7");
                    put("pos", "");
                    put("clickNum", "3");
                    put("type", "video");
                }}), AdReporter.getInstance().reports);

        info.sendEvent("impression", "ok");
        assertEquals("impression", ADManager.getInstance().events.get(0).type);
        // Closing twice is expected to give one onAdClose. After close, sendEvent and reportCache
        // add no events.
        info.close();
        info.close();
        info.sendEvent("late", "dropped");
        info.reportCache();
        assertEquals(1, ADManager.getInstance().events.size());
        assertEquals(Arrays.asList("onAdShow", "onAdClick", "onAdClick", "onAdClick", "onAdClick", "onAdEvent",
                "onAdStatusChanged", "onAdClose"), ADManager.getInstance().calls);
        // close leaves the ad CLOSING, and destroy then runs destroyListener and resets the
        // status.
        assertEquals(AdInfo.STATUS_CLOSING, info.getStatus());

        boolean[] destroyed = {false};
        info.destroyListener = () -> destroyed[0] = true;
        info.destroy();
        assertTrue(destroyed[0]);
        assertEquals(AdInfo.STATUS_RESET, info.getStatus());
    }

    @Test
    public void splashEventsAreTrackedForACachedAd() {
        // With no cached splash ad, reportEvent tracks nothing.
        AdInfo.reportEvent("splash", AdInfo.AdState.DEFAULT, "launch");
        assertTrue(TrackManager.getInstance().eventIds.isEmpty());

        AdInfo info = ad("sid", "s9", "agent", "ks", "code", "app1", "type", "splash", "positionName", "launch");
        // After reportCache, reportEvent calls for the same position name are tracked with this
        // ad's sid and with splash as ad_pos.
        info.reportCache();
        AdInfo.reportEvent("splash", AdInfo.AdState.DEFAULT, "launch");
        // 150 s later the LOADSUCC event is expected to carry 100000, not 150000, under
        // ks_app1_duration. The SHOW events carry no duration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(150));
        AdInfo.reportEvent("splash", AdInfo.AdState.LOADSUCC, "launch");
        AdInfo.reportEvent("splash", AdInfo.AdState.SHOW, "launch");

        TrackManager tracks = TrackManager.getInstance();
        // Three reports give four ids, because SHOW is tracked twice, first as dnwx_self_ad and
        // then as dnwx_ad. Index 3 is that second SHOW entry.
        assertEquals(Arrays.asList("dnwx_load_ad", "dnwx_loaded_ad", "dnwx_self_ad", "dnwx_ad"), tracks.eventIds);
        assertEquals("s9", tracks.params.get(0).get("ad_sid"));
        assertEquals("splash", tracks.params.get(0).get("ad_pos"));
        assertEquals("100000", tracks.params.get(1).get("ks_app1_duration"));
        assertFalse(tracks.params.get(3).containsKey("ks_app1_duration"));
    }

    @Test
    public void pauseTimeAddsTheTimeSinceTheClockStarted() {
        AdInfo info = ad();
        // 500 plus the 3000 ms since createTime gives 3500, and createTime is reset to now so the
        // next update counts from here.
        info.pauseTime = 500;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        info.updatePauseTime();
        assertEquals(3500, info.getPauseTime());
        assertEquals(SystemClock.elapsedRealtime(), info.createTime);
    }
}
