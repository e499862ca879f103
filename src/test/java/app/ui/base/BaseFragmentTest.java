/*
 * Hosts small subclasses of the base fragments in an oO0o0o0O_2 activity that Robolectric builds
 * and sets up. Each fragment is added with commitNow, so its lifecycle callbacks have run before
 * the asserts. The subclasses count how often each hook runs. Together the tests check that the
 * first-resume hook runs once, that each UI state reaches its callback, with a toast and a log
 * only for an error that has a message, how a binding's lifecycle owner follows the fragment view,
 * and that a host of another type is refused.
 */
package app.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.core.main.common.util.ToastUtil;
import o00O0Oo0.oOo0oooO.ooOOO0O.oO0o0o0O_2;

@RunWith(RobolectricTestRunner.class)
public class BaseFragmentTest {

    public static class PageFragment extends BaseFragment {
        int firstResumes;
        int successes;
        int loadingsFinished;

        @Override
        public int getLayoutId() {
            // A platform layout, so the test needs no app resources.
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public BaseViewModel getViewModel() {
            // ViewModelProvider gives the same instance for the same owner and class, so
            // getViewModel in a test returns the model the fragment observes.
            return new ViewModelProvider(this).get(BaseViewModel.class);
        }

        @Override
        public void onFirstResume() {
            firstResumes++;
        }

        @Override
        public void onSuccess() {
            successes++;
        }

        @Override
        public void onLoadingFinished() {
            loadingsFinished++;
        }
    }

    public static class PageBinding extends ViewDataBinding {
        int executions;

        PageBinding(ViewGroup root) {
            super(root);
        }

        @Override
        protected void executeBindings() {
            executions++;
        }
    }

    public static class BindingPageFragment extends BaseBindingFragment<PageBinding> {
        @Override
        public PageBinding createBinding(LayoutInflater inflater, ViewGroup container) {
            // The root is a new FrameLayout and is not inflated. The test expects it to become the
            // fragment's view.
            return new PageBinding(new FrameLayout(inflater.getContext()));
        }

        @Override
        public BaseViewModel getViewModel() {
            return new ViewModelProvider(this).get(BaseViewModel.class);
        }
    }

    private ActivityController<oO0o0o0O_2> host;

    @Before
    public void startHost() {
        // Error states show a toast, so ToastUtil needs the application before any fragment runs.
        ToastUtil.INSTANCE.init(RuntimeEnvironment.getApplication());
        // setup takes the activity through create, start and resume, so an added fragment resumes
        // within commitNow.
        host = Robolectric.buildActivity(oO0o0o0O_2.class).setup();
    }

    private <F extends Fragment> F add(FragmentActivity activity, F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void firstResumeRunsOncePerFragment() {
        PageFragment fragment = add(host.get(), new PageFragment());
        assertEquals(1, fragment.firstResumes);
        // A pause and resume of the host must leave the count at 1.
        host.pause().resume();
        assertEquals(1, fragment.firstResumes);
    }

    @Test
    public void uiStatesReachTheirCallbacks() {
        PageFragment fragment = add(host.get(), new PageFragment());
        BaseViewModel model = fragment.getViewModel();

        // The trace is: Success raises successes to 1. Loading raises loadingsFinished to 1.
        // Error("network down") raises it to 2 and shows a toast and a log. Error(null) raises it
        // to 3 with no second toast or log, and successes stays 1.
        model.uiState.setValue(SuccessState.instance);
        assertEquals(1, fragment.successes);
        assertEquals(0, fragment.loadingsFinished);

        model.uiState.setValue(LoadingState.instance);
        assertEquals(1, fragment.loadingsFinished);

        model.uiState.setValue(new ErrorState("network down"));
        assertEquals(2, fragment.loadingsFinished);
        assertEquals("network down", ShadowToast.getTextOfLatestToast());
        // The message is logged under the tag "PageFragment".
        assertEquals("network down", ShadowLog.getLogsForTag("PageFragment").get(0).msg);

        model.uiState.setValue(new ErrorState(null));
        assertEquals(3, fragment.loadingsFinished);
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals(1, ShadowLog.getLogsForTag("PageFragment").size());
        assertEquals(1, fragment.successes);
    }

    @Test
    public void bindingFollowsTheFragmentView() {
        BindingPageFragment fragment = add(host.get(), new BindingPageFragment());
        PageBinding binding = fragment.getBinding();
        assertSame(binding.getRoot(), fragment.getView());
        // Executed once while being added, and the lifecycle owner is not set yet.
        assertEquals(1, binding.executions);
        assertNull(binding.getLifecycleOwner());

        // The owner appears only after the main looper runs posted work, so it is set later than
        // the view.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertSame(fragment, binding.getLifecycleOwner());

        // Removing the fragment clears the binding's owner.
        host.get().getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();
        assertNull(binding.getLifecycleOwner());
    }

    @Test
    public void aHostOfAnotherTypeIsRefused() {
        FragmentActivity other = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A plain FragmentActivity host throws ClassCastException, so the base fragment requires
        // an oO0o0o0O_2 host.
        assertThrows(ClassCastException.class, () -> add(other, new PageFragment()));
    }
}
