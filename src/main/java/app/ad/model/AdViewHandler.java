/*
 * Contract giving ad views a host Activity and click routing.
 */
package app.ad.model;

import android.app.Activity;
import android.view.View;

public interface AdViewHandler {
    void onViewClick(View button, String type);

    Activity getActivity();
}
