package io.github.aldemex.hyperduo.ui;

import java.util.function.Consumer;
import java.util.function.IntConsumer;

/**
 * One slider's coalescing write scheduler.
 *
 * <p>Values are handed over through the given callbacks, so the queue does not depend on who
 * schedules or performs the writes.
 *
 * @property schedule Posts a deferred Runnable.
 * @property cancel Cancels the Runnable.
 * @property write Writes the value.
 */
public final class SliderWriteQueue {
    private final Consumer<Runnable> schedule;
    private final Consumer<Runnable> cancel;
    private final IntConsumer write;
    /**
     * Null means nothing is waiting to be written.
     */
    private Integer pending;
    /**
     * True from the moment tick is posted until flush() withdraws it.
     */
    private boolean scheduled;

    /**
     * A single instance is kept so that cancel receives the same Runnable that schedule posted.
     */
    private final Runnable tick = new unnamed.TickRunnable(this, (byte) 6);

    public SliderWriteQueue(Consumer<Runnable> schedule, Consumer<Runnable> cancel, IntConsumer write) {
        this.schedule = schedule;
        this.cancel = cancel;
        this.write = write;
    }

    /** Latest-wins: pending value is replaced and is only saved once. */
    public void submit(int v) {
        pending = v;
        // At most one tick is posted at a time. Later submits only replace the pending value.
        if (!scheduled) {
            scheduled = true;
            schedule.accept(tick);
        }
    }

    /** Extract the latest value and save it synchronously. */
    public void flush() {
        // Withdraws any posted tick before writing, so the flushed value is not handled twice.
        cancel.accept(tick);
        scheduled = false;
        Integer p = pending;
        pending = null;
        // Nothing is written when nothing is pending, so a second flush() writes nothing.
        if (p != null) write.accept(p);
    }

    public boolean hasPending() {
        return pending != null;
    }
}
