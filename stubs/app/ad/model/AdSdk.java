package app.ad.model;

import android.app.Application;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's facade, which can't be had here: it holds the app and the full-screen
 * switch (off unless set), and records each call it gets, by name, in calls.
 */
public class AdSdk {
    private static final AdSdk instance = new AdSdk();

    public Application application;
    public boolean fullScreenEnabled;
    public final List<String> calls = new CopyOnWriteArrayList<>();

    public static AdSdk getInstance() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    public boolean isFullScreenEnabled() {
        return fullScreenEnabled;
    }

    public void onAppForeground() {
        calls.add("onAppForeground");
    }

    public void onAppBackground() {
        calls.add("onAppBackground");
    }

    public void showAd() {
        calls.add("showAd");
    }

    public void hideAd() {
        calls.add("hideAd");
    }
}
