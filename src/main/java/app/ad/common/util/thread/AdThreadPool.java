package app.ad.common.util.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs posted tasks later, off the caller's thread, one at a time in the order posted.
 */
public final class AdThreadPool {
    private static final AdThreadPool instance = new AdThreadPool();

    private final ExecutorService executor = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "ad-thread");
        thread.setDaemon(true);
        return thread;
    });

    public static AdThreadPool getInstance() {
        return instance;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
