/*
 * Keeps a page's UI state in LiveData that only subclasses can write.
 */
package app.ui.base;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 页面 ViewModel 的基类：子类设置 uiState，BaseFragment 订阅它。
 */
public class BaseViewModel extends ViewModel {
    protected final MutableLiveData<UiState> uiState = new MutableLiveData<>();

    /**
     * Hands out the same object, typed read-only.
     */
    public LiveData<UiState> getUiState() {
        return uiState;
    }
}
