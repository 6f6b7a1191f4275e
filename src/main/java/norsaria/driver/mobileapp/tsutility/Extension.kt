package norsaria.driver.mobileapp.tsutility

import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.retryWhen
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.Cache
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import norsaria.driver.mobileapp.model.DriverControl
import norsaria.driver.mobileapp.model.KeyStringValue
import norsaria.driver.mobileapp.model.KeyValue
import norsaria.driver.mobileapp.model.SimpleNoticeItem
import norsaria.driver.mobileapp.`object`.ObjDriverControl
import norsaria.driver.mobileapp.`object`.ObjKeyStringPair
import norsaria.driver.mobileapp.`object`.ObjNoticeList
import norsaria.driver.mobileapp.retrofit.ResultApi

/**
 * Each call builds a new Json and ignores unknown keys. Malformed input or missing required fields
 * still throw.
 */
internal inline fun <reified R> String.convertToDataClass(): R =
    Json { ignoreUnknownKeys = true }.run {
        decodeFromString(
            serializersModule.serializer<R>(),
            this@convertToDataClass
        )
    }

/**
 * [Retrofit] Call 객체를 순차적으로 받아보거나,
 * [Flow] 의 `operator Function` 에 사용할 수 있다.
 */
@ExperimentalCoroutinesApi
fun <T> Call<T>.asFlow(): Flow<T> = callbackFlow {
    val delegate = object : Callback<T> {
        override fun onResponse(call: Call<T>, response: Response<T>) {
            // A null body, as on a non-2xx response, closes the flow with no item and no error, so
            // HTTP errors complete silently.
            response.body()?.let { trySend(it) }
            close()
        }

        override fun onFailure(call: Call<T>, t: Throwable) {
            close(t)
        }
    }

    // A Call can be enqueued only once, so this flow can be collected only once.
    enqueue(delegate)

    // callbackFlow needs awaitClose to stay open until a callback calls close(). Without it the
    // builder fails once the block returns.
    awaitClose()
}

/**
 * 가변 파라미터의 Data 객체를 `kotlin.List<Data>` 형태로 변환해 주는 역할을 담당한다.
 * - [ts] : 리스트 안에 추가할 객체의 데이터
 * @param T : 데이터의 `Type`
 * @return `List<T>` 형태의 리스트 객체
 */
fun <T: Any> asList(vararg ts: T): List<T> = ArrayList<T>().apply {
    for (arg in ts) {
        add(arg)
    }
}

fun <T> Flow<T>.asResult(): Flow<ResultApi<T>> {
    return this
        .map<T, ResultApi<T>> {
            ResultApi.Success(it)
        }
        .onStart { emit(ResultApi.Loading()) }
        .retryWhen { throwable, _ ->
            return@retryWhen if (throwable is IOException) {
                emit(ResultApi.ApiError(throwable.message.orEmpty()))
                delay(15000)

                true
            } else {
                false
            }
        }
        .catch {
            emit(ResultApi.ApiError(it.message.orEmpty()))
        }
}

/**
 * [Cache] 객체의 `Iterator` 를 통해 무너진(파싱할 수 없는) 모든 URL 을 [Iterator.remove] 를 통해
 * 삭제해 주는 역할을 진행한다.
 */
fun Cache.clearMalformedUrls() {
    // Removing through this iterator also evicts the matching cache entry.
    val iterator: MutableIterator<String> = urls()
    while (iterator.hasNext()) {
        val next = iterator.next()
        val url = next.toHttpUrlOrNull()

        if (url == null) {
            //정상 작동하지 않는 URL의 인덱스를 삭제 처리한다.
            iterator.remove()
        }
    }
}

/**
 * 새로운 [HashSet] 형태의 클론을 만들어 준다.
 * - [original] : 클론할 [HashSet] 의 객체
 * - return [HashSet] 오리지널 객체의 클론을 반환한다.
 */
fun <T: Any> clone(original: HashSet<T>): HashSet<T> = original.toHashSet()

/**
 * [View] 객체를 접기 위한 확장 함수이다.
 */
fun View.collapse() {
    // This takes the height from the last measure pass; on a view never measured it is 0 and
    // nothing visible shrinks.
    val actualHeight = measuredHeight

    val animation = object: Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            // On the last frame the view is hidden rather than sized to 0, and layoutParams.height
            // keeps the previous frame's value.
            if (interpolatedTime == 1f) {
                visibility = View.GONE
            } else {
                // The height shrinks linearly with interpolatedTime; for 300 px at 0.5 it is 150.
                layoutParams.height = actualHeight - (actualHeight * interpolatedTime).toInt()
                requestLayout()
            }
        }

        // Returning true tells the framework that the bounds change on every frame.
        override fun willChangeBounds(): Boolean {
            return true
        }
    }.apply {
        this.duration = 200L
        this.interpolator = AccelerateDecelerateInterpolator()
    }

    startAnimation(animation)
}

/**
 * [View] 객체를 펼치기 위한 확장 함수이다.
 */
fun View.expand() {
    measure(
        View.MeasureSpec.makeMeasureSpec((parent as? View)?.width ?: width, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    val actualHeight = measuredHeight

    layoutParams.apply {
        // Height is set to 0 before VISIBLE so the view does not appear at full height on the
        // first frame.
        height = 0
    }
    visibility = View.VISIBLE

    val animation = object: Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
            layoutParams.apply {
                // The last frame switches to WRAP_CONTENT so later content changes can resize the
                // view. Before that, 400 px at 0.25 gives 100.
                height = if (interpolatedTime == 1f)
                    ViewGroup.LayoutParams.WRAP_CONTENT
                else
                    (actualHeight * interpolatedTime).toInt()
            }
            requestLayout()
        }

        override fun willChangeBounds(): Boolean {
            return true
        }
    }.apply {
        this.duration = 200
        this.interpolator = AccelerateDecelerateInterpolator()
    }

    startAnimation(animation)
}

