/*
 * Gathers stateless helpers for the driver app, from geometry and images to package checks and
 * display text. The polygon test runs from isPointInPolygon through crossesRayEdge or
 * crossesRayEdgeArea, which count how many polygon edges a ray cast from the tap point crosses.
 * CommonLatLngOb wrappers let points from several map libraries share that one path, and
 * circleListAdd closes a vertex ring before the edges are walked. Other helpers rotate, scale and
 * save bitmaps, request permissions, hash the app's signer or APK, and pick Korean particles. The
 * rest convert JSON and polygon text, format dates and build the address text shown for an order.
 */
package norsaria.driver.mobileapp.tsutility

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.naver.maps.geometry.LatLng
import com.skt.Tmap.TMapPoint
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import org.joda.time.LocalDateTime
import org.json.JSONArray
import org.json.JSONObject
import norsaria.driver.mobileapp.`object`.ObjLoginInfoHttp
import norsaria.driver.mobileapp.`object`.ObjOrder
import norsaria.driver.mobileapp.ui.area.model.Area
import norsaria.driver.mobileapp.ui.base.BaseActivity

/**
 * Holds only a constant and pure functions, so every call depends on its arguments plus device
 * state such as the clock, file system and package manager.
 */
object Utility {
    const val AUTHORITY_PAYSTORY = "SNCAPI_PAYSTORY_VACC_AUTHORITY_79"

    /**
     * 면허 종류를 나타냅니다.
     */
    enum class LicenseType(val typeCode: Int, val typeName: String) {
        FIRST_LARGE(11, "1종대형"), FIRST_NORMAL(12, "1종보통"), FIRST_SMALL(13, "소형1종"),
        LARGE_TOW_TRUCK(14, "대형견인차(트레일러)"), RESCUE_VEHICLE(15, "구난차(레커)"),
        SMALL_TOW_TRUCK(16, "소형견인차"), SECOND_NORMAL(32, "2종보통"), SECOND_SMALL(33, "2종소형"), SECOND_MOTORCYCLE(38, "2종원자"),
        UNKNOWN(0, "미지정");

        companion object {

            /**
             * Does a linear scan over the declared constants and falls back to UNKNOWN for any
             * code not listed, so 12 gives FIRST_NORMAL and 99 gives UNKNOWN.
             */
            fun typeCodeOf(typeCode: Int): LicenseType {
                values().forEach {
                    if (it.typeCode == typeCode) {
                        return it
                    }
                }

                return UNKNOWN
            }
        }
    }

    /**
     * 지정한 좌표에서 발사한 Ray가 두 꼭지점을 잇는 선분과 교차하는지 여부
     */
    private fun crossesRayEdge(tap: CommonLatLngOb, vertA: CommonLatLngOb, vertB: CommonLatLngOb): Boolean {
        val latA = vertA.latitude
        val latB = vertB.latitude
        val lngA = vertA.longitude
        val lngB = vertB.longitude

        val latP = tap.latitude
        val lngP = tap.longitude

        // Skips the edge when both endpoints are north of the tap, both are south of it, or both
        // are west of it, because a ray cast toward increasing longitude cannot reach such an
        // edge.
        if ((latA > latP && latB > latP) || (latA < latP && latB < latP) || (lngA < lngP && lngB < lngP)) {
            return false
        }

        // Slope in latitude per unit of longitude, then the intercept, then the longitude where
        // the edge reaches the tap's latitude. The ray runs toward increasing longitude, so it
        // crosses only if that point lies east of the tap. A vertical edge lies at its own longitude.
        if (lngA == lngB) return lngA > lngP
        // For a horizontal edge lying on the tap's latitude the slope is 0, so latAC becomes 0/0,
        // which is NaN, and the comparison returns false. Worked case: A(lat 0, lng 0), B(lat 2,
        // lng 2), tap(lat 1, lng 0) gives slope 1, intercept 0, latAC 1, which is greater than 0,
        // so the edge is crossed.
        val lngAB = (latA - latB) / (lngA - lngB)
        val lngSC = latA - (lngAB * lngA)
        val latAC = (latP - lngSC) / lngAB

        return latAC > lngP
    }

