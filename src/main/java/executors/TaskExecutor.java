/*
 * Nothing is queued, so an exception thrown by a task reaches the caller of execute; the id
 * argument is ignored.
 */
package executors;

import java.util.concurrent.Executor;

/**
 * Runs each task at once on the calling thread (Runnable::run). The id names the lambda it was.
 */
public final class TaskExecutor implements Executor {

    public TaskExecutor(int id) {
    }

    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
