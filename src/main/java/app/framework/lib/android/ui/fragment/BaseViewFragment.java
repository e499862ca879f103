package app.framework.lib.android.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

/**
 * A Fragment whose view is createView's: by default the layout getLayoutId names.
 */
public abstract class BaseViewFragment extends Fragment {

    public abstract int getLayoutId();

    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return createView(inflater, container);
    }

    /** Drops the views a subclass cached; there are none here. */
    public void clearFindViewByIdCache() {
    }
}
