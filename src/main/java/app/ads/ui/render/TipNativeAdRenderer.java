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

import o00O0Oo0.OO00o0.o000O000.ooOo00;

import oOoOOooO.oOoo00Oo.o00o0O.oo0OoO0o_2;
import oOoOOooO.oOoo00Oo.oO0o0o0O.OO00o0_2;

/**
 * Renders the tip layout into the parent and passes the logo and title views to the ad's tracking
 * callback.
 */
public final class TipNativeAdRenderer implements NativeAdRenderer {
    @Override
    public View render(Context context, ViewGroup viewGroup, AdData adData) {
        OO00o0_2.oOOoOo00(context, "context");
        OO00o0_2.oOOoOo00(viewGroup, "parent");
        OO00o0_2.oOOoOo00(adData, "data");
        // Inflating with attachToParent true already places the layout in the parent. The returned
        // root must not be added anywhere else, or addView throws.
        final AdRenderTipNativeBinding b = AdRenderTipNativeBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        OO00o0_2.oOOOo0o(b, "AdRenderTipNativeBinding\u2026m(context), parent, true)");
        AdImageLoader imageLoader = AdImageLoader.Companion.getInstance();
        AdImageLoader.loadImageWithDefaults(imageLoader, b.adIconIv, adData.getIconUrl(), 0, 0, 0, 28, null);
        TextView textView = b.adTitleTv;
        OO00o0_2.oOOOo0o(textView, "binding.adTitleTv");
        textView.setText(adData.getTitle());
        Bitmap logo = adData.getLogo();
        // Drawing a recycled bitmap throws, so it is skipped. Without a usable logo, the view
        // keeps whatever visibility the layout gives it.
        if (logo != null && !logo.isRecycled()) {
            ImageView imageView = b.adLogoIv;
            OO00o0_2.oOOOo0o(imageView, "binding.adLogoIv");
            imageView.setVisibility(0);
            b.adLogoIv.setImageBitmap(logo);
        }
        // Hand the clickable views over right away, or once the parent is attached
        if (ooOo00.oOO0OO0O(viewGroup)) {
            // The logo view is passed even when no logo was shown. Both branches must build the
            // same list, logo first, then title.
            List arrayList = new ArrayList();
            ImageView imageView2 = b.adLogoIv;
            OO00o0_2.oOOOo0o(imageView2, "binding.adLogoIv");
            arrayList.add(imageView2);
            TextView textView2 = b.adTitleTv;
            OO00o0_2.oOOOo0o(textView2, "binding.adTitleTv");
            arrayList.add(textView2);
            oo0OoO0o_2 trackingCallback = adData.getTrackingCallback();
            if (trackingCallback != null) {
                trackingCallback.invoke(arrayList);
            }
        } else {
            viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View view) {
                    OO00o0_2.oO0o0000(view, "view");
                }

                @Override
                public void onViewAttachedToWindow(View view) {
                    OO00o0_2.oO0o0000(view, "view");
                    // The listener removes itself first, so the handover runs only once. Later
                    // re-attaches do not call the callback again.
                    viewGroup.removeOnAttachStateChangeListener(this);
                    List arrayList = new ArrayList();
                    ImageView imageView = b.adLogoIv;
                    OO00o0_2.oOOOo0o(imageView, "binding.adLogoIv");
                    arrayList.add(imageView);
                    TextView textView = b.adTitleTv;
                    OO00o0_2.oOOOo0o(textView, "binding.adTitleTv");
                    arrayList.add(textView);
                    // The callback is read at attach time, so one set on the data after render
                    // still receives the views.
                    oo0OoO0o_2 trackingCallback = adData.getTrackingCallback();
                    if (trackingCallback != null) {
                        trackingCallback.invoke(arrayList);
                    }
                }
            });
        }
        b.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The listener is looked up on each click, not captured at render time. With no
                // listener, the click does nothing.
                View.OnClickListener clickListener = adData.getClickListener();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        View root = b.getRoot();
        OO00o0_2.oOOOo0o(root, "binding.root");
        return root;
    }
}
