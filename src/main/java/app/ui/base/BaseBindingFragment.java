/*
 * Builds the fragment's view from a data-binding object that subclasses create, ties it to the
 * fragment's lifecycle one frame after onActivityCreated, flushes pending bindings on every resume
 * and unbinds it when the view is destroyed. binding stays null until createView runs.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.Choreographer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/**
 * 扩展基础 Fragment，自动接入 DataBinding，统一绑定生命周期与清理逻辑。
 */
public abstract class BaseBindingFragment<T extends ViewDataBinding> extends BaseFragment {
    public T binding;
    public HashMap bindingViewCache;

    public abstract T createBinding(LayoutInflater inflater, ViewGroup container);
 /**
  * No layout id is given because createView inflates through createBinding instead.
  */
 @Override
 public int getLayoutId() { return 0; }


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        binding = createBinding(inflater, container);
        return binding.getRoot();
    }

    /**
     * Posting to the Choreographer delays setLifecycleOwner by one frame, so LiveData used in the
     * layout starts being observed only after that frame.
     */
    public final void bindLifecycleOnFrame() {
        // 推迟到下一帧再设置 LifecycleOwner
        Choreographer.getInstance().postFrameCallback(new Choreographer.FrameCallback() {
            @Override
            public void doFrame(long frameTimeNanos) {
                getBinding().setLifecycleOwner(BaseBindingFragment.this);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindLifecycleOnFrame();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinds before clearing the lifecycle owner and the cache; the binding field isn't
        // reset, so getBinding still returns the old object afterwards.
        binding.unbind();
        binding.setLifecycleOwner(null);
        clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.executePendingBindings();
    }

    @Override
    public void clearFindViewByIdCache() {
        if (bindingViewCache != null) {
            bindingViewCache.clear();
        }
    }

    public final T getBinding() {
        return binding;
    }
}
