/*
 * Models one ad instance as a string parameter map plus two progressions: a numeric status
 * mirrored to native code, and a load/show AdState that only moves forward. Lifecycle callbacks
 * such as onDataReceived, onLoadSuccess, onLoadError, show, onClick, close and destroy advance the
 * state, change the status through setStatus and notify ADManager. Each state change serialises
 * buildTrackMap to JSON for ADNative.nativeEventChanged, while the static reportEvent sends splash
 * tracking events for cached entries. For video, plaque and splash open types, showing moves the
 * app to background and finishing brings it back through AdSdk.
 */
package app.ad.model;

import app.ad.common.util.log.AdLog;
import app.ad.common.service.cache.AdCacheManager;
import app.ad.common.util.thread.AdThreadPool;

import android.text.TextUtils;
import android.util.ArrayMap;

import com.vimedia.ad.common.ADManager;
import com.vimedia.ad.nat.NativeData;
import com.vimedia.core.kinetic.common.param.Utils;
import com.vimedia.core.kinetic.jni.ADNative;
import com.vimedia.track.TrackManager;

import java.io.Serializable;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo implements Serializable {

    /**
     * Every getter reads through getParam or getIntParam; putParam, setOpenType, setPositionName
     * and setLockStatus need this to be non-null.
     */
    public HashMap<String, String> params = null;
    public int status;
    public EventListener eventListener;
    public DestroyListener destroyListener;
    public boolean closed = false;
    public boolean shown = false;
    public AdEvent pendingEvent = null;
    /**
     * Moves only forward in enum order, through advanceState and fail.
     */
    public AdState state = AdState.DEFAULT;
    /**
     * Optional overrides: an ecpm key here wins in getEcpm, and all entries are merged last into
     * the track map.
     */
    public ArrayMap<String, String> extras = null;
    /**
     * Restarted by updatePauseTime, and used as the load start in buildTrackMap when requestTime
     * is 0.
     */
    public long createTime = 0;
    public long requestTime = 0;

    /**
     * The status last applied by applyStatus; while it differs from status, setStatus defers the
     * change to the thread pool.
     */
    public int syncedStatus = 0;
    public boolean started = false;
    public int clickCount = 0;
    public boolean firstClick = true;
    public String errorMsg = "";
    /**
     * Accumulated by updatePauseTime in the units of Utils.getElapsedRealtime.
     */
    public int pauseTime = 0;

    public AdInfo() {
        createTime = Utils.getElapsedRealtime();
    }

    public AdInfo(HashMap<String, String> params) {
        this.params = params;
        // A missing status param gives -1, so both fields then start at -1.
        syncedStatus = status = getIntParam("status");
        createTime = Utils.getElapsedRealtime();
    }


    /**
     * Status codes compared by updateStatusIfLoading, resetToRequested, onLoadSuccess, onLoadError
     * and finish.
     */
    public static int STATUS_REQUESTED = 1;
    public static int STATUS_PREPARING = 2;

    public static int STATUS_READY = 3;
    public static int STATUS_SHOWING = 4;
    public static int STATUS_FINISHED = 5;
    public static int STATUS_CLOSING = 6;
    public static int STATUS_EXPIRED = 7;
    public static int STATUS_RESET = 8;
    /**
     * Shared by all instances: set when a DEFAULT event is reported and read to time the next
     * LOADSUCC or LOADFAIL report.
     */
    public static long LAST_LOAD_TIME;

    /**
     * Order matters: advanceState and fail compare ordinals, and buildTrackMap reports the ordinal
     * as ad_status.
     */
    public enum AdState {
        DEFAULT, LOADTIMEOUT, LOADDATAFAIL, LOADDATA,LOADFAIL,LOADSUCC, SelfSHOW, SHOW, CLICKED, CLOSE,
    }

    public interface EventListener {
        void onEvent(String type, String msg);
        void onNativeData(NativeData data);
    }

    public interface DestroyListener {
        void onDestroy();
    }


    /**
     * Maps the state to two event ids; LOADTIMEOUT, LOADDATAFAIL, LOADDATA and CLOSE get no ids,
     * so they are only logged and nothing is tracked.
     */
    public static void reportEvent(String eventName, AdState state, String pos) {
        String eventId = "";
        String eventId2 = "";
        long duration = 0 ;
        if (state == AdState.LOADSUCC) {
            eventId2 = "reportSuccess";
            eventId = "dnwx_loaded_ad";
            //加载成功时间差
            if(LAST_LOAD_TIME > 0){
                duration = Utils.getElapsedRealtime() - LAST_LOAD_TIME;
            }
        } else if (state == AdState.LOADFAIL) {
            eventId = "dnwx_load_fail";
            eventId2 = "reportFail";
            //加载失败时间差
            if(LAST_LOAD_TIME > 0){
                duration = Utils.getElapsedRealtime() - LAST_LOAD_TIME;
            }
        } else if (state == AdState.SHOW) {
            eventId = "dnwx_ad";
            eventId2 = "show";
            // A SHOW report first sends the SelfSHOW report for the same entry, so one call can
            // produce two tracking events.
            reportEvent(eventName, AdState.SelfSHOW, pos);

        } else if (state == AdState.SelfSHOW) {
            eventId = "dnwx_self_ad";
            eventId2 = "selfShow";
        } else if (state == AdState.CLICKED) {
            eventId = "dnwx_clicked_ad";
            eventId2 = "clicked";
        } else if (state == AdState.DEFAULT){
           //开始请求时间
            LAST_LOAD_TIME = Utils.getElapsedRealtime();
            eventId = "dnwx_load_ad";
            eventId2 = "report";
        }

        AdLog.log("splashTrack", "eventId : " + eventId + "，eventId2 : " + eventId2);
        if (eventId2.length() > 0) {
            // Tracking happens only when the cache has an entry for eventName and pos with a
            // non-empty sid.
            AdCacheManager cacheManager = AdManagerHolder.getInstance().getCacheManager(AdSdk.getInstance().getApplication());
            if (cacheManager != null) {
                AdCacheManager.AdCacheEntry adCacheEntry = cacheManager.getAdEntry(eventName, pos);
                if (adCacheEntry != null) {
                    if (!TextUtils.isEmpty(adCacheEntry.getSid())) {
                        HashMap<String, String> params = new HashMap<>();
                        params.put("ad_type", "splash");
                        params.put("ad_sid", adCacheEntry.getSid());
                        params.put("open_type", "splash");
                        params.put("ad_pos", "splash");


                        if(duration > 0) {
                            // Example: a load ending 150000 after the last request is reported as
                            // 100000.
                            if (duration > 100 * 1000) {
                                duration = 100 * 1000;
                            }
                            params.put(adCacheEntry.getName() + "_" + adCacheEntry.getAppId() + "_duration" , String.valueOf(duration));
                        }

                        TrackManager.getInstance().event(eventId, params);

                        params.put("event_name", eventId2);
                        new AdStatusTracker().trackEvent(adCacheEntry.getSid(), eventId2);
                    }
                }
            }
        }

    }
    public boolean isSameAd(AdInfo info) {
        if (info == null)
            return false;
        // Two infos without an id both yield -1 and so compare equal.
        return getId() == info.getId();
    }

    /**
     * The destroy listener runs before finish, which may bring the app to foreground and moves the
     * status to RESET.
     */
    public void destroy() {
        if (destroyListener != null)
            destroyListener.onDestroy();
        finish();
    }

    public void setOpenType(String type) {
        this.params.put("openType", type);
    }

    public String getOpenType() {
        return getParam("openType");
    }

    /**
     * Shares the other info's map rather than copying it, then writes this info's status into it,
     * so the other info sees that status too.
     */
    public void updateFrom(AdInfo adInfo){
        this.params = adInfo.params;
        putParam("status", "" + this.status);
    }

    public String getStrategyName(){
        return getParam("strategyName");
    }

    /**
     * Dropped once close has run.
     */
    public void sendEvent(String type, String msg) {
        if (closed)
            return;
        AdEvent event = new AdEvent("", "", type, msg);
        event.setInfo(getSid(), getAgent(), getType(), getId());
        ADManager.getInstance().onAdEvent(AdInfo.this, event);
    }


    /**
     * The shown flag makes reporting, the SHOW state, the manager call and the background switch
     * happen once.
     */
    public void show() {
        if (!shown) {
            shown = true;
            AdReporter.getInstance().reportShow(getType());
            advanceState(AdState.SHOW);
            ADManager.getInstance().onAdShow(this);
            onBackground();
        }
    }

    public void copyParams(AdInfo adInfo){
        this.params = adInfo.params;
    }

    public HashMap<String, String> getParams() {
        return this.params;
    }

    /**
     * The extras ecpm takes priority; a missing or empty ecpm param (-1) becomes 0, and
     * non-numeric text throws NumberFormatException.
     */
    public int getEcpm() {
        if (extras != null && extras.containsKey("ecpm"))
            return Integer.parseInt(extras.get("ecpm"));
        int ecpm = getIntParam("ecpm");
        return ecpm == -1 ? 0 : ecpm;
    }

    /**
     * Keeps the old map unless the JSON has an id key; on success both status fields are resynced
     * from the new map.
     */
    public boolean parseParams(String strParams) {
        HashMap<String, String> params = parseJson(strParams);
        if (params.containsKey("id")) {
            this.params = params;
            this.status = getIntParam("status");
            syncedStatus = this.status;
            return true;
        }
        return false;
    }

    public boolean isFullScreen() {
        String type = getType().toLowerCase();
        // Example: type "MiniVideo" is not full screen, while "plaque_x" and "video" are.
        return type.contains("plaque") || (type.contains("video") && !type.contains("minivideo")) || (type.contains("splash"));
    }

    public void updateStatusIfLoading() {
        // Ready or finished ads move to CLOSING; other statuses are left alone.
        int status = getStatus();
        if (status == STATUS_READY || status == STATUS_FINISHED)
            setStatus(STATUS_CLOSING);
    }

    public void close() {
        if (closed)
            return;
        closed = true;
        updateStatusIfLoading();
        ADManager.getInstance().onAdClose(this);
    }

    public void setLockStatus(int lockStatus) {
        // Records the lock status in params, then reports it to native code under the ad id.
        int id = getId();
        params.put("lockStatus", "" + lockStatus);
        ADNative.nativeLockStatusChange(id, lockStatus);
    }

    public void reportCache() {
        if (closed)
            return;
        ADManager.getInstance().onAdCacheReport(this);
    }

    public int getPauseTime() {
        AdLog.log("onAdCacheStatusChanged", " pauseTime = " + pauseTime );
        return pauseTime;
    }

    public final String toJson() {
        return new JSONObject(buildTrackMap()).toString();
    }

    public final void fail(String msg) {
        // Takes effect only before LOADFAIL in enum order, so a failure after success or a
        // repeated failure is ignored; the error text is agent_type_msg.
        if (state.ordinal() < AdState.LOADFAIL.ordinal()) {
            state = AdState.LOADFAIL;
            errorMsg = getAgent() + "_" + getType() + "_" + msg;
            ADNative.nativeEventChanged(toJson());
        }
    }

    /**
     * Equal or earlier states are ignored; clearing errorMsg drops a previous error from the track
     * map.
     */
    public void advanceState(AdState state) {
        if (this.state.ordinal() < state.ordinal()) {
            this.state = state;
            errorMsg = "";
            ADNative.nativeEventChanged(this.toJson());
        }
    }

    public int getId() {
        return getIntParam("id");
    }

    public String getTradeId() {
        return getParam("trade_id");
    }

    public void putParam(String key, String value) {
        this.params.put(key, value);
    }

    public void setParams(HashMap<String, String> params) {
        this.params = params;
    }

    public void markDataLoaded() {
        advanceState(AdState.LOADDATA);
    }

    /**
     * status changes before the native and manager callbacks and syncedStatus only after them, so
     * any setStatus reached from those callbacks sees a mismatch and is posted to the thread pool.
     */
    public void applyStatus(int status) {
        this.status = status;
        this.putParam("status", "" + this.status);
        ADNative.nativeSetSourceItemStatus(this.getId(), this.status);
        ADManager.getInstance().onAdStatusChanged(AdInfo.this);
        syncedStatus = status;
    }

    /**
     * The status is read before fail runs; only REQUESTED or READY ads get a pending event and
     * move to SHOWING before ADManager is told, while the listener hears every error.
     */
    public void onLoadError(String code, String message) {
        int status = getStatus();
        fail(code);
        if (status == STATUS_REQUESTED || status == STATUS_READY) {
            pendingEvent = new AdEvent("", "", code, message);
            pendingEvent.setInfo(getSid(), getAgent(), getType(), getId());
            setStatus(STATUS_SHOWING);
            ADManager.getInstance().onAdLoadError(this, pendingEvent);
        }
        if (this.eventListener != null) {
            this.eventListener.onEvent(code, message);
        }
    }

    public String getCode() {
        return getParam("code");
    }

    public int getStatus() {
        return this.status;
    }

    public void onClick() {
        // The report fires only on exactly the third click; the CLICKED state and first-click
        // report happen once.
        if (++clickCount == 3) {
            HashMap<String, String> params = new HashMap<>();
            params.put("sid", getSid());
            params.put("pos", getPositionName());
            params.put("clickNum", "" + clickCount);
            params.put("type", getType());
            AdReporter.getInstance().report(params);
        }
        ADManager.getInstance().onAdClick(AdInfo.this);
        if (firstClick) {
            firstClick = false;
            AdReporter.getInstance().reportFirstClick(getType());
            advanceState(AdState.CLICKED);
        }
    }


    public String getType() {
        return getParam("type");
    }

    public int getSessionId() {
        return getIntParam("sessionId");
    }

    /**
     * Listener first, then the manager, then onLoadSuccess, which moves a REQUESTED ad to READY.
     */
    public void onDataReceived(NativeData data) {
        if (eventListener != null)
            eventListener.onNativeData(data);
        ADManager.getInstance().onAdDataReceived(this);
        onLoadSuccess();
    }

    /**
     * Brings full-screen apps back to foreground, then sets RESET unless already there.
     */
    public void finish() {
        onForeground();
        if (getStatus() != STATUS_RESET){
            setStatus(STATUS_RESET);
        }
    }

    public int getSubStyle() {
        int style = getIntParam("subStyle");
        return style == -1 ? 0 : style;
    }



    /**
     * Acts only for video, plaque or splash open types with full screen enabled, mirroring
     * onBackground.
     */
    public void onForeground() {
        if (AdSdk.getInstance().isFullScreenEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {
                AdSdk.getInstance().onAppForeground();
                AdSdk.getInstance().showAd();
            }
        }
    }

    public String getParam(String key) {
        if (params!=null && params.containsKey(key)) {
            return this.params.get(key);
        } else {
            return "";
        }
    }

    /**
     * Returns -1 for a missing key or empty value; non-numeric text throws NumberFormatException.
     */
    public int getIntParam(String key) {
        String param = "";
        if (this.params!=null && this.params.containsKey(key)) {
            param = this.params.get(key);
        }

        if (param.length() > 0) {
            return Integer.parseInt(param);
        } else {
            return -1;
        }
    }

    /**
     * Moves a READY ad to FINISHED; other statuses are unchanged.
     */
    public void resetToRequested() {
        if (getStatus() == AdInfo.STATUS_READY) {
            this.setStatus(STATUS_FINISHED);
        }
    }

    /**
     * Adds time since createTime to pauseTime and restarts the clock; e.g. createTime 1000, now
     * 4000 and pauseTime 500 give pauseTime 3500 and createTime 4000.
     */
    public void updatePauseTime() {
        if (createTime != 0) {
            pauseTime = (int) (pauseTime + (Utils.getElapsedRealtime() - createTime));
        }
        createTime = Utils.getElapsedRealtime();
    }

    public HashMap<String, String> parseJson(String strJson) {
        HashMap<String, String> res = new HashMap<>();
        try {
            JSONObject json = new JSONObject(strJson);
            JSONArray names = json.names();
            // A JSONException ends parsing, and keys already read are still returned.
            for (int i = 0; names != null && i < names.length(); i++) {
                res.put(names.getString(i), json.getString(names.getString(i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return res;
    }

    public void onBackground() {
        if (AdSdk.getInstance().isFullScreenEnabled()) {
            String openType = getOpenType();
            if (TextUtils.equals("video", openType)
                    || TextUtils.equals("plaque", openType)
                    || TextUtils.equals("splash", openType)) {
                AdSdk.getInstance().onAppBackground();
                AdSdk.getInstance().hideAd();
            }
        }
    }

    /**
     * The started flag makes the SelfSHOW advance happen once.
     */
    public void markSelfShown() {
        if (!started) {
            started = true;
            advanceState(AdState.SelfSHOW);
        }
    }

    public String getAgent() {
        return getParam("agent");
    }

    public AdEvent getPendingEvent() {
        return pendingEvent;
    }

    public void onLoadSuccess() {
        // Status is captured before advanceState; only a REQUESTED ad becomes READY.
        int status = getStatus();
        advanceState(AdState.LOADSUCC);
        if (status == STATUS_REQUESTED) {
            setStatus(STATUS_READY);
        }
    }

    public HashMap<String, String> buildTrackMap(){
        HashMap<String, String> track = new HashMap<String, String>();
        track.put("ad_sid", getSid());
        track.put("ad_pos", getPositionName());
        // Durations are added only after LOADFAIL or LOADSUCC; e.g. requestTime 0, createTime 2000
        // and now 9000 give 7000, clamped to 0..300000.
        if(this.state == AdState.LOADFAIL || this.state == AdState.LOADSUCC){
            long spanTime = Utils.getElapsedRealtime() - (requestTime == 0 ? createTime : requestTime);
            if (spanTime < 0) {
                spanTime = 0;
            } else if (spanTime > 1000 * 300) {
                spanTime = 1000 * 300;
            }
            track.put(getAgent() + "_" + getCode() + "_duration", "" + spanTime);
            track.put("ad_load_duration", "" + spanTime);
        }

        track.put("ad_status", ""+this.state.ordinal());
        track.put("ad_type",  getType());
        track.put("open_type", getOpenType());
        track.put("adsource_type", getType());
        track.put("strategyType", getParam("strategyType"));
        track.put("ecpm", "" + getEcpm());
        if (!TextUtils.isEmpty(errorMsg))
            track.put("err", errorMsg);
        // Extras go in last, so they override any key set above.
        if (extras != null)
            track.putAll(extras);
        return track;
    }

    public void setEventListener(EventListener eventListener) {
        this.eventListener = eventListener;
    }

    // Applies the status directly when it is in sync, otherwise hands it to the thread pool
    public void setStatus(final int newStatus) {
        if (syncedStatus == this.status) {
            applyStatus(newStatus);
        } else {
            AdThreadPool.getInstance().post(new Runnable() {
                @Override
                public void run() {
                    AdInfo.this.applyStatus(newStatus);
                }
            });
        }
    }

    public void setPositionName(String posName) {
        this.params.put("positionName", posName);
    }

    public String getPositionName() {
        String res = getParam("positionName");
        AdLog.log("ad_skay", "getPositionName pos = " + res);
        return res;
    }

    public String getSid() {
        return getParam("sid");
    }
}
