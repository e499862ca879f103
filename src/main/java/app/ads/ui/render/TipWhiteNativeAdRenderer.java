/*
 * Renders a tip-style native ad from its own layout binding, placing the icon, title and an
 * optional logo from the AdData into the caller's parent. The logo and title views go to the
 * tracking callback exactly once: immediately if the parent is attached to a window, otherwise
 * when it first attaches. Taps on the click target are passed on to whatever click listener the ad
 * data holds at that moment.
 */
package app.ads.ui.render;

import app.ads.ui.databinding.AdRenderTipWhiteNativeBinding;

import app.ads.core.common.nativead.model.AdData;
import app.ads.core.common.nativead.renderer.NativeAdRenderer;
import app.ads.core.common.image.AdImageLoader;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TipWhiteNativeAdRenderer implements NativeAdRenderer {
    @Override
    public View render(Context context, ViewGroup viewGroup, AdData adData) {
        // A null argument stops rendering here with an exception that names the parameter.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(adData, "data");
        // With attach set to true the inflated layout joins the parent here, so the caller must
        // not add the returned root again.
        final AdRenderTipWhiteNativeBinding b = AdRenderTipWhiteNativeBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(b, "AdRenderTipWhiteNativeBi\u2026m(context), parent, true)");
        AdImageLoader imageLoader = AdImageLoader.Companion.getInstance();
        AdImageLoader.loadImageWithDefaults(imageLoader, b.adIconIv, adData.getIconUrl(), 0, 0, 0, 28, null);
        TextView textView = b.adTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
        textView.setText(adData.getTitle());
        Bitmap logo = adData.getLogo();
        // A null or recycled bitmap is skipped, leaving the logo view in its layout visibility; a
        // recycled one could not be drawn.
        if (logo != null && !logo.isRecycled()) {
            ImageView imageView = b.adLogoIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.adLogoIv");
            imageView.setVisibility(View.VISIBLE);
            b.adLogoIv.setImageBitmap(logo);
        }
        // Hand the clickable views over right away, or once the parent is attached
        if (ViewCompat.isAttachedToWindow(viewGroup)) {
            // No attach event will arrive for a parent that already has a window, so the report
            // happens now.
            List arrayList = new ArrayList();
            ImageView imageView2 = b.adLogoIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.adLogoIv");
            // The list holds the logo view even if it was left hidden, followed by the title view.
            arrayList.add(imageView2);
            TextView textView2 = b.adTitleTv;
            Intrinsics.checkNotNullExpressionValue(textView2, "binding.adTitleTv");
            arrayList.add(textView2);
            Function1 trackingCallback = adData.getTrackingCallback();
            if (trackingCallback != null) {
                trackingCallback.invoke(arrayList);
            }
        } else {
            viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                }

                @Override
                public void onViewAttachedToWindow(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Unregistering on the first attach means a detach and reattach of the parent
                    // never triggers a second report.
                    viewGroup.removeOnAttachStateChangeListener(this);
                    List arrayList = new ArrayList();
                    ImageView imageView = b.adLogoIv;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.adLogoIv");
                    arrayList.add(imageView);
                    TextView textView = b.adTitleTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
                    arrayList.add(textView);
                    // With no tracking callback the report is skipped; any return value is
                    // ignored.
                    Function1 trackingCallback = adData.getTrackingCallback();
                    if (trackingCallback != null) {
                        trackingCallback.invoke(arrayList);
                    }
                }
            });
        }
        b.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Looked up on every tap, so a listener set after rendering takes effect; a null
                // listener makes the tap a no-op.
                View.OnClickListener clickListener = adData.getClickListener();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        View root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
