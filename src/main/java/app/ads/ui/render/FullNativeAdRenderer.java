/*
 * Builds a full-size native ad view inside the caller's parent. It fills the media container,
 * icon, texts, optional logo and a looping Lottie button animation from the AdData. It then
 * reports the clickable views once to the ad's tracking callback and forwards taps on the click
 * target to the ad's click listener. The report runs during render when the parent already has a
 * window, and otherwise on the parent's first attach. The renderer keeps no fields, so all state
 * lives in the views and the AdData it is given.
 */
package app.ads.ui.render;

import app.ads.ui.databinding.AdRenderFullNativeBinding;

import app.ads.core.common.nativead.model.AdData;
import app.ads.core.common.nativead.renderer.NativeAdRenderer;
import app.ads.core.common.image.AdImageLoader;
import app.ads.core.util.display.ExtensionKt;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;

import java.util.ArrayList;
import java.util.List;

import androidx.core.view.ViewCompat;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FullNativeAdRenderer implements NativeAdRenderer {
    @Override
    public View render(Context context, ViewGroup viewGroup, AdData adData) {
        // Each null argument fails here with an exception naming the parameter, before anything is
        // inflated.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        Intrinsics.checkNotNullParameter(adData, "data");
        // Passing true attaches the inflated layout to the parent right away, so callers must not
        // add the returned root to the parent a second time.
        final AdRenderFullNativeBinding b = AdRenderFullNativeBinding.inflate(LayoutInflater.from(context), viewGroup, true);
        Intrinsics.checkNotNullExpressionValue(b, "AdRenderFullNativeBindin\u2026m(context), parent, true)");
        // Clears whatever children the layout put in the container, so the media view becomes its
        // only child.
        b.containerLayout.removeAllViews();
        // Width is MATCH_PARENT and height is 180 dp in pixels. The media view must be
        // non-null and have no parent yet, or addView throws.
        b.containerLayout.addView(adData.getMediaView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ExtensionKt.dpToPx(180.0f)));
        AdImageLoader imageLoader = AdImageLoader.Companion.getInstance();
        // Loads the icon URL into the icon view through the loader's shared instance.
        AdImageLoader.loadImageWithDefaults(imageLoader, b.adIconIv, adData.getIconUrl(), 0, 0, 0, 28, null);
        TextView textView = b.adTitleTv;
        Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
        textView.setText(adData.getTitle());
        TextView textView2 = b.adDescTv;
        Intrinsics.checkNotNullExpressionValue(textView2, "binding.adDescTv");
        textView2.setText(adData.getDescription());
        TextView textView3 = b.adBtnTv;
        Intrinsics.checkNotNullExpressionValue(textView3, "binding.adBtnTv");
        textView3.setText(adData.getButtonText());
        Bitmap logo = adData.getLogo();
        // A recycled bitmap cannot be drawn, so the logo is shown only for a non-null, live
        // bitmap; otherwise the logo view keeps the visibility the layout gives it.
        if (logo != null && !logo.isRecycled()) {
            ImageView imageView = b.adLogoIv;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.adLogoIv");
            imageView.setVisibility(View.VISIBLE);
            b.adLogoIv.setImageBitmap(logo);
        }
        LottieAnimationView lottieAnimationView = b.adLottie;
        // The animation JSON looks up its image assets in this assets folder, so both paths must
        // match the files shipped under the app's assets.
        lottieAnimationView.setImageAssetsFolder("ad/adbtn/images");
        lottieAnimationView.setAnimation("ad/adbtn/data.json");
        // INFINITE makes the animation repeat forever.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        // Playback starts at render time, even if the view is not attached to a window yet.
        lottieAnimationView.playAnimation();
        // Hand the clickable views over once the parent is attached, or right away
        if (!ViewCompat.isAttachedToWindow(viewGroup)) {
            // Detach is ignored; only the first attach matters here.
            viewGroup.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewDetachedFromWindow(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                }

                @Override
                public void onViewAttachedToWindow(View view) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    // Unregistering first means a later detach and reattach of the parent does not
                    // report the views a second time.
                    viewGroup.removeOnAttachStateChangeListener(this);
                    // These six views, in this order, are what the tracking callback receives. The
                    // attached branch below builds the same list, so the two lists must change
                    // together.
                    List arrayList = new ArrayList();
                    FrameLayout frameLayout = b.containerLayout;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerLayout");
                    arrayList.add(frameLayout);
                    ImageView imageView = b.adIconIv;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.adIconIv");
                    arrayList.add(imageView);
                    TextView textView = b.adTitleTv;
                    Intrinsics.checkNotNullExpressionValue(textView, "binding.adTitleTv");
                    arrayList.add(textView);
                    TextView textView2 = b.adDescTv;
                    Intrinsics.checkNotNullExpressionValue(textView2, "binding.adDescTv");
                    arrayList.add(textView2);
                    LottieAnimationView lottieAnimationView = b.adLottie;
                    Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.adLottie");
                    arrayList.add(lottieAnimationView);
                    TextView textView3 = b.adBtnTv;
                    Intrinsics.checkNotNullExpressionValue(textView3, "binding.adBtnTv");
                    arrayList.add(textView3);
                    // A null callback only skips the report, and whatever the callback returns is
                    // ignored.
                    Function1 trackingCallback = adData.getTrackingCallback();
                    if (trackingCallback != null) {
                        trackingCallback.invoke(arrayList);
                    }
                }
            });
        } else {
            // The parent already has a window, so no attach event will follow for it, and the
            // views are reported now.
            List arrayList = new ArrayList();
            FrameLayout frameLayout = b.containerLayout;
            Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.containerLayout");
            arrayList.add(frameLayout);
            ImageView imageView2 = b.adIconIv;
            Intrinsics.checkNotNullExpressionValue(imageView2, "binding.adIconIv");
            arrayList.add(imageView2);
            TextView textView4 = b.adTitleTv;
            Intrinsics.checkNotNullExpressionValue(textView4, "binding.adTitleTv");
            arrayList.add(textView4);
            TextView textView5 = b.adDescTv;
            Intrinsics.checkNotNullExpressionValue(textView5, "binding.adDescTv");
            arrayList.add(textView5);
            LottieAnimationView lottieAnimationView2 = b.adLottie;
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "binding.adLottie");
            arrayList.add(lottieAnimationView2);
            TextView textView6 = b.adBtnTv;
            Intrinsics.checkNotNullExpressionValue(textView6, "binding.adBtnTv");
            arrayList.add(textView6);
            Function1 trackingCallback = adData.getTrackingCallback();
            if (trackingCallback != null) {
                trackingCallback.invoke(arrayList);
            }
        }
        // The listener is read from the ad data on each tap rather than once at render, so one set
        // after rendering still gets clicks; if it is null, taps do nothing.
        b.clickTarget.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                View.OnClickListener clickListener = adData.getClickListener();
                if (clickListener != null) {
                    clickListener.onClick(view);
                }
            }
        });
        // This is the inflated layout root, which is already a child of the parent.
        View root = b.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
