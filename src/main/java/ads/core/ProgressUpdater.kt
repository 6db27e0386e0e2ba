/*
 * Pushes the video's current position to the player on a timed coroutine loop; start and stop
 * share one job, so at most one loop runs.
 */
package ads.core

import ads.core.LogTagOwnerTag.TAG
import app.logging.TaggedLogger
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ProgressUpdater(
    private val player: Player? = null,
    private val videoProgress: VideoPlayer.VideoProgress,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main
): VideoPlayer {

    /**
     * Cleared on stop so a later start can launch again.
     */
    private var job: Job? = null

    override fun stopProgressUpdate() {
        TaggedLogger(TAG).debug("stopProgressUpdate()")
        job?.cancel()
        job = null
    }

    override fun startProgressUpdate(interval: Long) {
        TaggedLogger(TAG).debug("startProgressUpdate()")
        // Repeat starts are ignored, keeping the first interval.
        if(job != null) {
            return
        }

        // Runs until the job is cancelled; delay() throws on cancellation.
        job = CoroutineScope(coroutineDispatcher).launch {
            while(true) {
                delay(interval)
                // A null player leaves the loop ticking but updating nothing.
                player?.setProgress(videoProgress.currentPosition())
            }
        }

    }
}
