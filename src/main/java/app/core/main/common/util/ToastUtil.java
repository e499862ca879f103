package app.core.main.common.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a message as a Toast. The app hands it its application context once at start, which is
 * used wherever a caller gives none.
 */
public final class ToastUtil {
    public static final ToastUtil INSTANCE = new ToastUtil();

    public Context appContext;

    public final void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public final void show(String message, Context context, boolean longDuration) {
        Toast.makeText(context, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /**
     * Kotlin's default-argument form of show: bit 2 of mask takes the default context, bit 4 the
     * default duration (short).
     */
    public static void show$default(ToastUtil toastUtil, String message, Context context, boolean longDuration, int mask, Object marker) {
        if ((mask & 2) != 0) {
            context = toastUtil.appContext;
        }
        if ((mask & 4) != 0) {
            longDuration = false;
        }
        toastUtil.show(message, context, longDuration);
    }
}
