/*
 * Adds three hooks to the base view fragment: onFirstResume runs on the first onResume only, UI
 * states from the ViewModel are routed to onSuccess, onLoadingFinished or showError, and find-view
 * caches are cleared when the view is destroyed. The observer is registered in onCreate with the
 * fragment as lifecycle owner, so getViewModel must already return a ViewModel at that point.
 */
package app.ui.base;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import java.util.HashMap;

import app.core.main.common.util.ToastUtil;
import app.framework.lib.android.ui.fragment.BaseViewFragment;
import app.framework.lib.android.util.log.VLog;
import kotlin.jvm.internal.Intrinsics;

/**
 * BaseFragment 为页面 Fragment 提供首次 onResume 回调、ViewModel 的 UI 状态订阅以及出错提示。
 */
public abstract class BaseFragment extends BaseViewFragment {
    /**
     * Set on the first resume and never reset, so onFirstResume runs once per fragment instance
     * even when its view is rebuilt.
     */
    public boolean initialized;
    public HashMap viewCache;

    public abstract BaseViewModel getViewModel();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // 宿主必须是该 Activity 类型，否则抛出 ClassCastException
        o00O0Oo0.oOo0oooO.ooOOO0O.oO0o0o0O_2 activity = (o00O0Oo0.oOo0oooO.ooOOO0O.oO0o0o0O_2) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        observeUiState();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearFindViewByIdCache();
    }

    @Override
    public void onResume() {
        super.onResume();
        dispatchFirstResume();
    }

    public void onFirstResume() {
        // 默认留空
    }

    public final void dispatchFirstResume() {
        if (!initialized) {
            initialized = true;
            onFirstResume();
        }
    }

    public final void observeUiState() {
        getViewModel().getUiState().observe(this, new Observer<UiState>() {
            @Override
            public final void onChanged(UiState it) {
                // areEqual falls back to equals, which these state classes don't override, so only
                // the shared instance objects match; a freshly constructed LoadingState reaches no
                // branch.
                if (Intrinsics.areEqual(it, SuccessState.instance)) {
                    onSuccess();
                } else if (Intrinsics.areEqual(it, LoadingState.instance)) {
                    onLoadingFinished();
                } else if (it instanceof ErrorState) {
                    onLoadingFinished();
                    String message = ((ErrorState) it).getMessage();
                    // An ErrorState with a null message still ends loading, but nothing is logged
                    // or shown.
                    if (message != null) {
                        scopedLogger().e(message);
                        showError(message);
                    }
                }
            }
        });
    }

    public void onSuccess() {
        // 默认留空
    }

    public void onLoadingFinished() {
        // 默认留空
    }

    public void showError(String errMsg) {
        ToastUtil.show$default(ToastUtil.INSTANCE, errMsg, null, false, 6, null);
    }

    public final VLog.Logger scopedLogger() {
        // Tags logs with the runtime subclass name, e.g. HomeFragment for a subclass of that name.
        return VLog.scoped(getClass().getSimpleName());
    }

    @Override
    public void clearFindViewByIdCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }
}
