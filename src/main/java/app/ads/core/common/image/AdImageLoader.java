package app.ads.core.common.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Loads ad images into views, through Glide.
 */
public final class AdImageLoader {
    public static final Companion Companion = new Companion();

    private static final AdImageLoader instance = new AdImageLoader();

    public static final class Companion {
        public final AdImageLoader getInstance() {
            return instance;
        }
    }

    /** Loads url into view; a resource id of 0 means none for the placeholder, error and fallback images. */
    public final void loadImage(ImageView view, String url, int placeholderResId, int errorResId, int fallbackResId) {
        Glide.with(view).load(url).placeholder(placeholderResId).error(errorResId).fallback(fallbackResId).into(view);
    }

    /**
     * Kotlin's default-argument form of loadImage: bits 4, 8 and 16 of mask give the placeholder,
     * error and fallback their default, none.
     */
    public static void loadImageWithDefaults(AdImageLoader loader, ImageView view, String url, int placeholderResId, int errorResId, int fallbackResId, int mask, Object marker) {
        if ((mask & 4) != 0) {
            placeholderResId = 0;
        }
        if ((mask & 8) != 0) {
            errorResId = 0;
        }
        if ((mask & 16) != 0) {
            fallbackResId = 0;
        }
        loader.loadImage(view, url, placeholderResId, errorResId, fallbackResId);
    }
}
