/*
 * Send instance; BaseFragment compares by equals, so a new SuccessState triggers nothing.
 */
package app.ui.base;

/**
 * 页面 UI 状态之一，无附加数据。
 */
public final class SuccessState extends UiState {
    public static final SuccessState instance = new SuccessState();

    public SuccessState() {
        super();
    }
}
