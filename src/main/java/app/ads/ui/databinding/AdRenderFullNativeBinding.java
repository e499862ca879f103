/*
 * Inflates the full native ad layout and looks up its eight child views once, so a renderer fills
 * them through fields. inflate always inflates unattached and then adds the root to parent only
 * when attachToParent is true. The constructor runs after that step, so the fields are filled in
 * either case.
 */
package app.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import com.app.main.core.R;

/**
 * The views of ad_render_full_native.xml, written by hand as the data-binding compiler would write them
 * (none runs here).
 */
public final class AdRenderFullNativeBinding {
    private final View rootView;
    public final FrameLayout containerLayout;
    public final ImageView adIconIv;
    public final ImageView adLogoIv;
    public final TextView adTitleTv;
    public final TextView adDescTv;
    public final TextView adBtnTv;
    public final LottieAnimationView adLottie;
    public final View clickTarget;

    private AdRenderFullNativeBinding(View rootView) {
        this.rootView = rootView;
        this.containerLayout = rootView.findViewById(R.id.container_layout);
        this.adIconIv = rootView.findViewById(R.id.ad_icon_iv);
        this.adLogoIv = rootView.findViewById(R.id.ad_logo_iv);
        this.adTitleTv = rootView.findViewById(R.id.ad_title_tv);
        this.adDescTv = rootView.findViewById(R.id.ad_desc_tv);
        this.adBtnTv = rootView.findViewById(R.id.ad_btn_tv);
        this.adLottie = rootView.findViewById(R.id.ad_lottie);
        this.clickTarget = rootView.findViewById(R.id.click_target);
    }

    public static AdRenderFullNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent still supplies the layout params for the root here, so its XML width and
        // height take effect even when the root is never attached.
        View root = inflater.inflate(R.layout.ad_render_full_native, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path.
            parent.addView(root);
        }
        return new AdRenderFullNativeBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
