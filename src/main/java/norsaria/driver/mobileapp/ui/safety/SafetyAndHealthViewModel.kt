/*
 * Holds the state behind a safety and health screen: uploading a safety image, saving safety
 * education details, fetching a recommended video URL and keeping a playback position. Each action
 * launches a coroutine in viewModelScope on the IO context. It pushes repository results into a
 * private MutableStateFlow, and the UI reads that flow through a read-only StateFlow. Until the
 * first result arrives, the flows hold NullResult, an empty string or zero.
 */
package norsaria.driver.mobileapp.ui.safety

import android.location.Location
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import norsaria.driver.mobileapp.di.Qualifier
import norsaria.driver.mobileapp.model.DriverSafetyImage
import norsaria.driver.mobileapp.model.LoginInfo
import norsaria.driver.mobileapp.model.ProcedureResult
import norsaria.driver.mobileapp.retrofit.ResultApi
import norsaria.driver.mobileapp.ui.recommendation_video.model.RecommendationVideoRepository

@HiltViewModel
class SafetyAndHealthViewModel @Inject constructor(
  val loginInfo: LoginInfo,
  private val repository: RecommendationVideoRepository,
  @Qualifier.MainDispatcher private val mainContext: CoroutineContext,
  @Qualifier.IoDispatcher private val ioContext: CoroutineContext,
  @Qualifier.DefaultDispatcher private val defaultDispatcher: CoroutineContext
): ViewModel() {
  fun mainContext(): CoroutineContext = mainContext
  fun ioContext(): CoroutineContext = ioContext

  ////////////////////////////////////////////////////////////////
  // Cert image 저장
  private val _safetyImageSet = MutableStateFlow<ResultApi<DriverSafetyImage>>(ResultApi.NullResult())
  val safetyImageSet: StateFlow<ResultApi<DriverSafetyImage>> = _safetyImageSet.asStateFlow()
  fun safetyImageSet(byteArray: ByteArray) {
    viewModelScope.launch(ioContext) {
      // Every emission from the repository is forwarded. Calling this twice starts two independent
      // collectors that write to the same flow, so the latest emission wins.
      repository.safetyImageSet(byteArray).collectLatest { _safetyImageSet.emit(it) }
    }
  }

  // 안전교육정보
  private val _saveResult = MutableStateFlow<ResultApi<ProcedureResult>>(ResultApi.NullResult())
  val saveResult: StateFlow<ResultApi<ProcedureResult>> = _saveResult.asStateFlow()
  fun receiveObjSave(code: Int, licenseNum: String,
                               helmetHash: String, licenseHash: String,
                               certHash: String, certDate: String) {
    viewModelScope.launch(ioContext) {
      // A StateFlow drops a value equal to the current one, so a repeated identical result reaches
      // observers only once.
      repository.receiveObjSave(code, licenseNum, helmetHash, licenseHash, certHash, certDate).collectLatest { _saveResult.emit(it) }
    }
  }

  // A missing or blank URL is reported as "FAIL"
  private val _videoUrlFlow = MutableStateFlow("")
  val videoUrlFlow: StateFlow<String> = _videoUrlFlow.asStateFlow()
  fun getVideoUrl(location: Location?) {
    viewModelScope.launch(ioContext) {
      // Only the first emission is taken, and the flow is cancelled after it. The initial empty
      // string therefore means no request has finished yet.
      val url = repository.getRecommendVideoUrl(location).firstOrNull() ?: "FAIL"
      _videoUrlFlow.emit(if(url.isBlank()) "FAIL" else url)
    }
  }

  private val _stopPosition = MutableStateFlow(0)
  /**
   * Lives in the ViewModel, so the position survives configuration changes. The setter updates the
   * value synchronously.
   */
  val stopPosition: StateFlow<Int> get() = _stopPosition
  fun setStopPosition(position: Int) {
    _stopPosition.value = position
  }
}
