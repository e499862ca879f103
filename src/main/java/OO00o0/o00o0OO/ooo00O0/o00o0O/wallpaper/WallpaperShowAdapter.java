/*
 * Binds wallpaper items into a quick-adapter list. Each row gets its texts and an image view sized
 * to the item's width and height. The picture is loaded with Glide, and a loading label stays
 * visible until ImageLoadListener hides it. Taps on the card view are reported as child clicks.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.wallpaper;

import com.app.main.core.R;
import com.app.main.core.model.WallpaperItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public final class WallpaperShowAdapter extends BaseQuickAdapter<WallpaperItem, BaseViewHolder> {

    public WallpaperShowAdapter(List<WallpaperItem> list) {
        super(R.layout.wallpaper_item_show_image, list);
        // Registering item_card_view routes its taps to the adapter's child-click listener.
        addChildClickViewIds(R.id.item_card_view);

    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, WallpaperItem wallpaperItem) {
        baseViewHolder.setText(R.id.item_tv_image_text, wallpaperItem.getImageText());
        baseViewHolder.setText(R.id.item_tv_user_count, wallpaperItem.getUserCount());
        baseViewHolder.setText(R.id.item_tv_zan, wallpaperItem.getZan());
        // A recycled row may still have the label hidden from an earlier load, so it is shown
        // again on every bind.
        baseViewHolder.setVisible(R.id.item_tv_loading, true);
        ImageView imageView = (ImageView) baseViewHolder.getView(R.id.item_image);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The same width and height in pixels go into the layout params and into override, so the
        // decoded image matches the view size.
        layoutParams.width = wallpaperItem.getWidth();
        layoutParams.height = wallpaperItem.getHeight();
        imageView.setLayoutParams(layoutParams);
        // Use the primary URL when present, otherwise the fallback one.
        String url = wallpaperItem.getUrl().length() > 0 ? wallpaperItem.getUrl() : wallpaperItem.getFallbackUrl();
        RequestBuilder<Drawable> request = Glide.with(imageView).load(url).override(wallpaperItem.getWidth(), wallpaperItem.getHeight());
        request.centerCrop().listener(new ImageLoadListener(baseViewHolder)).into(imageView);
    }

    @Override
    public int getDefItemCount() {
        // A null data list counts as zero items.
        List<WallpaperItem> items = getData();
        if (items != null) {
            return items.size();
        }
        return 0;
    }
}
