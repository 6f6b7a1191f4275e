/*
 * Tracks the device's position and heading. Fused location fixes arrive on a private handler
 * thread, are stored in currentLocationFlow, and trigger a GPS_UPDATE notification through
 * AppCore. The speed and bearing of each fix decide whether the heading published on azimuthFlow
 * comes from the GPS or from accelerometer and magnetometer readings, which are smoothed first.
 * Nothing flows until startLocationManager runs, and stopLocationManager releases the sensors, the
 * updates and the thread. Helper methods reverse-geocode a Location into address text and measure
 * the distance from the latest fix.
 */
package norsaria.driver.mobileapp.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.location.Geocoder
import android.location.Location
import android.os.HandlerThread

import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map

import norsaria.driver.mobileapp.appmain.AppCore
import norsaria.driver.mobileapp.event.IAppNotify

import kotlin.math.abs

class LocationManager(private val context: Context) : SensorEventListener{

    companion object {
        /**
         * Reports only whether the GPS provider is switched on in system settings; it does not
         * check location permission.
         */
        fun isGpsUseOn(context: Context): Boolean {
            val lm: android.location.LocationManager = context.getSystemService(Context.LOCATION_SERVICE) as android.location.LocationManager
            return lm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)
        }
    }


    private val _currentLocationFlow = MutableStateFlow<Location?>(null)
    val currentLocationFlow: StateFlow<Location?> = _currentLocationFlow.asStateFlow()

    val currentLocation: Location?
        get() = currentLocationFlow.value



    private val sensorManager = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
    private val accelerometer  = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
    private val magnetometer   = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)

    /**
     * Each sensor event carries only one sensor's values, so the latest accelerometer and
     * magnetometer readings are kept here and combined on every event.
     */
    private val gravity       = FloatArray(3)              // 가속도 백업
    private val geomagnetic   = FloatArray(3)              // 지자기 백업
    private val _azimuthFlow   = MutableStateFlow(0f)
    val azimuthFlow: StateFlow<Float> = _azimuthFlow.asStateFlow()


    /**
     * Written by the location callback on the handler thread and read in onSensorChanged to choose
     * between GPS bearing and compass heading.
     */
    private var currentSpeed   = 0f        // m/s (GPS)
    private var currentBearing = 0f        // deg (GPS)
    private val speedThreshold = 1.5f         // m/s ≈ 5.4 km/h
    private var smoothedAzimuth = 0f
    private val angleThreshold  = 5f         // 5° 이하이면 브로드캐스트 X
    private val smoothingFactor = 0.85f       // 기존값 유지 %


    private var locationRequest: LocationRequest
    private var handlerThread: HandlerThread? = null

    private val locationClient: FusedLocationProviderClient
    init{

        locationClient = LocationServices.getFusedLocationProviderClient(context)

        // 500 ms interval, plus a 5 m minimum move between updates (play-services-location 19
        // form; the permission level sets the granularity).
        locationRequest = LocationRequest.create()
            .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            .setInterval(500)
            .setSmallestDisplacement(5f)
            .setWaitForAccurateLocation(true)
    }

    /**
     * Uses only the newest fix in a batch. It notifies listeners when it is the first fix, when
     * latitude or longitude moved, or whenever the bearing is nonzero or differs from the previous
     * one.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            var bLocationChanged = false
            locationResult.locations.lastOrNull()?.let { location ->
                // 이전 위치와 비교해 변경 여부 판단
                bLocationChanged = _currentLocationFlow.value == null
                _currentLocationFlow.value?.let { oldLocation ->
                    if (location.latitude != oldLocation.latitude ||
                        location.longitude != oldLocation.longitude ||
                        location.bearing != 0f ||
                        location.bearing != oldLocation.bearing) {
                        bLocationChanged = true
                    }
                }
                _currentLocationFlow.value = location
                currentSpeed = location.speed
                currentBearing = location.bearing
            } ?: run {
                // An empty batch falls back to lastLocation and always notifies; speed and bearing
                // keep their previous values in this case.
                _currentLocationFlow.value = locationResult.lastLocation
                bLocationChanged = true
            }

            if (bLocationChanged) {
                AppCore.getInstance()?.notifyControllerEvent(IAppNotify.APP_NOTIFY.GPS_UPDATE)
            }
        }
    }



    /**
     * Location.distanceBetween writes the distance in metres into results[0], so a one-element
     * array is enough.
     */
    private fun distanceMeters(startLat: Double, startLong: Double, endLat: Double, endLong: Double): Double {
        val results = FloatArray(1)
        Location.distanceBetween(startLat, startLong, endLat, endLong, results)
        return results[0].toDouble()
    }

    /**
     * Asks for at most one geocoder result and joins all of its address lines with spaces. Any
     * exception, such as the geocoder service being unavailable, returns an empty string.
     */
    fun getAddressFromLocation(location: Location, appContext: Context): String {
        val fullAddress = StringBuilder()
        var joinedAddress= StringBuilder()

        try {
            val geocoder = Geocoder(appContext)
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)


            addresses?.forEach{numAddresse->
                numAddresse.let{
                    var maxAddresCount = it.maxAddressLineIndex
                    if( maxAddresCount>=0) {
                        for (i in 0..maxAddresCount) {
                            if (fullAddress.length > 0) fullAddress.append(" ")
                            fullAddress.append(it.thoroughfare)
                            if (joinedAddress.length > 0) joinedAddress.append(" ")
                            joinedAddress.append(it.getAddressLine(i))
                        }
                    }
                }
            }


            // Cuts the first four characters, the length of this prefix, and trims the rest.
            if(joinedAddress.startsWith("대한민국")){
                joinedAddress = StringBuilder(joinedAddress.substring(4).trim())
            }

            return joinedAddress.toString()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }


    /**
     * Returns two strings, the thoroughfare text and the joined address lines, or an empty list if
     * geocoding throws, so callers must check the size before indexing.
     */
    fun getAddressFromLocationPair(location: Location, appContext: Context): List<String> {
        val fullAddress = StringBuilder()
        var joinedAddress= StringBuilder()

        try {
            val geocoder = Geocoder(appContext)
            val addresses = geocoder.getFromLocation(location.latitude, location.longitude, 1)


            addresses?.forEach{numAddresse->
                numAddresse.let{
                    var maxAddresCount = it.maxAddressLineIndex
                    if( maxAddresCount>=0) {
                        for (i in 0..maxAddresCount) {
                            if (fullAddress.length > 0) fullAddress.append(" ")
                            fullAddress.append(it.thoroughfare)
                            if (joinedAddress.length > 0) joinedAddress.append(" ")
                            joinedAddress.append(it.getAddressLine(i))
                        }
                    }
                }
            }


            if(joinedAddress.startsWith("대한민국")){
                joinedAddress = StringBuilder(joinedAddress.substring(4).trim())
            }

            return listOf(fullAddress.toString(), joinedAddress.toString())
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return emptyList<String>()
    }



    /**
     * A StateFlow never completes, so this suspends until the first non-null location exists and
     * then geocodes that one location.
     */
    suspend fun getCurrentAddress(appContext: Context): String {
        return currentLocationFlow
            .filterNotNull()
            .map { location ->
                getAddressFromLocation(appContext=appContext, location = location)
            }
            .firstOrNull() ?: ""
    }



    ///미터 단위로 계산
    fun getDistanceFromCurrentTo(lat: Double, lng: Double) : Double {
        // Returns -1.0 when no fix has arrived yet, so callers can tell it apart from a real
        // distance.
        currentLocation?.let { current ->
            return distanceMeters(current.latitude, current.longitude, lat, lng)
        }
        return -1.0
    }


    override fun onSensorChanged(event: SensorEvent) {

        when (event.sensor.type) {
            Sensor.TYPE_ACCELEROMETER -> System.arraycopy(event.values, 0, gravity, 0, event.values.size)
            Sensor.TYPE_MAGNETIC_FIELD -> System.arraycopy(event.values, 0, geomagnetic, 0, event.values.size)
        }

        val R = FloatArray(9)
        val I = FloatArray(9)
        // Both saved readings are needed to build the rotation matrix; when getRotationMatrix
        // returns false, the event changes nothing.
        if (SensorManager.getRotationMatrix(R, I, gravity, geomagnetic)) {

            val orientation = FloatArray(3)
            SensorManager.getOrientation(R, orientation)

            // ▶ 차량 진행각 우선 : speedThreshold 이상일 때는 Bearing을 사용
            val targetAzimuth = if (currentSpeed >= speedThreshold) {
                currentBearing
            } else {
                // 작을 땐 기기 방향으로 폴백
                ((Math.toDegrees(orientation[0].toDouble()).toFloat()) + 360f) % 360f
            }
             // 1) Low-pass
             val azimuthDelta = ((targetAzimuth - smoothedAzimuth + 540f) % 360f) - 180f
             // The delta is wrapped to -180..180 so smoothing takes the short way round. For
             // smoothed 350 and target 10, the delta is ((10-350+540)%360)-180 = 20, and the new
             // value is (350+0.15*20+360)%360 = 353.
             smoothedAzimuth =
                 (smoothedAzimuth + (1 - smoothingFactor) * azimuthDelta + 360f) % 360f

            // 2) 변화량 > angleThreshold 일 때만 전송
            if (abs(smoothedAzimuth - _azimuthFlow.value) > angleThreshold) {
                // Collectors only see a change once the smoothed heading has moved more than
                // angleThreshold from the last published value, which limits redraws.
                _azimuthFlow.value = smoothedAzimuth
            }


        }
    }
    /**
     * Accuracy changes are ignored; the heading uses readings as they arrive.
     */
    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * The permission is checked at runtime below, which is why the lint warning is suppressed.
     */
    @SuppressLint("MissingPermission")
    fun startLocationManager() {

        // The location callback runs on this thread's looper, so fixes are handled off the
        // caller's thread.
        handlerThread = HandlerThread("LocationManagerThread").apply {
            start()
        }

        // Either sensor may be absent on a device, and then it is not registered.
        accelerometer?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI  // ≈3–5 Hz
            )
        }
        magnetometer?.let {
            sensorManager.registerListener(
                this,
                it,
                SensorManager.SENSOR_DELAY_UI
            )
        }


        // If neither permission is granted, sensors still run but no fixes arrive, so currentSpeed
        // stays 0 and the heading always comes from the compass.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {


            try {

                // The thread was started just above, so its looper exists here.
                locationClient.requestLocationUpdates(locationRequest, locationCallback, handlerThread!!.looper)

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

    }

    /**
     * Unregistering covers both sensors. Location updates are removed before the thread's looper
     * quits, so the callback is detached before its thread stops.
     */
    fun stopLocationManager() {
        sensorManager.unregisterListener(this)
        locationClient.removeLocationUpdates(locationCallback)
        handlerThread?.quitSafely()
        handlerThread = null
    }


}
