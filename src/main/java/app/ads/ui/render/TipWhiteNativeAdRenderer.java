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

import o00O0Oo0.OO00o0.o000O000.ooOo00;

import oOoOOooO.oOoo00Oo.o00o0O.oo0OoO0o_2;
import oOoOOooO.oOoo00Oo.oO0o0o0O.OO00o0_2;

/**
 * Renders the white tip layout into the parent and passes the logo and title views to the ad's
 * tracking callback.
 */
public final class TipWhiteNativeAdRenderer implements NativeAdRenderer {
    @Override
    public View render(Context context, ViewGroup viewGroup, AdData adData) {
        OO00o0_2.oOOoOo00(context, "context");
        OO00o0_2.oOOoOo00(viewGroup, "parent");
        OO00o0_2.oOOoOo00(adData, "data");
        // With attachToParent true, the inflated layout is already a child of the parent. Adding
        // the returned root to another parent throws.
        final AdRenderTipWhiteNativeBinding b = AdRenderTipWhiteNativeBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        OO00o0_2.oOOOo0o(b, "AdRenderTipWhiteNativeBi\u2026m(context), parent, true)");
        AdImageLoader imageLoader = AdImageLoader.Companion.getInstance();
        AdImageLoader.loadImageWithDefaults(imageLoader, b.adIconIv, adData.getIconUrl(), 0, 0, 0, 28, null);
        TextView textView = b.adTitleTv;
        OO00o0_2.oOOOo0o(textView, "binding.adTitleTv");
        textView.setText(adData.getTitle());
        Bitmap logo = adData.getLogo();
        // A recycled bitmap throws when drawn, so it is skipped. With no usable logo, the view
        // keeps the visibility set in the layout.
        if (logo != null && !logo.isRecycled()) {
            ImageView imageView = b.adLogoIv;
            OO00o0_2.oOOOo0o(imageView, "binding.adLogoIv");
            imageView.setVisibility(0);
            b.adLogoIv.setImageBitmap(logo);
        }
        // Hand the clickable views over right away, or once the parent is attached
        if (ooOo00.oOO0OO0O(viewGroup)) {
            // The logo view is included even if it stays hidden. This list and the deferred one
            // must stay identical: logo, then title.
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
                    // The listener is removed before doing its work, so the callback fires on the
                    // first attach only, never again on re-attach.
                    viewGroup.removeOnAttachStateChangeListener(this);
                    List arrayList = new ArrayList();
                    ImageView imageView = b.adLogoIv;
                    OO00o0_2.oOOOo0o(imageView, "binding.adLogoIv");
                    arrayList.add(imageView);
                    TextView textView = b.adTitleTv;
                    OO00o0_2.oOOOo0o(textView, "binding.adTitleTv");
                    arrayList.add(textView);
                    // The callback is fetched when attach happens, not at render time. A null
                    // callback means the views are simply not handed over.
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
                // The listener is fetched at click time, so it can be set after render. A null
                // listener makes the click a no-op.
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