    /**
     * Runs the same crossing test as crossesRayEdge, but reads the two vertex coordinates from
     * Area.AreaPolyGonItem's lat and lng instead of from CommonLatLngOb.
     */
    private fun crossesRayEdgeArea(tap: CommonLatLngOb, vertA: Area.AreaPolyGonItem, vertB: Area.AreaPolyGonItem): Boolean {
        val latA = vertA.lat
        val latB = vertB.lat
        val lngA = vertA.lng
        val lngB = vertB.lng

        val latP = tap.latitude
        val lngP = tap.longitude

        if ((latA > latP && latB > latP) || (latA < latP && latB < latP) || (lngA < lngP && lngB < lngP)) {
            return false
        }

        if (lngA == lngB) return lngA > lngP
        val lngAB = (latA - latB) / (lngA - lngB)
        val lngSC = latA - (lngAB * lngA)
        val latAC = (latP - lngSC) / lngAB

        return latAC > lngP
    }

    /**
     * Offers one latitude and longitude view, so the generic isPointInPolygon works unchanged
     * whichever map library supplied the points.
     */
    interface CommonLatLngOb {
        val latitude: Double
        val longitude: Double
    }

    /**
     * Each wrapper's getters read through to the wrapped object on every access instead of caching
     * the values.
     */
    class NaverLatLngWrapper(val obj: LatLng): CommonLatLngOb {
        override val latitude: Double
            get() = obj.latitude
        override val longitude: Double
            get() = obj.longitude
    }

    class INaviLatLngWrapper(val obj: com.talrevia.mapsdk.geometry.LatLng): CommonLatLngOb {
        override val latitude: Double
            get() = obj.latitude
        override val longitude: Double
            get() = obj.longitude
    }

    class TMapLatLngWrapper(val obj: TMapPoint): CommonLatLngOb {
        override val latitude: Double
            get() = obj.latitude
        override val longitude: Double
            get() = obj.longitude
    }

    class KakaoLatLngWrapper(val obj: com.kakao.vectormap.LatLng): CommonLatLngOb {
        override val latitude: Double
            get() = obj.latitude
        override val longitude: Double
            get() = obj.longitude
    }

    /**
     * Copies the list and appends its first element, turning [A, B, C] into [A, B, C, A], so the
     * pairwise loops also visit the closing edge C to A. An empty input gives an empty list.
     */
    fun <T> circleListAdd(collection: List<T>): ArrayList<T> {
        val list = arrayListOf<T>()
        list.addAll(collection)
        collection.firstOrNull()?.let { list.add(it) }

        return list
    }

    fun isDebuggable(context: Context): Boolean {
        // Tests the FLAG_DEBUGGABLE bit of the application flags and is true only when that bit is
        // set.
        return 0 != context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE
    }

    /**
     * Root Pathes
     */
    fun isDeviceRooted(): Boolean {
        val paths = arrayOf<String>("/system/app/Superuser.apk", "/sbin/su",
            "/system/bin/su", "/system/xbin/su", "/data/local/xbin/su",
            "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su")

        // Returns true as soon as any one of the listed paths reports that it exists.
        return paths.any {
            File(it).exists()
        }
    }


    /**
     * 지정한 좌표가 지정한 다각형 영역에 포함되는지 여부를 반환
     * 지정한 좌표를 기준으로 Ray를 발사하여 다각형과 교차되는 선분의 개수가 홀수인 경우 True
     *
     * @param [vertices] : 다각형 영역에 대한 각각의 좌표 정보
     */
    fun <T: CommonLatLngOb> isPointInPolygon(tap: T, vertices: ArrayList<T>): Boolean {
        var crossesCount = 0
        // Only consecutive pairs are checked. The closing edge is counted only when the list ends
        // with its first vertex repeated, as circleListAdd produces. A list with fewer than two
        // entries counts no edges and returns false.
        for(i in 0 until vertices.size - 1) {
            val item1 = vertices[i]
            val item2 = vertices[i + 1]
            crossesCount += (if (crossesRayEdge(tap, item1, item2)) 1 else 0)
        }
        // An odd crossing count means inside. For example, a ray leaving a point inside a convex
        // polygon crosses exactly one edge.
        return (crossesCount % 2) == 1
    }

    fun <T: CommonLatLngOb> isPointInPolygon(tap: T, item: Area.AreaItem): Boolean {
        var crossesCount = 0

        // Closes the area's vertex ring first, so unlike the list overload the caller does not
        // need to repeat the first vertex.
        val list = circleListAdd(item.areaList)


        for(i in 0 until list.size - 1) {
            val item1 = list[i]
            val item2 = list[i + 1]
            crossesCount += (if (crossesRayEdgeArea(tap, item1, item2)) 1 else 0)
        }

        return (crossesCount % 2) == 1
    }

