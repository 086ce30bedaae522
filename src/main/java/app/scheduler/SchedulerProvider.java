package app.scheduler;

import io.reactivex.Scheduler;

/**
 * Where work runs and where its results are observed.
 */
public interface SchedulerProvider {
    Scheduler ioScheduler();

    Scheduler mainThreadScheduler();
}
