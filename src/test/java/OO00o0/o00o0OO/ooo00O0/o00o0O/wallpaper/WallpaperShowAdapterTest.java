/*
 * Runs WallpaperShowAdapter inside a RecyclerView in a Robolectric activity and checks each cell's
 * texts, image size and loading label. Each test builds the list through show, then reads cells by
 * adapter position. The image tests first write a real 8 by 12 PNG to a temporary file so Glide
 * has something to decode, and awaitLoads polls until Glide's requests end before anything is
 * asserted. The label is expected to be visible while a cell is bound, hidden once its image is
 * ready, and shown again when the holder is rebound.
 */
package OO00o0.o00o0OO.ooo00O0.o00o0O.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.app.main.core.R;
import com.app.main.core.model.WallpaperItem;
import com.bumptech.glide.request.Request;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import o00O0Oo0.oOo0oooO.ooOOO0O.oO0o0o0O_2;

@RunWith(RobolectricTestRunner.class)
public class WallpaperShowAdapterTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private String image;
    private RecyclerView recyclerView;

    @Before
    public void makeImage() throws Exception {
        File file = folder.newFile("wallpaper.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // An ARGB bitmap compressed as PNG gives Glide a real local file to decode. Paths made
            // from it with a .missing suffix never exist, since TemporaryFolder is fresh for each
            // test.
            Bitmap.createBitmap(8, 12, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        image = file.getAbsolutePath();
    }

    private void show(List<WallpaperItem> items) {
        // setup() drives the activity through create, start and resume, so the RecyclerView can be
        // laid out once it becomes the content view.
        Activity activity = Robolectric.buildActivity(oO0o0o0O_2.class).setup().get();
        recyclerView = new RecyclerView(activity);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(new WallpaperShowAdapter(items));
        activity.setContentView(recyclerView);
        // Idling the main looper runs the pending layout pass, so view holders exist for the
        // visible positions before the tests read them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View cell(int position) {
        // A position that was not laid out gives null, which the assertion turns into a clear
        // failure.
        RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        return holder.itemView;
    }

    private static String text(View cell, int id) {
        return ((TextView) cell.findViewById(id)).getText().toString();
    }

    private static int loadingVisibility(View cell) {
        return cell.findViewById(R.id.item_tv_loading).getVisibility();
    }

    /** Waits until Glide's request into each cell's image has ended, in success or failure. */
    private void awaitLoads(int... positions) throws InterruptedException {
        // Polls up to 250 rounds of 20 ms, about five seconds. If loads are still running after
        // that, the method simply returns and the assertions that follow decide.
        for (int round = 0; round < 250; round++) {
            shadowOf(Looper.getMainLooper()).idle();
            boolean done = true;
            for (int position : positions) {
                // Glide keeps the request for an ImageView target as a view tag under this id.
                Request request = (Request) cell(position).findViewById(R.id.item_image).getTag(R.id.glide_custom_view_target_tag);
                // A request counts as ended when it is complete or no longer running. done stays
                // true only if the request at every listed position has ended.
                done &= request.isComplete() || !request.isRunning();
            }
            if (done) {
                return;
            }
            // Sleeping gives Glide's background decode threads time between idles of the main
            // looper.
            Thread.sleep(20);
        }
    }

    @Test
    public void showsACellPerItemWithItsTextsAndSize() {
        show(Arrays.asList(
                new WallpaperItem("Sea", "12 users", "34", 120, 200, "", ""),
                new WallpaperItem("Hill", "5 users", "6", 90, 160, "", "")));
        // The test expects one child per item, since both cells fit on screen.
        assertEquals(2, recyclerView.getChildCount());
        View second = cell(1);
        assertEquals("Hill", text(second, R.id.item_tv_image_text));
        assertEquals("5 users", text(second, R.id.item_tv_user_count));
        assertEquals("6", text(second, R.id.item_tv_zan));
        // With empty urls there is nothing to load, so the label keeps the visible state it was
        // bound with.
        assertEquals(View.VISIBLE, loadingVisibility(second));
        ImageView imageView = second.findViewById(R.id.item_image);
        assertEquals(90, imageView.getLayoutParams().width);
        assertEquals(160, imageView.getLayoutParams().height);
    }

    @Test
    public void loadingLabelHidesOnlyOnceTheImageIsReady() throws Exception {
        // Cell 0 loads its url directly, cell 1 has an empty url and must take its image from
        // fallbackUrl, and cell 2's url names a file that does not exist.
        show(Arrays.asList(
                new WallpaperItem("Url", "1", "1", 40, 60, image, image + ".missing"),
                new WallpaperItem("Fallback", "2", "2", 40, 60, "", image),
                new WallpaperItem("Broken", "3", "3", 40, 60, image + ".missing", image)));
        awaitLoads(0, 1, 2);
        assertEquals(View.INVISIBLE, loadingVisibility(cell(0)));
        assertEquals(View.INVISIBLE, loadingVisibility(cell(1)));
        assertNotNull(((ImageView) cell(1).findViewById(R.id.item_image)).getDrawable());
        // For the broken url the label is expected to stay visible even though its fallbackUrl
        // names a real file.
        assertEquals(View.VISIBLE, loadingVisibility(cell(2)));
    }

    @Test
    public void aReboundHolderShowsItsLoadingLabelAgain() {
        WallpaperItem item = new WallpaperItem("Sea", "1", "2", 40, 60, "", "");
        show(Arrays.asList(item));
        WallpaperShowAdapter adapter = (WallpaperShowAdapter) recyclerView.getAdapter();
        BaseViewHolder holder = (BaseViewHolder) recyclerView.findViewHolderForAdapterPosition(0);
        // Hiding the label by hand stands for a finished load, so the rebind below must bring it
        // back.
        holder.setVisible(R.id.item_tv_loading, false);
        // Calling convert directly rebinds the same holder without scrolling.
        adapter.convert(holder, item);
        assertEquals(View.VISIBLE, loadingVisibility(holder.itemView));
        // A null list is expected to count as empty rather than fail.
        assertEquals(0, new WallpaperShowAdapter(null).getItemCount());
    }
}