    fun missLocateExclude(x: Double, y: Double, function: () -> Unit) {
        // Runs the callback only when both coordinates are strictly positive. Zero, negative and
        // NaN values all skip it, because NaN > 0 is false.
        if (!(x > 0 && y > 0)) return

        function()
    }

    fun degreeToRadian(degree: Double) : Double{
        // Negates the angle before converting, so 90 gives -π/2. radianToDegree applies the same
        // sign flip, so the two functions undo each other.
        return Math.toRadians(-degree)
    }

    fun radianToDegree(radian: Double): Double {
        return Math.toDegrees(-radian)
    }

    @RequiresApi(Build.VERSION_CODES.O)
    fun java.time.LocalDateTime.toMills() =
        this.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()

    fun getYearOfBirthFor19YearsOldByJanFirst(): Int {
        // Both branches produce the current year. LocalDate.of(currentYear, 1, 1).year is just
        // currentYear, and the result is that year minus 20.
        return if (Build.VERSION.SDK_INT >= 26) {
            val currentYear = LocalDate.now().year
            LocalDate.of(currentYear, 1, 1).year
        } else {
            val currentYear = LocalDateTime.now().year
            currentYear
        }.minus(20)
    }

    fun imageExifInterface(orientation: Int): Float {
        // Maps EXIF rotation tags to clockwise degrees. Flip, transpose and undefined orientations
        // all fall to 0.
        return when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90.0f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180.0f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270.0f
            else -> 0.000f
        }
    }

    // Bitmap Resize
    fun resizeBitmap(src: Bitmap, size: Float, angle: Float): Bitmap {
        var width = src.width
        var height = src.height
        var newWidth = 0f
        var newHeight = 0f

        // Scales the longer side to size and keeps the aspect ratio. A 4000x3000 source with size
        // 1000 gets newWidth 1000 and newHeight 3000 * (1000 / 4000) = 750, so both scale factors
        // are 0.25.
        if (width > height) {
            newHeight = height * (size / width)
            newWidth = size
        } else {
            newWidth = width * (size / height)
            newHeight = size
        }

        val scaleWidth = newWidth / width
        val scaleHeight = newHeight / height

        // postRotate is applied before postScale, so the rotation happens first and the scale
        // second. createBitmap with filter true smooths the scaled pixels.
        val matrix: Matrix = Matrix().apply {
            postRotate(angle)
            postScale(scaleWidth, scaleHeight)
        }


        return Bitmap.createBitmap(src,0,0,width, height,matrix,true)
    }

    fun checkPermission(activity: BaseActivity<*>, permission: String): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(activity.applicationContext, permission)
        if (permissionCheck == PackageManager.PERMISSION_GRANTED) {
            return true
        }

        // When the permission is missing, this asks for it and returns false right away. The
        // user's answer arrives later in the activity's onRequestPermissionsResult with request
        // code 101.
        ActivityCompat.requestPermissions(activity, arrayOf(permission), 101)

        return false
    }

    fun imageSave(context: Context, bitmap: Bitmap, fileName: String): Boolean {
        // On Android Q and later the image goes through MediaStore under DCIM/order. Returns false
        // if the insert or the output stream comes back null. Exceptions from writing are not
        // caught here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, fileName)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/order")
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }

            val contentUri: Uri = context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return false
            val outStream = context.contentResolver.openOutputStream(contentUri) ?: return false

            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()

        } else {
            var imageFile: File

            // Before Q the JPEG is written straight into the public DCIM/order folder and then
            // registered with MediaStore through its DATA path, so it shows up in the gallery.
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + File.separator + "order"
            val fileDir = File(path)

            if (!fileDir.exists()) {
                fileDir.mkdirs()
            }
            imageFile = File(fileDir, "test_capture.jpg")

            val fos = FileOutputStream(imageFile)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()

            val values = ContentValues().apply {
                put(MediaStore.Images.Media.TITLE, fileName)
                put(MediaStore.Images.Media.DATE_TAKEN, System.currentTimeMillis())
                put(MediaStore.Images.Media.BUCKET_ID, fileName)
                put(MediaStore.Images.Media.DATA, imageFile.absolutePath)
                put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            }

            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        }

        return true
    }

    @SuppressLint("PackageManagerGetSignatures")
    fun appPackageSignCheck(context: Context): String {
        val pm = context.packageManager
        val packageName = context.packageName

        try {
            // Each API level needs its own flag form: PackageInfoFlags on Tiramisu and later,
            // GET_SIGNING_CERTIFICATES from P, and the older GET_SIGNATURES before that.
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_SIGNING_CERTIFICATES.toLong()))
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            } else {
                pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES)
            }

            val firstSignatures: Signature? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                packageInfo.signingInfo?.apkContentsSigners?.firstOrNull()
            } else {
                packageInfo.signatures?.firstOrNull()
            }

            // Hashes only the first signer's certificate bytes with SHA-256. Base64.DEFAULT does
            // not set NO_WRAP, so the returned text ends with a newline, which matters when
            // comparing it to a stored value.
            val sha256 = MessageDigest.getInstance("SHA-256").apply {
                update(firstSignatures?.toByteArray())
            }.let {
                Base64.encodeToString(it.digest(), Base64.DEFAULT)
            }

            return sha256
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Any exception during lookup or hashing is printed and turns into an empty string, so
        // callers cannot tell the kinds of failure apart.
        return ""
    }

    fun appPackageHashCheck(context: Context): String {
        val pm = context.packageManager
        val packageName = context.packageName

        var appFileFullPath: String? = ""
        var fileInputStream: FileInputStream?
        val buffer = ByteArray(2048)
        var length: Int
        var md: MessageDigest?

        try {
            val packageInfo = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                pm.getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(PackageManager.GET_META_DATA.toLong()))
            } else {
                pm.getPackageInfo(packageName, PackageManager.GET_META_DATA)
            }

            val applicationInfo = packageInfo.applicationInfo
            // sourceDir is the installed APK's path, so the digest below covers the whole package
            // file as installed.
            appFileFullPath = applicationInfo?.sourceDir

            fileInputStream = FileInputStream(appFileFullPath)
            md = MessageDigest.getInstance("MD5")
            md.reset()

            if (fileInputStream != null) {
                try {
                    // Reads the file in 2048-byte chunks and feeds the digest only the bytes
                    // actually read in each chunk. The finally block closes the stream even if a
                    // read throws.
                    while (fileInputStream.read(buffer).also { length = it } != -1) {
                        md.update(buffer, 0, length)
                    }
                } finally {
                    fileInputStream.close()
                }
            }

            val digest = md?.digest()
            val sb = StringBuffer()
            for (b in digest!!) {
                // Adding 0x100 always makes a three-digit hex number, and dropping its first digit
                // leaves a zero-padded pair. Byte 0x0a becomes 0x10a, which is "10a", and then
                // "0a". The result is 32 lowercase hex characters.
                val temp = (b.toInt() and 0xff) + 0x100
                val hex = Integer.toString(temp, 16)
                sb.append(hex.substring(1))
            }
            return sb.toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return ""
    }

    fun checkBankUserNameFromKpn(agencyCd: Int,bankName: String,accountNum: String,userName: String): ByteArray? {
        val sb = StringBuilder()
        // Builds a form-encoded body. Only bankName and userName go through URLEncoder, which
        // turns spaces into '+'. agencyCd and accountNum are inserted as they are.
        sb.append("banktransferAgencyCd=$agencyCd")
            .append("&bankName=${URLEncoder.encode(bankName, "UTF-8")}")
            .append("&accountNum=$accountNum")
            .append("&accountName=${URLEncoder.encode(userName, "UTF-8")}")

        return try {
            sb.toString().toByteArray(charset = Charset.forName("UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            e.printStackTrace()
            null
        }
    }

    //마지막 글자의 종성 유무에 따라 firstValue 또는 secondValue를 붙여 문자열 생성
    fun getCompleteWordByJongsung(name: String, firstValue: String, secondValue: String): String {
        // An empty name throws, because index -1 is read.
        val lastWord = name[name.length-1]

        // 44032..55203 is the range of precomposed Hangul syllables, and (code - 44032) % 28 is
        // the final-consonant index. '강' (44053) gives 21, so firstValue is appended. '가' (44032)
        // gives 0, so secondValue is appended. A last character outside Hangul returns the name
        // unchanged.
        return if (lastWord.code in 44032..55203) {
            name + when ((lastWord.code - 44032) % 28 > 0) {
                true -> firstValue
                else -> secondValue
            }
        } else {
            name
        }
    }


    internal inline fun <reified R> String.convertToDataClass(): R{
        // Builds a new Json configuration on every call. Unknown keys are ignored and lenient
        // syntax is accepted, but malformed input or missing required fields still throw a
        // serialization exception.
        val data = Json {
            ignoreUnknownKeys = true
            isLenient = true
            allowStructuredMapKeys = true
        }
        val serializer = data.serializersModule.serializer<R>()

        return data.decodeFromString(serializer, this)
    }

    fun getJsonStringFromGeographyPolygonString (geographyPolygonString: String): String {
        // Strips the POLYGON keyword and every parenthesis, then splits on commas. Each piece is
        // read as "longitude latitude", so the first token goes to lng and the second to lat.
        val points = geographyPolygonString.replace("POLYGON", "")
            .replace(")", "")
            .replace("(", "")
            .split(',')
        val array = JSONArray()

        // Leaves out the last point, because a polygon ring in this text form repeats its first
        // point at the end. "POLYGON((127.0 37.5, 127.1 37.5, 127.0 37.5))" yields two objects. A
        // non-numeric token throws NumberFormatException.
        for (i in 0 until points.size - 1) {
            val coords = points[i].trim().split(' ')

            if (1 < coords.size) {
                val obj = JSONObject().apply {
                    put("lat", coords[1].toDouble())
                    put("lng", coords[0].toDouble())
                }

                array.put(obj)
            }
        }

        return array.toString()
    }

    @Suppress("SimpleDateFormat")
    fun getDateFormatPattern(tick:Long?, pattern: String): String{

        // A null, zero or negative tick gives an empty string. Otherwise the pattern is applied in
        // the device's default locale and time zone.
        if(tick != null && tick > 0){
            val date = Date(tick)
            val sdf = SimpleDateFormat(pattern)
            return sdf.format(date)
        }else{
            return ""
        }
    }

    fun getAddressType(
        locateName: String,
        locateAddress: String,
        roadAddress: String,
        locateMemo: String = "",
        extraFlag: Int,
        addressViewType: Int,
        companyDriverAppConfigFlag: Int,
        driverConfigFlag: Int,
        orderStateCode: Int,
        isDpt: Boolean = false,
    ) : String {
        var _roadAddress = ""

        // Type 1 prefers the road address and falls back to the lot address. Type 2 shows "lot /
        // road" when a road address exists. Any other value shows the lot address only.
        when (addressViewType) {
            //도로명 주소
            1 -> {
                //도로명 주소가 0일경우 지번주소 표시
                if(roadAddress.isEmpty()) {
                    _roadAddress = locateAddress
                }else {
                    _roadAddress = roadAddress
                }
            }

            //지번주소 / 도로명(지번주소만 표시 도로명주소)
            2 -> {
                if(roadAddress.isNotEmpty()){
                    _roadAddress = "$locateAddress / $roadAddress"
                }else {
                    _roadAddress = locateAddress
                }
            }

            //지번주소
            else -> {
                _roadAddress = locateAddress
            }
        }

        if(locateMemo.isNotEmpty()) {
            // The memo is always shown once orderStateCode is above 3 or when isDpt is true. Below
            // that, it is hidden if the company flag is set and the driver flag is not, or if the
            // order's own mask flag is set.
            if(3 < orderStateCode || isDpt) {
                _roadAddress += " $locateMemo"
            }else {
                //세부주소 감추기
                val useAddressToBigdFacl = (companyDriverAppConfigFlag and ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_HIDE.value) > 0

                //세부주소 허용
                val allowAddress = (driverConfigFlag and ObjLoginInfoHttp.DRIVER_CONFIG_FLAG.ORDER_ARV_LOCATE_MEMO_VISIBLE.value) > 0

                //세부주소 감춤
                val maskingOrderAddress = (extraFlag and ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_MASK_ORDER_ADDR_DETAIL.value) > 0

                if ((useAddressToBigdFacl && !allowAddress) || maskingOrderAddress){
                    // When hiding, locateName is removed from the text only if locateAddress holds
                    // more than the name, and then " *****" replaces the memo. For example, "A /
                    // B" with a masked memo becomes "A / B *****".
                    if((locateAddress.replace(locateName, "")).trim().isNotEmpty()) {
                        _roadAddress = _roadAddress.replace(locateName, "")
                    }
                    _roadAddress += " *****"
                }else {
                    _roadAddress += " $locateMemo"
                }
            }
        }

        // If every address input was empty, locateName is returned, so the caller always gets some
        // label when a name exists.
        if(_roadAddress.trim().isEmpty()) {
            return locateName
        }else {
            return _roadAddress
        }
    }
}