/**
 * This returns the first match and scans the whole list. It is null when the list is empty or has
 * no match.
 */
fun <T: KeyValue> ArrayList<T>.getObject(key: Int): T? {
    for (obj in this) {
        if (obj.key == key) return obj
    }
    return null
}

fun List<KeyStringValue>.getPairObject(key: Int): KeyStringValue? {
    for (obj in this) {
        if (obj.key == key) return obj
    }
    return null
}

/**
 * 이전 리스트의 데이터를 새로운 형태의 리스트로 변환한다.
 * @param oldData : 이전 리스트의 데이터
 * @param channing : `true` 를 반환하는 아이템은 변환에서 제외된다.
 * @param migrateItem : 아이템의 변환을 만들어주는 `lambda` 구문
 * @return [ArrayList] 새로운 형태의 리스트
 */
fun <T1: Any, T2: Any> migrateList(
    oldData: ArrayList<T1>,
    channing: (T1) -> Boolean = { false },
    migrateItem: (T1) -> T2
): ArrayList<T2> {
    return ArrayList<T2>().apply {
        for (data in oldData) {
            // Items for which channing returns true are dropped; the rest keep their order.
            if (channing(data)) continue

            add(migrateItem(data))
        }
    }
}

/**
 * [ObjNoticeList.Item] 리스트를 [SimpleNoticeItem] 리스트로 변환한다.
 * @return [SimpleNoticeItem] 도메인 전용 객체 리스트
 */
fun List<ObjNoticeList.Item>.migrationNoticeList(): List<SimpleNoticeItem> {
    return map {
        with(it) {
            SimpleNoticeItem(nid, head, body, reg_person, img_url, reg_date, notice_last_nid)
        }
    }
}

/**
 * [ObjKeyStringPair] 리스트를 [KeyStringValue] 리스트로 변환한다.
 */
fun List<ObjKeyStringPair>.migrationStringPair(): List<KeyStringValue> {
    return map { KeyStringValue(it.key, it.value.orEmpty()) }
}

/**
 * Activity 생명주기를 고려하여 각각의 Job 을 관리하기 위한 확장 함수이다.
 * [lifecycle] 이 STARTED 상태가 될 때마다 [block] 을 실행한다.
 * @param context : [CoroutineContext] 객체
 * @param block : [CoroutineScope] 의 확장함수
 */
fun LifecycleOwner.repeatOnStarted(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleScope.launch(context) {
        // The block is cancelled when the owner drops below STARTED and starts again on the next
        // start. The launch ends when the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * [lifecycleOwner] 가 STARTED 상태가 될 때마다 [block] 을 [context] 에서 실행한다.
 * 수신 객체 없이 owner 를 인자로 받는 형태이며, context 를 생략하면 owner 의 scope 그대로 실행한다.
 */
@JvmName("repeatOnStartedWithOwner")
fun repeatOnStarted(
    lifecycleOwner: LifecycleOwner,
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend CoroutineScope.() -> Unit
) {
    lifecycleOwner.repeatOnStarted(context, block)
}

/**
 * Activity 생명주기를 고려하여 각각의 Job 을 관리하기 위한 확장 함수이다.
 * [lifecycle] 이 STARTED 상태가 될 때마다 [block] 을 실행한다.
 * @param context : [CoroutineContext] 객체
 * @param block : [CoroutineScope] 의 확장함수
 * @return 실행된 [Job] 을 반환한다.
 */
fun LifecycleOwner.repeatOnStartedJob(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit
): Job {
    // Cancelling the returned Job stops all later restarts of the block.
    return lifecycleScope.launch(context) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED, block)
    }
}

/**
 * [DriverControl] 의 값을 [ObjDriverControl] 객체로 옮겨 담는다.
 */
fun DriverControl.setPreData(): ObjDriverControl = ObjDriverControl().apply {
    this.company_level_0_id = this@setPreData.companyLevel0Id
    this.company_level_1_id = this@setPreData.companyLevel1Id
    this.company_level_2_id = this@setPreData.companyLevel2Id
    this.company_level_3_id = this@setPreData.companyLevel3Id
    this.company_level_4_id = this@setPreData.companyLevel4Id

    this.company_parent_id = this@setPreData.companyParentId
    this.company_id = this@setPreData.companyId
    this.driver_id = this@setPreData.driverId
    this.driver_name = this@setPreData.driverName

    this.driver_num = this@setPreData.driverNum
    this.driver_contact_num = this@setPreData.driverContactNum
    this.driver_device_num = this@setPreData.driverDeviceNum
    this.is_login = this@setPreData.driverIsLogin

    this.locate_x = this@setPreData.locateX
    this.locate_y = this@setPreData.locateY
    this.locate_name = this@setPreData.locateName
    this.locate_address = this@setPreData.locateAddress

    this.baecha_count = this@setPreData.baechaCount
    this.pickup_count = this@setPreData.pickupCount
    this.done_count = this@setPreData.doneCount
    this.gps_time = this@setPreData.gpsTime

    this.locate_flag = this@setPreData.locateFlag
}

/**
 * [HashMap] 의 클론을 만들어 주는 함수이다.
 */
fun <K: Any, T: Any> clone(original: HashMap<K, T>): HashMap<K, T> = HashMap(original)

/**
 * [ConcurrentHashMap] 의 클론을 만들어 주는 함수이다.
 */
fun <K: Any, T: Any> clone(original: ConcurrentHashMap<K, T>): ConcurrentHashMap<K, T> = ConcurrentHashMap(original)
