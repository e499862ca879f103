package app.ads.core.common.nativead.model;

import android.graphics.Bitmap;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * One native ad as the renderers draw it. The tracking callback and the click listener may be set
 * after render: the renderers read them when they are needed.
 */
public final class AdData {
    public View mediaView;
    public String iconUrl;
    public String title;
    public String description;
    public String buttonText;
    public Bitmap logo;
    /** Gets the views to track, as a List of View. */
    public Function1 trackingCallback;
    public View.OnClickListener clickListener;

    public final View getMediaView() { return mediaView; }

    public final String getIconUrl() { return iconUrl; }

    public final String getTitle() { return title; }

    public final String getDescription() { return description; }

    public final String getButtonText() { return buttonText; }

    public final Bitmap getLogo() { return logo; }

    public final Function1 getTrackingCallback() { return trackingCallback; }

    public final View.OnClickListener getClickListener() { return clickListener; }
}
