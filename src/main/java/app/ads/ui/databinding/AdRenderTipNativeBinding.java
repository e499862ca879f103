/*
 * Wraps the tip native ad layout and caches its icon, logo, title and click-target views for a
 * renderer to fill. The root is inflated unattached and joins parent only when attachToParent is
 * true, so a caller that adds the view itself passes false.
 */
package app.ads.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.main.core.R;

/**
 * The views of ad_render_tip_native.xml, written by hand as the data-binding compiler would write them
 * (none runs here).
 */
public final class AdRenderTipNativeBinding {
    private final View rootView;
    public final ImageView adIconIv;
    public final ImageView adLogoIv;
    public final TextView adTitleTv;
    public final View clickTarget;

    private AdRenderTipNativeBinding(View rootView) {
        this.rootView = rootView;
        this.adIconIv = rootView.findViewById(R.id.ad_icon_iv);
        this.adLogoIv = rootView.findViewById(R.id.ad_logo_iv);
        this.adTitleTv = rootView.findViewById(R.id.ad_title_tv);
        this.clickTarget = rootView.findViewById(R.id.click_target);
    }

    public static AdRenderTipNativeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching still gives the root layout params from
        // parent.
        View root = inflater.inflate(R.layout.ad_render_tip_native, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new AdRenderTipNativeBinding(root);
    }

    public View getRoot() {
        return rootView;
    }
}
