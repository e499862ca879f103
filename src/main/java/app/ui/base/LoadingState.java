/*
 * Send instance: BaseFragment matches by equals, so new objects aren't recognised.
 */
package app.ui.base;

/**
 * 页面 UI 状态之一，无附加数据。
 */
public final class LoadingState extends UiState {
    public static final LoadingState instance = new LoadingState();

    public LoadingState() {
        super();
    }
}
