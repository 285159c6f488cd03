package io.github.aldemex.hyperduo.ui;

import static org.junit.Assert.assertEquals;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** A slider's writes as IntSlider schedules them: one delayed tick on the main looper. */
@RunWith(RobolectricTestRunner.class)
public class SliderWriteQueueTest {
    @Test
    public void aDragWritesItsLatestValueOnceAndCloseFlushesWhatIsPending() {
        Handler handler = new Handler(Looper.getMainLooper());
        List<Integer> writes = new ArrayList<>();
        SliderWriteQueue queue = new SliderWriteQueue(r -> handler.postDelayed(r, 250), handler::removeCallbacks,
                writes::add);

        queue.submit(20);
        queue.submit(25);
        queue.submit(30);
        assertEquals(List.of(), writes);
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(List.of(30), writes);

        // Closing the sheet flushes a value whose tick has not run yet, and the tick then writes nothing.
        queue.submit(31);
        queue.flush();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        queue.flush();
        assertEquals(List.of(30, 31), writes);
    }
}
