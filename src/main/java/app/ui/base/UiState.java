package app.ui.base;

/**
 * 页面 UI 状态的基类。
 */
public abstract class UiState {
    /**
     * Carries no data. Subtypes are told apart by instance identity or instanceof.
     */
    public UiState() {}
}
