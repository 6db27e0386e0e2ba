/*
 * Exercises request execution, the static default-argument helper of DownloadScheduler and the
 * repeating progress updater. Executors here are plain lambdas, so the first test sees exactly
 * which executor received a runnable. The progress test drives Dispatchers.getMain() by idling
 * Robolectric's main looper for set durations.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExecutionTest {

    @Test
    public void requestsRunOnTheExecutorNotTheCallbackExecutor() {
        List<Runnable> ran = new ArrayList<>();
        // Fails the test if the request path ever uses the callback executor to run work.
        Executor unused = command -> { throw new AssertionError("callback executor used"); };
        RequestQueue queue = new RequestQueue();
        // ran::add is the executor that actually runs requests; the callback executor is only
        // stored in the runnable.
        RequestExecutor executor = new RequestExecutor(unused, queue, null, null, null, ran::add, null);
        AdRequest request = new AdRequest("/api/install");
        executor.executeRequest(request);
        assertEquals(1, ran.size());
        RequestRunnable runnable = (RequestRunnable) ran.get(0);
        assertSame(request, runnable.request);
        assertSame(unused, runnable.callbackExecutor);
        assertSame(queue, runnable.requestQueue);

        assertThrows(NullPointerException.class, () -> executor.executeRequest(null));
        // A null request throws before anything is submitted, so the list still holds one
        // runnable.
        assertEquals(1, ran.size());
    }

    @Test
    public void defaultImplsMaskBitsPickTheDefaults() {
        List<String> calls = new ArrayList<>();
        DownloadScheduler scheduler = new DefaultDownloadScheduler() {
            @Override
            public void startDownload(String url, int priority, boolean prefetch) {
                calls.add(url + " " + priority + " " + prefetch);
            }
        };
        DownloadScheduler.DefaultImpls.startDownload(scheduler, "u", 5, true, 0, null);
        DownloadScheduler.DefaultImpls.startDownload(scheduler, "u", 5, true, 1, null);
        DownloadScheduler.DefaultImpls.startDownload(scheduler, "u", 5, true, 6, null);
        // Mask 0 keeps every argument, mask 1 replaces the url with null, and mask 6, bits 2 and
        // 4, replaces priority and prefetch with 0 and false.
        assertEquals(List.of("u 5 true", "null 5 true", "u 0 false"), calls);
        // A non-null last argument is refused with UnsupportedOperationException.
        assertThrows(UnsupportedOperationException.class,
            () -> DownloadScheduler.DefaultImpls.startDownload(scheduler, "u", 5, true, 0, new Object()));
    }

    @Test
    public void progressIsPostedEachIntervalUntilStoppedAndASecondStartKeepsTheLoop() {
        List<Long> posted = new ArrayList<>();
        long[] position = {0};
        ProgressUpdater updater = new ProgressUpdater(posted::add, () -> position[0] += 100, Dispatchers.getMain());
        updater.startProgressUpdate(1000);
        updater.startProgressUpdate(10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        // Each tick posts a position that grows by 100, one interval after the start, so 3500 ms
        // at 1000 ms gives 100, 200, 300; the start with 10 did not replace the running loop.
        assertEquals(List.of(100L, 200L, 300L), posted);

        updater.stopProgressUpdate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(3, posted.size());

        updater.startProgressUpdate(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // A fresh start at 500 ms posts twice within 1000 ms, 400 and 500, bringing the total to
        // five.
        assertEquals(5, posted.size());
        updater.stopProgressUpdate();
    }
}
