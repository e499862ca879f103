/*
 * Error UI state; BaseFragment ends loading, then logs and toasts message when it isn't null.
 */
package app.ui.base;

/**
 * 出错状态，携带可为空的错误信息。
 */
public final class ErrorState extends UiState {
    public final String message;

    public ErrorState(String message) {
        super();
        this.message = message;
    }

    public final String getMessage() { return message; }
}
