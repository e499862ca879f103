/*
 * Glide callback tied to one list row. When the drawable arrives it hides the row's loading label;
 * on failure it leaves the label showing.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.wallpaper;

import com.app.main.core.R;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import android.graphics.drawable.Drawable;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/** Hides the item's loading label once its image is ready. */
public final class ImageLoadListener implements RequestListener<Drawable> {
    public final BaseViewHolder holder;

    public ImageLoadListener(BaseViewHolder baseViewHolder) {
        this.holder = baseViewHolder;
    }

    @Override
    public boolean onResourceReady(Drawable drawable, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.holder.setVisible(R.id.item_tv_loading, false);
        // Returning false lets Glide go on and set the drawable into the target itself.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // Returning false keeps Glide's default failure handling, such as an error drawable if one
        // was requested.
        return false;
    }
}
