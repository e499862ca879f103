/*
 * Builds a compact tip-style native ad inside the caller's parent, filling the icon, title and an
 * optional logo from the AdData. It reports the logo and title views once to the ad's tracking
 * callback. If the parent has no window yet, that report waits for the parent's first attach. Taps
 * on the click target are forwarded to the ad's click listener, which is looked up at tap time.
 */
package app.ads.ui.render;

import app.ads.ui.databinding.AdRenderTipNativeBinding;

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

public final class TipNativeAdRenderer implements NativeAdRenderer {
    @Override
    public View render(Context context, ViewGroup viewGroup, AdData adData) {
        // Each null argument fails here with an exception naming the parameter, before any
        // inflation.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(adData, "data");
        // Passing true adds the layout to the parent here, so the returned root must not be added
        // to it again.
        final AdRenderTipNativeBinding b = AdRenderTipNativeBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(b, "AdRenderTipNativeBinding\u2026m(context), parent, true)");
        AdImageLoader imageLoader = AdImageLoader.Companion.getInstance();
        AdImageLoader.loadImageWithDefaults(imageLoader, b.adIconIv, adData.getIconUrl(), 0, 0, 0, 28, null);
        TextView textView = b.adTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
        textView.setText(adData.getTitle());
        Bitmap logo = adData.getLogo();
        // Only a non-null bitmap that has not been recycled is shown; otherwise the logo view
        // keeps the visibility set in the layout.
        if (logo != null && !logo.isRecycled()) {
            ImageView imageView = b.adLogoIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.adLogoIv");
            imageView.setVisibility(View.VISIBLE);
            b.adLogoIv.setImageBitmap(logo);
        }
        // Hand the clickable views over right away, or once the parent is attached
        if (ViewCompat.isAttachedToWindow(viewGroup)) {
            // The parent already has a window and no attach event will come, so the views are
            // reported immediately.
            List arrayList = new ArrayList();
            ImageView imageView2 = b.adLogoIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.adLogoIv");
            // The logo view is reported even when it stayed hidden because no usable logo was
            // supplied.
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
                    // Removing the listener on the first attach keeps a later reattach from
                    // reporting the views again.
                    viewGroup.removeOnAttachStateChangeListener(this);
                    List arrayList = new ArrayList();
                    ImageView imageView = b.adLogoIv;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.adLogoIv");
                    arrayList.add(imageView);
                    TextView textView = b.adTitleTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
                    arrayList.add(textView);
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
                // Read on each tap, so a listener set after rendering is still used; a null one
                // leaves taps without effect.
                View.OnClickListener clickListener = adData.getClickListener();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        // The returned root is already attached to the parent through the inflate call above.
        View root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
