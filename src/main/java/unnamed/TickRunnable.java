package unnamed;

import io.github.aldemex.hyperduo.ui.SliderWriteQueue;

/** A slider queue's posted tick: when it runs, the latest pending value is written once. */
public final class TickRunnable implements Runnable {
    private final Object target;
    private final byte id;

    public TickRunnable(Object target, byte id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public void run() {
        if (id == 6) {
            ((SliderWriteQueue) target).flush();
            return;
        }
        throw new IllegalStateException("No tick " + id);
    }
}
