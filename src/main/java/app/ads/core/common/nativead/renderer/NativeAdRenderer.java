package app.ads.core.common.nativead.renderer;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.ads.core.common.nativead.model.AdData;

/**
 * Draws one native ad into a parent and returns the root it added there.
 */
public interface NativeAdRenderer {
    View render(Context context, ViewGroup parent, AdData data);
}
