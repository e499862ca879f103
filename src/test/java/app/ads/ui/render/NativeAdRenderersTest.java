/*
 * Renders one AdData through FullNativeAdRenderer, TipNativeAdRenderer and
 * TipWhiteNativeAdRenderer in a Robolectric activity. It checks texts, the media view, logo
 * visibility, the views passed to trackingCallback and click routing. fillAd builds a fresh AdData
 * before each test, with a real PNG icon so Glide can decode it. recorder captures each list of
 * views the callback receives into handedOver, and clicks collects the views the click listener
 * gets. Tracking views are expected to be handed over once, on the parent's first attach to a
 * window, and clicks must reach whichever clickListener is set at click time.
 */
package app.ads.ui.render;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.app.main.core.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.ads.core.common.nativead.model.AdData;
import app.ads.core.common.nativead.renderer.NativeAdRenderer;
import o00O0Oo0.oOo0oooO.ooOOO0O.oO0o0o0O_2;
import kotlin.jvm.functions.Function1;

@RunWith(RobolectricTestRunner.class)
public class NativeAdRenderersTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Activity activity;
    private AdData data;
    /**
     * Each recorder call appends one list here, so the size counts hand-overs and each entry keeps
     * its order of views.
     */
    private final List<List<View>> handedOver = new ArrayList<>();
    private final List<View> clicks = new ArrayList<>();

    @Before
    public void fillAd() throws Exception {
        activity = Robolectric.buildActivity(oO0o0o0O_2.class).setup().get();
        File icon = folder.newFile("icon.png");
        try (FileOutputStream out = new FileOutputStream(icon)) {
            Bitmap.createBitmap(6, 6, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        data = new AdData();
        // A plain View serves as media, so the full renderer's container can be checked to hold
        // exactly this instance.
        data.mediaView = new View(activity);
        data.iconUrl = icon.getAbsolutePath();
        data.title = "Tea shop";
        data.description = "Fresh leaves";
        data.buttonText = "Open";
        // A 4 by 4 bitmap is enough for the logo to be shown. The logo test swaps in null and a
        // recycled bitmap instead.
        data.logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
    }

    private Function1<List<View>, Object> recorder() {
        // Function1 needs an Object result, so the boolean from add is returned boxed.
        return views -> handedOver.add(views);
    }

    /** A parent attached to the window, the ad rendered into it. */
    private View renderAttached(NativeAdRenderer renderer) {
        FrameLayout parent = new FrameLayout(activity);
        // Because the parent is attached before render, the attach-time hand-over can happen as
        // soon as the root is added.
        activity.setContentView(parent);
        View root = renderer.render(activity, parent, data);
        // Each renderer must add exactly one root to the parent and return that same view.
        assertEquals(1, parent.getChildCount());
        assertSame(root, parent.getChildAt(0));
        return root;
    }

    private static View view(View root, int id) {
        return root.findViewById(id);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static void awaitIcon(View root) throws InterruptedException {
        ImageView icon = root.findViewById(R.id.ad_icon_iv);
        // Glide decodes on background threads and delivers on the main looper, so sleeping and
        // idling alternate, for at most 250 rounds of 20 ms.
        for (int round = 0; round < 250 && icon.getDrawable() == null; round++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(icon.getDrawable());
    }

    @Test
    public void fullRendererDrawsTheWholeAd() throws Exception {
        data.trackingCallback = recorder();
        View root = renderAttached(new FullNativeAdRenderer());
        assertEquals("Tea shop", text(root, R.id.ad_title_tv));
        assertEquals("Fresh leaves", text(root, R.id.ad_desc_tv));
        assertEquals("Open", text(root, R.id.ad_btn_tv));
        ViewGroup container = root.findViewById(R.id.container_layout);
        assertEquals(1, container.getChildCount());
        assertSame(data.mediaView, container.getChildAt(0));
        // The media height is 180 dp in pixels, rounded, for example 180 at density 1 or 540 at
        // density 3.
        assertEquals(Math.round(180 * activity.getResources().getDisplayMetrics().density), data.mediaView.getLayoutParams().height);
        assertEquals(View.VISIBLE, view(root, R.id.ad_logo_iv).getVisibility());
        // The full renderer hands over six views in this order, with the title third at index 2,
        // which the attach test relies on.
        assertEquals(Arrays.asList(container, view(root, R.id.ad_icon_iv), view(root, R.id.ad_title_tv),
                view(root, R.id.ad_desc_tv), view(root, R.id.ad_lottie), view(root, R.id.ad_btn_tv)), handedOver.get(0));
        // A single render must hand views over exactly once.
        assertEquals(1, handedOver.size());
        // One task at a time: Robolectric plays a looping animation twice only, then ends it.
        LottieAnimationView lottie = root.findViewById(R.id.ad_lottie);
        // Lottie parses its composition off the main thread, so polling stops as soon as the
        // composition is set.
        for (int round = 0; round < 250 && lottie.getComposition() == null; round++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertNotNull(lottie.getComposition());
        assertTrue(lottie.isAnimating());
        awaitIcon(root);
        assertClicksReachTheCurrentListener(root);
    }

    @Test
    public void tipRenderersDrawTitleIconAndLogo() throws Exception {
        // Both tip renderers share the same expectations, so each pass clears handedOver and sets
        // a fresh recorder.
        for (NativeAdRenderer renderer : new NativeAdRenderer[] {new TipNativeAdRenderer(), new TipWhiteNativeAdRenderer()}) {
            handedOver.clear();
            data.trackingCallback = recorder();
            View root = renderAttached(renderer);
            assertEquals("Tea shop", text(root, R.id.ad_title_tv));
            assertEquals(View.VISIBLE, view(root, R.id.ad_logo_iv).getVisibility());
            // The tip renderers hand over only the logo and the title, with the title at index 1.
            assertEquals(Arrays.asList(view(root, R.id.ad_logo_iv), view(root, R.id.ad_title_tv)), handedOver.get(0));
            assertEquals(1, handedOver.size());
            awaitIcon(root);
            assertClicksReachTheCurrentListener(root);
        }
    }

    @Test
    public void aLogoThatCannotBeDrawnKeepsTheLayoutVisibility() {
        for (NativeAdRenderer renderer : new NativeAdRenderer[] {new FullNativeAdRenderer(), new TipNativeAdRenderer(), new TipWhiteNativeAdRenderer()}) {
            // A null logo and a recycled one must each hide the logo view. A new media view is
            // made each time, since a View can have only one parent.
            data.logo = null;
            data.mediaView = new View(activity);
            // GONE is expected in both cases, the visibility the layout gives the logo view, so
            // render changes it only for a usable bitmap.
            assertEquals(View.GONE, view(renderAttached(renderer), R.id.ad_logo_iv).getVisibility());
            data.logo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            data.logo.recycle();
            data.mediaView = new View(activity);
            assertEquals(View.GONE, view(renderAttached(renderer), R.id.ad_logo_iv).getVisibility());
        }
    }

    @Test
    public void viewsAreHandedOverOnTheParentsFirstAttachOnly() {
        for (NativeAdRenderer renderer : new NativeAdRenderer[] {new FullNativeAdRenderer(), new TipNativeAdRenderer(), new TipWhiteNativeAdRenderer()}) {
            handedOver.clear();
            // Rendering into a detached parent with no callback must hand nothing over.
            data.trackingCallback = null;
            data.mediaView = new View(activity);
            FrameLayout parent = new FrameLayout(activity);
            View root = renderer.render(activity, parent, data);
            assertTrue(handedOver.isEmpty());

            // The callback is set only after render and is still called, so the renderer reads
            // trackingCallback at attach time.
            data.trackingCallback = recorder();
            activity.setContentView(parent);
            assertEquals(1, handedOver.size());
            // The title's index differs: 2 in the full renderer's list, 1 in the tip renderers'
            // lists.
            assertSame(view(root, R.id.ad_title_tv), handedOver.get(0).get(renderer instanceof FullNativeAdRenderer ? 2 : 1));

            // Detaching the parent and attaching it again must not hand the views over a second
            // time.
            activity.setContentView(new FrameLayout(activity));
            activity.setContentView(parent);
            assertEquals(1, handedOver.size());
        }
    }

    private void assertClicksReachTheCurrentListener(View root) {
        View target = root.findViewById(R.id.click_target);
        // A click with no listener reaches nothing. A listener set after render is enough for the
        // next click to reach it, with the click target as its argument.
        data.clickListener = null;
        target.performClick();
        assertTrue(clicks.isEmpty());
        data.clickListener = clicks::add;
        target.performClick();
        assertEquals(Arrays.asList(target), clicks);
        clicks.clear();
    }
}
