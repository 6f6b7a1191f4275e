/*
 * Plays one video for the current GPS item and closes the screen when it ends. On create, the
 * activity asks the view model for a URL based on appCore's gpsItem, which may be null. It then
 * collects videoUrlFlow while started: a non-empty URL plays in the layout's video view, and an
 * empty one shows a toast and finishes. The view model also holds the playback position, which
 * onPause writes and onResume seeks back to.
 */
package norsaria.driver.mobileapp.ui.recommendation_video

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.databinding.ActivityRecommendationVideoBinding

@AndroidEntryPoint
class RecommendationVideoActivity : Hilt_RecommendationVideoActivity<ActivityRecommendationVideoBinding>() {

    private val recommendationVideoViewModel: RecommendationVideoViewModel by viewModels()

    override fun bindingInflater(inflater: LayoutInflater) = ActivityRecommendationVideoBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with (binding) {
            setActivity(this@RecommendationVideoActivity)
        }

        recommendationVideoViewModel.getVideoUrl(appCore?.gpsItem)

        repeatOnStarted {
            // collectLatest drops work for an older URL when a newer one arrives. Each URL is
            // handled on the view model's main context because repeatOnStarted defaults to its IO
            // context, and the video view must be touched on the main thread.
            recommendationVideoViewModel.videoUrlFlow.collectLatest { url ->
                launch(recommendationVideoViewModel.mainContext()) {
                    if (url.isNotEmpty()) {
                        with(binding.videoPlayer) {
                            setVideoURI(Uri.parse(url))
                            start()

                            // Finishing on completion means the video plays only once.
                            setOnCompletionListener {
                                finish()
                            }
                        }

                    } else {
                        Toast.makeText(this@RecommendationVideoActivity, "재생 가능한 영상이 없습니다", Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()

        with(binding.videoPlayer) {
            // The position is saved before pausing so that onResume can resume from it.
            recommendationVideoViewModel.setStopPosition(currentPosition)
            pause()
        }
    }

    override fun onResume() {
        super.onResume()

        with(binding.videoPlayer) {
            if (!isPlaying) {
                seekTo(recommendationVideoViewModel.stopPosition.value)
                start()
            }
        }
    }

    // Runs the block each time the lifecycle reaches STARTED, cancelling it when stopped
    protected fun LifecycleOwner.repeatOnStarted(
        context: CoroutineContext = recommendationVideoViewModel.ioContext(),
        block: suspend CoroutineScope.() -> Unit
    ) {
        lifecycleScope.launch(context) {
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
        }
    }
}
