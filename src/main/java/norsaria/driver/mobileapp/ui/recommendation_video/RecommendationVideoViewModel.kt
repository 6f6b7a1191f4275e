package norsaria.driver.mobileapp.ui.recommendation_video

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository

/**
 * Looks up the recommended safety video for the screen. videoUrlFlow holds no value until the
 * lookup ends; then it holds the URL, or "" when there is no video to play.
 */
@HiltViewModel
class RecommendationVideoViewModel @Inject constructor(
  private val repository: RecommendationVideoRepository,
  @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
  @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
  @Qualifier.DefaultDispatcher private val defaultContext: CoroutineContext
) : ViewModel() {
  fun mainContext(): CoroutineContext = mainContext
  fun ioContext(): CoroutineContext = ioContext

  private val _videoUrlFlow = MutableSharedFlow<String>(replay = 1)
  val videoUrlFlow: SharedFlow<String> = _videoUrlFlow.asSharedFlow()
  fun getVideoUrl(location: Location?) {
    viewModelScope.launch(ioContext) {
      // A failed lookup ends the repository flow without a value: that is "no video" too.
      _videoUrlFlow.emit(repository.getRecommendVideoUrl(location).firstOrNull().orEmpty())
    }
  }

  private val _stopPosition = MutableStateFlow(0)
  val stopPosition: StateFlow<Int> get() = _stopPosition
  fun setStopPosition(position: Int) {
    _stopPosition.value = position
  }
}
