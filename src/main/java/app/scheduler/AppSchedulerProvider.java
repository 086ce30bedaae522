/*
 * Supplies the two RxJava schedulers the view models receive: the shared io pool for background
 * work and the Android main thread for delivering results.
 */
package app.scheduler;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class AppSchedulerProvider implements SchedulerProvider {
    /**
     * Returns the library's shared io scheduler, which suits blocking calls such as network
     * requests.
     */
    public Scheduler ioScheduler() {
        Scheduler scheduler = Schedulers.io();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "Schedulers.io()");
        return scheduler;
    }

    /**
     * Work observed on this scheduler runs on the Android main thread, where UI updates must
     * happen.
     */
    public Scheduler mainThreadScheduler() {
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Intrinsics.checkExpressionValueIsNotNull(scheduler, "AndroidSchedulers.mainThread()");
        return scheduler;
    }
}
