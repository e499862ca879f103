package app.ad.model;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the ad SDK's reporting service, which can't be had here: it records each report in
 * reports, as the call's name, ":" and what it was handed.
 */
public class AdReporter {
    private static final AdReporter instance = new AdReporter();

    public final List<String> reports = new CopyOnWriteArrayList<>();

    public static AdReporter getInstance() {
        return instance;
    }

    public void reportShow(String type) {
        reports.add("reportShow:" + type);
    }

    public void report(HashMap<String, String> params) {
        reports.add("report:" + params);
    }

    public void reportFirstClick(String type) {
        reports.add("reportFirstClick:" + type);
    }
}
