package androidx.databinding;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

/**
 * Stand-in for the data-binding runtime's ViewDataBinding (not served here): a binding holds its
 * root view and the lifecycle owner that its observed data follows.
 */
public abstract class ViewDataBinding {
    private final View root;
    private LifecycleOwner lifecycleOwner;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    public View getRoot() {
        return root;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    /** Releases the binding's views; run before its owner is cleared. */
    public void unbind() {
    }

    /** Runs the bindings still pending; run on every resume. */
    public void executePendingBindings() {
        executeBindings();
    }

    protected abstract void executeBindings();
}
