/*
 * Static helpers shared across the driver app. The binary codec writes and reads little-endian
 * shorts, ints, longs, doubles and length-prefixed strings at a cursor held in a one-element int
 * array; the image upload builders and the XOR-masked string pair are built on it. Geometry
 * helpers cover point-in-polygon tests, approximate and platform distances, and an offset integer
 * coordinate format. Other helpers format dates, timestamps, distances, money and phone numbers,
 * and query device, permission, network and notification state through Android system services.
 * Readers must be called in the same order, with the same cursor, as the writers that produced the
 * data, and callers must size send buffers for every field beforehand.
 */
package norsaria.driver.mobileapp.tsutility;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Base64;

import androidx.annotation.ColorInt;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.talrevia.mapsdk.C9;
import com.naver.maps.geometry.LatLng;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import norsaria.driver.mobileapp.R;
import norsaria.driver.mobileapp.model.KeyStringValue;
import norsaria.driver.mobileapp.model.ModelNotification;
import norsaria.driver.mobileapp.object.ObjLoginInfoHttp;
import norsaria.driver.mobileapp.object.ObjOrder;
import norsaria.driver.mobileapp.service.MyService;
import norsaria.driver.mobileapp.ui.assign.AssignActivity;
import norsaria.driver.mobileapp.ui.base.BaseActivity;
import norsaria.driver.mobileapp.ui.map_control.ControlMapActivity;
import norsaria.driver.mobileapp.ui.mapv2.MapActivity;
import norsaria.driver.mobileapp.ui.route.MapRouteActivity;

// 여러 곳에서 공통으로 쓰는 함수들을 모아 놓는다.
public class TsUtil {
    /**
     * Metres spanned by one degree at the equator; getComparePositionRange multiplies degree
     * differences by it to get metres.
     */
    public static final double EQUATOR = 111317.0997;
    /**
     * Pi as used by getComparePositionRange to turn latitude degrees into radians for its cosine.
     */
    public static final double PI      =  3.1415926538979;

    //다각형 안에 마커가 있는지 검사
    private static boolean isRayCrossingEdge(LatLng tap, LatLng latLng1, LatLng latLng2) {
        // Tests whether a ray cast from the tap point toward increasing longitude crosses the edge
        // between the two vertices; isPointInPolygon counts these crossings.
        double vt;
        double firstLat = latLng1.latitude;
        double firstLng = latLng1.longitude;
        double secondLat = latLng2.latitude;
        double secondLng = latLng2.longitude;
        double tapLat = tap.latitude;
        double tapLng = tap.longitude;

        // With both vertices strictly north of the tap, or in the next check strictly south, the
        // edge never reaches the tap's latitude, so the ray cannot hit it.
        if (firstLat > tapLat && secondLat > tapLat) {
            return false;
        }
        if (firstLat < tapLat && secondLat < tapLat) {
            return false;
        }
        // An edge lying wholly west of the tap cannot be hit by a ray running east.
        if (firstLng < tapLng && secondLng < tapLng) {
            return false;
        }
        // A north-south edge has no finite gradient: it is crossed when it lies east of the tap.
        if (firstLng == secondLng) {
            return firstLng > tapLng;
        }

        // The edge's line is lat = grad * lng + intercept, and solving it for the tap's latitude
        // gives vt. Example: vertices (0,0) and (2,2) as (lat,lng), tap lat 1 and lng 0.5: grad 1,
        // intercept 0, vt 1, which is east of 0.5, so the edge counts.
        double grad = (firstLat - secondLat) / (firstLng - secondLng);
        double intercept = firstLat - (grad * firstLng);
        vt = (tapLat - intercept) / grad;

        return vt > tapLng;
    }

    //다각형 안에 마커가 있는지 검사
    public static boolean isPointInPolygon(LatLng tap, ArrayList<LatLng> vertices) {
        // Edges run only between consecutive list entries, and the last vertex is not joined back
        // to the first. The closing edge is therefore tested only when the list repeats the first
        // vertex at its end. A list with fewer than two entries yields no edges and returns false.
        int intersectCount = 0;
        for (int j = 0; j < vertices.size() - 1; j++) {
            if (isRayCrossingEdge(tap, vertices.get(j), vertices.get(j + 1))) {
                intersectCount++;
            }
        }
        return ((intersectCount % 2) == 1); // odd = inside, even = outside;

    }

    //서비스가 동작 중인지 확인하는 함수
    public static boolean isServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the class name of each running service is compared with MyService, so any other
        // service of the app is ignored. Integer.MAX_VALUE asks for the whole list rather than a
        // capped number.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MyService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true when the two yyyyMMdd integers lie at most checkDay days apart, in either
     * order. An unparsable value logs its stack trace and returns false.
     */
    public static boolean checkDiffByDay(int beginDay, int endDay, int checkDay) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        try {
            Date d1 = df.parse(String.valueOf(beginDay));
            Date d2 = df.parse(String.valueOf(endDay));
            // The millisecond difference is divided by the 86,400,000 ms in a day, truncated
            // toward zero and then made positive. Two values four days apart give 4 whichever
            // comes first, so with checkDay 3 the method returns false.
            long diff = Math.abs((d1.getTime() - d2.getTime()) / (1000 * 60 * 60 * 24));
            if (diff <= checkDay) {
                return true;
            } else {
                return false;
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Signed count of whole days from _end to _start, both in yyyyMMdd form. The result is
     * positive when _start is later: a start one day after the end gives 1, the reverse gives -1.
     */
    public static long getDiffByDay(long _start, long _end) {
        DateFormat df = new SimpleDateFormat("yyyyMMdd");
        Date start = null;
        Date end = null;
        try {
            start = df.parse(String.valueOf(_start));
            end = df.parse(String.valueOf(_end));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return (start.getTime() - end.getTime()) / (1000 * 60 * 60 * 24);
    }

    // 권한 체크 함수.
    public static boolean checkRequestPermissions(BaseActivity _context, int _callback_id, ArrayList<String> _permissions) {
        // A null activity returns false without requesting anything.
        if(_context == null) return false;

        List<String> permissions_list = new ArrayList();
        for(int i = 0; i < _permissions.size(); i++) {
            // Collects only the permissions not yet granted, so ones already granted are never
            // asked for again.
            int permission_granted = ContextCompat.checkSelfPermission(_context, _permissions.get(i));
            if (permission_granted != PackageManager.PERMISSION_GRANTED) {
                // Permission is not granted
                permissions_list.add(_permissions.get(i));
            }
        }

        // Returns true only when every listed permission is granted; an empty input list also
        // returns true. Otherwise the missing permissions are requested and false is returned. The
        // user's answer arrives later in the activity's permission result callback, tagged with
        // _callback_id.
        if (!permissions_list.isEmpty()) {
            ActivityCompat.requestPermissions(_context, permissions_list.toArray(new String[permissions_list.size()]), _callback_id);
            return false;
        } else {
            return true;
        }
    }

    // 이미지가 최대 가로길이보다 길면, 비율을 맞춰 리사이즈한다.
    public static Bitmap resizedMaxWidthBitmap(Bitmap image, int maxWidth) {
        int originWidth = image.getWidth();
        int originHeight = image.getHeight();

        int targetWidth = originWidth <= maxWidth ? originWidth : maxWidth;
        // Height keeps the aspect ratio, truncated to an int: a 2000x1000 image with maxWidth 800
        // becomes 800x400.
        int targetHeight = (int) (targetWidth * ((double) originHeight / originWidth));

        // An image already narrow enough comes back as the same instance, unscaled and not
        // recycled.
        if (originWidth <= maxWidth) return image;

        Bitmap resizedBitmap = Bitmap.createScaledBitmap(image, targetWidth, targetHeight, true);

        // The source is recycled once a new bitmap exists, so callers must use only the returned
        // bitmap afterwards. The identity check keeps the input alive when the platform hands back
        // the same object.
        if(resizedBitmap != image) image.recycle();
        return resizedBitmap;
    }
    // 이미지가 최대 세로길이보다 길면, 위쪽부터 최대 세로길이만큼 잘라낸다.
    public static Bitmap cropMaxHeightBitmap(Bitmap image, int maxHeight) {
        int originWidth = image.getWidth();
        int originHeight = image.getHeight();
        // An image no taller than maxHeight is returned as the same instance.
        if (originHeight <= maxHeight) return image;

        // Keeps the full width and the top maxHeight rows and drops the rest; 800x3000 with
        // maxHeight 2000 becomes 800x2000.
        Bitmap cropBitmap = Bitmap.createBitmap(image, 0, 0, originWidth, maxHeight);
        // As in the resize, the original is recycled only when a distinct bitmap was created.
        if(cropBitmap != image) image.recycle();
        return cropBitmap;
    }

    // 지정한 폭으로 오른쪽 정렬하는 포맷 문자열(%Ns)을 만든다.
    private static String makeWidthFormat(int _max_width) {
        // Builds a right-aligning width specifier: 5 gives "%5s", which String.format pads with
        // leading spaces.
        return "%" + _max_width + "s";
    }

    /**
     * Fits str to exactly subLen characters. When str is no longer than subLen, it is
     * right-aligned and every space is then replaced. For example ("42", 5, "0") becomes "   42"
     * and then "00042", and any space already inside str is replaced too. A longer str keeps only
     * its last subLen characters: ("123456", 3, ...) gives "456".
     */
    public static String subString(String str, int subLen, String replaceStr) {
        if (subLen >= str.length()) {
            // 모자란 앞자리를 replaceStr로 채운다.
            return String.format(makeWidthFormat(subLen), str).replace(" ", replaceStr);
        }
        return str.substring(str.length() - subLen, str.length());
    }

    /**
     * Packs an image upload body as 4-byte little-endian ints plus raw bytes, in this order:
     * driver id, image type, extension length, the bytes of "jpeg", picture size, picture bytes. A
     * 1000-byte picture gives a 1020-byte buffer. A null picture writes size 0 and no data.
     */
    public static byte[] getImageHttpPostData(int _driver_id, int _image_type, byte[] _picture_data) {
        int file_size = _picture_data == null ? 0 : _picture_data.length;
        byte[] file_ext_data = "jpeg".getBytes();
        int file_ext_leng = file_ext_data == null ? 0 : file_ext_data.length;
        // The buffer size is fixed up front from the field lengths, so the writes below must add
        // up to exactly this sum.
        int send_buf_len = 4 + 4 + 4 + file_ext_leng + 4 + file_size;
        byte[] send_buf = new byte[send_buf_len];
        // One-element array used as a shared cursor: each setByteWithInt call and each copy
        // advances it, so fields land in the order they are written.
        int[] offset = {0};
        setByteWithInt(send_buf,offset, _driver_id); //기사번호
        setByteWithInt(send_buf,offset, _image_type);    //이미지 종류
        setByteWithInt(send_buf,offset, file_ext_leng);  //확장자 이름 길이
        if(file_ext_leng > 0) {
            System.arraycopy(file_ext_data, 0, send_buf, offset[0], file_ext_leng);
            offset[0] += file_ext_leng;
        }
        setByteWithInt(send_buf,offset, file_size);  //파일크기 길이
        if(file_size > 0) {
            System.arraycopy(_picture_data, 0, send_buf, offset[0], file_size);
            offset[0] += file_size;
        }

        return send_buf;
    }

    /**
     * Uses the same layout as getImageHttpPostData, with the file name inserted after the image
     * type as a 4-byte length and its bytes in the platform default charset. A two-byte name with
     * a 1000-byte picture gives 4+4+4+2+4+4+4+1000 = 1026 bytes. _file_name must not be null.
     */
    public static byte[] getOrderDoneImageHttpPostData(int _driver_id, int _image_type, String _file_name, byte[] _picture_data) {
        int file_size = _picture_data == null ? 0 : _picture_data.length;
        byte[] file_name_data = _file_name.getBytes();
        int file_name_leng = file_name_data == null ? 0 : file_name_data.length;
        byte[] file_ext_data = "jpeg".getBytes();
        int file_ext_leng = file_ext_data == null ? 0 : file_ext_data.length;
        int send_buf_len = 4 + 4 + 4 + file_name_leng + 4 + file_ext_leng + 4 + file_size;
        byte[] send_buf = new byte[send_buf_len];
        int[] offset = {0};
        setByteWithInt(send_buf,offset, _driver_id); //기사번호
        setByteWithInt(send_buf,offset, _image_type);    //이미지 종류
        setByteWithInt(send_buf,offset, file_name_leng); //파일이름 길이
        if(file_name_leng > 0) {
            System.arraycopy(file_name_data, 0, send_buf, offset[0], file_name_leng);
            offset[0] += file_name_leng;
        }
        setByteWithInt(send_buf,offset, file_ext_leng);  //확장자 이름 길이
        if(file_ext_leng > 0) {
            System.arraycopy(file_ext_data, 0, send_buf, offset[0], file_ext_leng);
            offset[0] += file_ext_leng;
        }
        setByteWithInt(send_buf,offset, file_size);  //파일크기 길이
        if(file_size > 0) {
            System.arraycopy(_picture_data, 0, send_buf, offset[0], file_size);
            offset[0] += file_size;
        }

        return send_buf;
    }

    /**
     * These three lookups ignore their argument and each returns one fixed activity class.
     */
    public static Class getMapClass(int _nType) {
        return MapActivity.class;
    }
    public static Class getMapControlClass(int _nType) {
        return ControlMapActivity.class;
    }
    public static Class getMapMarkerClass(int _nType) {
        return MapRouteActivity.class;
    }
    /**
     * Epoch seconds for local midnight today. The integer division by 1000 drops the milliseconds
     * that Calendar.set leaves over from the current time.
     */
    public static int getTodayStartTimeStampSecond() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH), 0, 0, 0);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    /**
     * Returns epoch milliseconds one calendar month from now. Calendar is lenient, so setting
     * MONTH past December carries into January of the next year. A day of the month that the
     * target month lacks rolls forward into the month after.
     */
    public static long getTimeSecond() {
        Calendar calendar = Calendar.getInstance(); //새로운 캘린더 객체 얻기
        calendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH) + 1); //한 달 뒤
        return calendar.getTimeInMillis();  //한 달 뒤 시간을 밀리초로 가져옴
    }

    /**
     * Always AssignActivity, whatever list type, assign type or pending flag is passed.
     */
    public static Class getOrderClass(int _order_list_type, int _assign_type, boolean _pending) {
        return AssignActivity.class;
    }

    // 음식준비여부 이미지
    public static int getExtraFlagImage(int _extra_flag) {
        // Flags are tested as bits. The package-ready bit is checked first, so it wins when both
        // bits are set. When neither bit is set the result is 0, meaning no drawable.
        if((ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_DELIVERY_PACKEAGE_READY.getValue() & _extra_flag) > 0) {
            return R.drawable.ic_food_ready;
        } else if((_extra_flag & ObjOrder.EXTRA_FLAG.EXTRA_INFO_FLAG_FOOD_AFTER_BAECHA.getValue()) > 0) {
            return R.drawable.ic_food_after;
        }
        return 0;
    }


    //서버 오더 정렬 가능 항목 설정
    public static void setDataSortItem(ArrayList<KeyStringValue> _object, int _driver_app_flag) {
        // A null list is ignored. Entries are appended rather than replaced, so calling this twice
        // on one list duplicates them.
        if(_object == null) return;

        // Each sort option is added with its fixed key 0 to 9 unless its hide bit is set in
        // _driver_app_flag. The list therefore stays in key order, with hidden keys simply
        // missing.
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_ASC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(0, "접수순▲"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DATE_2_DESC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(1, "접수순▼"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_DISTANCE.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(2, "거리순"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_ASC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(3, "가나다▲ (가맹점명)"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_GANADA_DESC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(4, "가나다▼ (가맹점명)"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_URGENCY.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(5, "긴급순"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_ASC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(6, "자사+접수순▲"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DATE_2_DESC.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(7, "자사+접수순▼"));
        if((ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_DISTANCE.getValue() & _driver_app_flag) <= 0) _object.add(new KeyStringValue(8, "자사+거리순"));
        if((_driver_app_flag & ObjLoginInfoHttp.DRIVER_APP_CONFIG_FLAG.HIDE_SORT_JASA_AND_URGENCY.getValue()) <= 0) _object.add(new KeyStringValue(9, "자사+긴급순"));
    }

    /**
     * Reads a 4-byte little-endian length, then that many bytes as a string in the platform
     * default charset. The cursor ends just past the string; this is the inverse of
     * writeStringToBinary.
     */
    public static String readStringFromBinary(byte[] _recv_buf, int[] _ref_offset) {
        int string_leng = TsUtil.intFromByte(_recv_buf, _ref_offset);
        String out_string = TsUtil.stringFromByte(_recv_buf, _ref_offset[0], string_leng);
        _ref_offset[0] += string_leng;

        return out_string;
    }

    public static void writeStringToBinary(byte[] _send_buf, int[] _ref_offset, String _in_string) {
        // The buffer must already have room for the 4-byte length plus the encoded bytes. The
        // length written is the byte count, which differs from the character count for non-ASCII
        // text.
        byte[] pass_data = _in_string.getBytes();
        setByteWithInt(_send_buf, _ref_offset, pass_data.length);
        System.arraycopy(pass_data, 0, _send_buf, _ref_offset[0], pass_data.length);
        _ref_offset[0] += pass_data.length;
    }

    /**
     * Reads a string written by writeStringToEncryptBinary. Each byte was XORed with the low 8
     * bits of the length, so XORing again restores it; a length of 300 gives key (byte)300 = 44.
     */
    public static String readStringFromEncryptBinary(byte[] _recv_buf, int[] _ref_offset) {
        String out_string = "";
        int string_leng = TsUtil.intFromByte(_recv_buf, _ref_offset);
        // A zero or negative length returns the empty string, with the cursor moved only past the
        // 4-byte length.
        if(string_leng > 0) {
            byte[] pass_data = new byte[string_leng];
            System.arraycopy(_recv_buf, _ref_offset[0],pass_data, 0, string_leng);

            byte cript_key = (byte)string_leng;
            for(int n=0; n<string_leng; n++) {
                pass_data[n] ^= cript_key;
            }
            out_string = TsUtil.stringFromByte(pass_data, 0, string_leng);
            _ref_offset[0] += string_leng;
        }

        return out_string;
    }

    public static void writeStringToEncryptBinary(byte[] _send_buf, int[] _ref_offset, String _in_string) {
        // Null, empty or whitespace-only input is written as an empty string: a length of 0 and no
        // bytes.
        if(TsUtil.isEmptyString(_in_string)) {
            _in_string = "";
        }
        byte[] pass_data = _in_string.getBytes();
        // The key is the byte length truncated to 8 bits, so 3 bytes use 0x03. The reader can
        // rebuild it from the length prefix alone.
        byte cript_key = (byte)pass_data.length;
        for(int n=0; n<pass_data.length; n++) {
            pass_data[n] ^= cript_key;
        }
        setByteWithInt(_send_buf, _ref_offset, pass_data.length);
        System.arraycopy(pass_data, 0, _send_buf, _ref_offset[0], pass_data.length);
        _ref_offset[0] += pass_data.length;
    }

    /**
     * Decodes the integer coordinate format, millionths of a degree above 33 degrees latitude;
     * getCryptLat is the inverse. Example: 4500000 gives 37.5.
     */
    public static double getGeoLat(int _place_y) {
        return Double.parseDouble(String.valueOf(_place_y / 1e6 + 33));
    }
    /**
     * Same format for longitude with a 125-degree offset: 2000000 gives 127.0.
     */
    public static double getGeoLng(int _place_x) {
        return Double.parseDouble(String.valueOf(_place_x / 1e6 + 125));
    }

    // 두 좌표 사이의 대략적인 거리(m)를 구한다.
    public static float getComparePositionRange(double xx1, double yy1, double xx2, double yy2) {
        // Flat approximation of distance in metres, with yy as latitude and xx as longitude. The
        // longitude difference is scaled by the cosine of the first point's latitude, then both
        // differences are multiplied by metres per degree. At latitude 0 a longitude step of 0.01
        // gives about 1113 m.
        double dx = (xx2 - xx1) * (float) (EQUATOR * Math.cos(PI * yy1 / 180.0));
        double dy = (yy2 - yy1) * EQUATOR;

        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    /**
     * Distance in metres from the platform's ellipsoid calculation, truncated to int. Any
     * exception returns -1, which the formatDistance helpers show as an empty string.
     */
    public static int getDistance(double _frLat, double _frLng, double _toLat, double _toLng) {
        try {
            float[] result = new float[3];
            Location.distanceBetween(_frLat, _frLng, _toLat, _toLng, result);
            return (int) result[0];
        } catch (Exception e) {
            return -1;
        }
    }

    public static String getDateYYMMdd() {
        //현재 시간 구하기
        Calendar calendar = Calendar.getInstance();
        Date date = calendar.getTime();

        // Two-digit year, then month and day, for the current local date.
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyMMdd");
        return simpleDate.format(date);
    }

    public static String getDevicePhoneModel() {
        return Build.MODEL;
    }

    //핸드폰번호 가져오기
    @SuppressLint("HardwareIds")
    public static String getDevicePhoneNumber(Context _context) {
        // Returns the line number only when one of the two phone permissions is granted and the
        // number is a domestic mobile number starting with "010"; anything else yields "".
        String devicePhoneNumber = "";
        try {
            TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);

            if (ContextCompat.checkSelfPermission(_context, Manifest.permission.READ_PHONE_NUMBERS) != PackageManager.PERMISSION_GRANTED
                    && ContextCompat.checkSelfPermission(_context, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                return "";
            }

            devicePhoneNumber = telephonyManager.getLine1Number();

            if (!isEmptyString(devicePhoneNumber)) {
                // The +82 country prefix becomes a leading 0: "+821012345678" turns into
                // "01012345678".
                devicePhoneNumber = devicePhoneNumber.replace("+82", "0");
                // A number shorter than three characters makes substring throw, and the catch then
                // returns "".
                if(!devicePhoneNumber.substring(0, 3).equals("010")) {
                    return "";
                }
            }
        } catch (Exception e) {
            devicePhoneNumber = "";
        }
        // getLine1Number may return null, which is turned into "" so callers never receive null.
        if(devicePhoneNumber == null) {
            devicePhoneNumber = "";
        }
        return devicePhoneNumber;
    }

    public static String getDeviceAuthCode(Context _context) {
        // Requires READ_PHONE_STATE, otherwise returns "". The result is the device id followed
        // directly by the SIM serial, with no separator.
        TelephonyManager mTelephony = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);

        String mDeviceToken = "";

        if (ContextCompat.checkSelfPermission(_context, android.Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            mDeviceToken += mTelephony.getDeviceId();
            mDeviceToken += mTelephony.getSimSerialNumber();
            return mDeviceToken;
        }
        return "";
    }

    /**
     * A pluralised count of reported locations, then ": " and the current date and time in the
     * default locale's format.
     */
    public static String getLocationResultTitle(Context context, List<Location> locations) {
        return context.getResources().getQuantityString(
                R.plurals.num_locations_reported, locations.size(), locations.size()) +
                ": " + DateFormat.getDateTimeInstance().format(new Date());
    }

    /**
     * Blank text returns false even when _need_str is empty, although String.contains would count
     * an empty needle as found.
     */
    public static boolean isContainsString(String _text, String _need_str) {
        if(_text == null) return false;
        if(_need_str == null) return false;

        if (_text.length() == 0) return  false;
        if (_text.trim().length() == 0) return false;
        return _text.contains(_need_str);
    }
    /**
     * Whitespace-only strings count as empty, so "  " returns true.
     */
    public static boolean isEmptyString(String _text) {
        if(_text == null) return true;
        if (_text.length() == 0) return true;
        if (_text.trim().length() == 0) return true;
        return false;
    }
    public static String getNotNullString(String _text) {
        if(_text == null) return "";
        return _text;
    }

    /**
     * Accepts an optional minus sign, digits, and an optional fraction with at least one digit.
     * "-12.5" matches, while "+1", ".5" and "1." do not. s must not be null.
     */
    public static boolean isNumericString(String s) {
        return s.matches("-?\\d+(\\.\\d+)?");  //match a number with optional '-' and decimal.
    }

    /**
     * Returns true at the first build property that matches one of the listed emulator patterns; a
     * device passes only when none match.
     */
    public static boolean isEmulator() {
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")) return true;

        String model = Build.MODEL;
        if (model.contains("google_sdk") || model.contains("Emulator") || model.contains("Android SDK built for x86")) return true;
        if (Build.MANUFACTURER.contains("Genymotion")) return true;
        if (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic")) return true;
        return "google_sdk".equals(Build.PRODUCT);
    }

    /**
     * Form-style UTF-8 encoding: spaces become '+' and reserved characters become %XX, so "a b&c"
     * gives "a+b%26c". Null or empty input gives "".
     */
    public static String getURLEncode(String _text) {
        if(_text == null || _text.length() == 0) return "";
        try {
            return URLEncoder.encode(_text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * Reverse of getURLEncode, which also turns '+' back into spaces.
     */
    public static String getURLDecode(String _text) {
        if(_text == null || _text.length() == 0) return "";
        try {
            return URLDecoder.decode(_text, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            return "";
        }
    }
    /**
     * The decoded bytes are turned into text with the platform default charset.
     */
    public static String getBase64decode(String _text) {
        if(_text == null || _text.length() == 0) return "";
        byte[] decode_data = Base64.decode(_text, Base64.DEFAULT);
        return new String(decode_data);
    }
    public static String getBase64encode(String _text) {
        if(_text == null || _text.length() == 0) return "";
        // Base64.DEFAULT inserts line breaks; removing them yields a single-line value.
        return Base64.encodeToString( _text.getBytes(), Base64.DEFAULT ).replace(" ", "").replace("\n", "");
    }

    /**
     * Strips dashes and spaces, then inserts dashes by length and prefix. Nine to twelve digits:
     * "01012345678" gives "010-1234-5678", "0311234567" gives "031-123-4567", "0212345678" gives
     * "02-1234-5678", "05012345678" gives "0501-234-5678". Five to eight digits: "12345678" gives
     * "1234-5678" and seven digits split 3-4. Other lengths give "".
     */
    public static String formatTelNo(String _tel_num) {
        if(_tel_num == null) return "";
        if(isEmptyString(_tel_num)) return "";

        String phone_num = _tel_num.replace("-", "").replace(" ", "");
        String format_tel = "";

        int len = phone_num.length();
        if(len < 13 && len > 8) {
            if(phone_num.substring(0, 2).equalsIgnoreCase("02")) {
                //* 02는 3번째부터 - 처리
                format_tel = phone_num.substring(0, 2) + "-" + phone_num.substring(2, len);
            } else if(phone_num.substring(0, 3).equalsIgnoreCase("050")) {
                //* 050은 5번째부터 - 처리
                format_tel = phone_num.substring(0, 4) + "-" + phone_num.substring(4, len);
            } else {
                // The first dash follows the three-digit prefix. The middle part ends at index 6
                // for ten digits and at 7 otherwise, and the last four digits are appended without
                // a dash for now.
                format_tel = phone_num.substring(0, 3) + "-" + phone_num.substring(3, len == 10 ? 6 : 7) + phone_num.substring(len-4, len);
            }
            // Each branch above ends with the last four digits; they are cut off and re-added
            // after a dash, which yields the final middle split.
            format_tel = format_tel.substring(0, format_tel.length()-4) + "-" + phone_num.substring(len-4, len);
        } else if(len <= 8 && len > 4) {
            //* 8자리 이하
            format_tel = phone_num.substring(0, len==7 ? 3 : 4) + "-" + phone_num.substring(len-4, len);
        } else {
            format_tel = "";
        }

        return format_tel;
    }

    /**
     * Chooses the displayed address by call type. Type 1 shows only the detail and type 2 shows
     * "sido / detail"; in both, a blank detail falls back to the sido part. Any other type shows
     * the sido part.
     */
    public static String getLocateAddress(int _call_type, String _address_sido, String _address_detail) {
        //콜 타입에 따라 보여지는 주소를 다르게 함
        String address = _address_sido;
        if(_call_type == 1) {
            if(!isEmptyString(_address_detail)) {
                address = _address_detail;
            }
        } else if(_call_type == 2) {
            if(!isEmptyString(_address_detail)) {
                address = _address_sido + " / " + _address_detail;
            }
        }
        return address;
    }

    @ColorInt
    public static int getTextColorDef(int _skin_idx) {
        // Skin index 15 gets its own fixed opaque text colour; every other skin uses black.
        return _skin_idx == 15 ? 0xFFE5D85C : Color.BLACK;
    }

    public static int getCurrentTimeStampSecond() {
        return (int) (System.currentTimeMillis() / 1000);
    }
    public static long getCurrentTimeStamp() {
        return System.currentTimeMillis();
    }
    /**
     * Today's local date as an int in yyyyMMdd form; MONTH is zero-based, hence the +1.
     */
    public static int formatIntDate() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH)+1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }
    public static int formatIntDate3() {
        Calendar calendar = Calendar.getInstance();
        // Three days back, with Calendar carrying the change across month and year boundaries.
        calendar.add(Calendar.DATE, -3);
        return calendar.get(Calendar.YEAR) * 10000 + (calendar.get(Calendar.MONTH)+1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static String formatMoney(int _money) {
        // Groups digits per the default locale, so 1234567 shows as "1,234,567" where the comma is
        // the grouping sign.
        NumberFormat numberFormat = NumberFormat.getNumberInstance();
        numberFormat.setMaximumFractionDigits(3);
        return numberFormat.format(_money);
    }

    /**
     * Returns 0 for null, non-numeric or out-of-range input, so a 0 result cannot tell failure
     * from a real zero.
     */
    public static int intFromString(String _string) {
        int ret = 0;
        if(_string == null) return ret;
        try {
            ret = Integer.parseInt(_string);
        }
        catch(Exception e) {
            return 0;
        }

        return ret;
    }

    /**
     * Pads to two digits for clock and date parts: 5 gives "05" and 12 stays "12".
     */
    public static String padingZero(int _in) {
        if(_in >= 10) return String.valueOf(_in);
        return "0" + String.valueOf(_in);
    }

    /**
     * Version name of the app's own package, or "" if the lookup fails.
     */
    public static String getVersionName(Context _context) {
        //현재 패키지의 버전명 구하기
        String packageName = _context.getApplicationInfo().packageName;
        try {
            return _context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return "";
    }

    /**
     * Version code of the app's own package, or 0 if the lookup fails.
     */
    public static int getVersionCode(Context _context) {
        //현재 패키지의 버전코드 구하기
        String packageName = _context.getApplicationInfo().packageName;
        try {
            return _context.getPackageManager().getPackageInfo(packageName, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
        }
        return 0;
    }

    /**
     * Returns false when there is no active network, otherwise whether that network is connected.
     */
    public static boolean isNetworkUse(Context _context) {
        ConnectivityManager cm = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork == null) return false;

        return activeNetwork.isConnected();
    }

    /**
     * Posts a "Location update" notification. Tapping it opens BackgroundRunningActivity with its
     * parent activities on the back stack and the from_notification extra set to true. Every call
     * uses notification id 0, so each one replaces the previous notification.
     */
    public static void sendNotification(Context context, String notificationDetails) {
        String channelId = "channel_" + context.getPackageName();
        // Create an explicit content Intent that starts the BackgroundRunningActivity.
        Intent notificationIntent =
                new Intent(context, ModelNotification.BackgroundRunningActivity.class);

        // Construct a task stack.
        TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);

        // Add the parent Activities to the task stack.
        stackBuilder.addParentStack(ModelNotification.BackgroundRunningActivity.class);

        // Push the content Intent onto the stack.
        notificationIntent.putExtra("from_notification", true);
        stackBuilder.addNextIntent(notificationIntent);

        // Get a PendingIntent containing the entire back stack.
        PendingIntent notificationPendingIntent =
                stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The builder starts without a channel. On Android O and later a channel is created and
        // set below, because there a notification without a channel is not shown.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        // Set the notification contents
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setColor(Color.RED)
                .setContentTitle("Location update")
                .setContentText(notificationDetails)
                .setContentIntent(notificationPendingIntent);

        // The notification is dismissed when tapped.
        builder.setAutoCancel(true);

        // Get an instance of the Notification manager
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android O requires a Notification Channel.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 새 알림채널 생성 (id, name, importance)  O 이상에서 사용함
            String channelName = context.getString(R.string.app_name);
            // Creating a channel with an id that already exists does not add a second channel, so
            // this can run on every call.
            notificationManager.createNotificationChannel(
                    C9.a(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
            builder.setChannelId(channelId);
        }
        // Issue the notification
        notificationManager.notify(0 /* Notification ID */, builder.build());
    }

    /**
     * Inverse of getGeoLat: millionths of a degree above 33, truncated toward zero, so 37.5 gives
     * 4500000.
     */
    public static int getCryptLat(double _place_lat) {
        return (int)((_place_lat-33) * 1e6);
    }
    /**
     * Inverse of getGeoLng, using the 125-degree offset.
     */
    public static int getCryptLng(double _place_lng) {
        return (int)((_place_lng-125) * 1e6);
    }

    /**
     * Takes epoch seconds; the L suffix makes the multiplication long, so real timestamps do not
     * overflow int. An int argument selects this overload and a long argument the millisecond
     * overloads below, so the argument's type decides the unit.
     */
    public static String getTimeStampToDateTime(int _time_stamp) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        return fmt.format(new Date(_time_stamp*1000L));
    }
    /**
     * Same seconds input, formatted with both date and time.
     */
    public static String getTimeStampToDateTimeLong(int _time_stamp) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return fmt.format(new Date(_time_stamp*1000L));
    }

    /**
     * Takes epoch milliseconds, unlike the int overload.
     */
    public static String getTimeStampToDateTime(long _time_stamp) {
        SimpleDateFormat fmt = new SimpleDateFormat("HH:mm");
        return fmt.format(new Date(_time_stamp));
    }
    public static String getTimeStampToDateTimeLong(long _time_stamp) {
        SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return fmt.format(new Date(_time_stamp));
    }
    /**
     * -1, the failure value of getDistance, shows as "". From 1000 up the value is shown in
     * kilometres with one decimal, so 1500 gives "1.5km". Below that it shows whole metres,
     * truncated, so 999.9 gives "999m". The decimal sign follows the default locale.
     */
    public static String formatDistance(float _distance) {
        if(-1 == _distance) return "";
        if (1000 <= _distance) {
            return String.format("%.1fkm", (_distance / 1000));
        }
        return String.valueOf((int) _distance) + "m";
    }
    /**
     * Same thresholds as formatDistance, with "k" in place of "km".
     */
    public static String formatDistanceShort(float _distance) {
        if(-1 == _distance) return "";
        if (1000 <= _distance) {
            return String.format("%.1fk", (_distance / 1000));
        }
        return String.valueOf((int) _distance) + "m";
    }

    /**
     * The int version shows two decimals: 1500 gives "1.50km" and 999 gives "999m".
     */
    public static String formatDistance(int _distance) {
        if(-1 == _distance) return "";
        if (1000 <= _distance) {
            return String.format("%.2f", (float) (_distance / 1000.0)) + "km";
        }
        return String.valueOf(_distance) + "m";
    }
    /**
     * Same as the int formatDistance, with "k" in place of "km".
     */
    public static String formatDistanceShort(int _distance) {
        if(-1 == _distance) return "";
        if (1000 <= _distance) {
            return String.format("%.2f", (float) (_distance / 1000.0)) + "k";
        }
        return String.valueOf(_distance) + "m";
    }

    public static String formatFloat(float _number) {
        // At most two decimals, with trailing zeros dropped: 3.14159 gives "3.14" and 2.0 gives
        // "2".
        DecimalFormat decimalFormat = new DecimalFormat("#.##");
        return decimalFormat.format(_number);
    }

    /**
     * Returns the UUID stored in private preferences, computing and storing it on first use. It is
     * normally a name-based UUID from ANDROID_ID, so it stays the same while that id does.
     */
    public static UUID getDeviceUUID(final Context _context) {
        SharedPreferences sp = _context.getSharedPreferences("vroong.norsaria.driver.mobileapp", Context.MODE_PRIVATE);

        UUID uuid = null;

        final String id = sp.getString(_context.getString(R.string.key_device_uuid), null);

        if (id != null) {
            // Use the ids previously computed and stored in the prefs file
            uuid = UUID.fromString(id);

        } else {

            final String androidId = Settings.Secure.getString(_context.getContentResolver(), Settings.Secure.ANDROID_ID);

            // Use the Android ID unless it's broken, in which case fallback on deviceId,
            // unless it's not available, then fallback on a random number which we store
            // to a prefs file
            try {

                // When ANDROID_ID equals the listed constant, the telephony device id is used
                // instead, or a random UUID when that id is null.
                if (!"9774d56d682e549c".equals(androidId)) {
                    uuid = UUID.nameUUIDFromBytes(androidId.getBytes("utf8"));

                } else {
                    int permission_granted = ContextCompat.checkSelfPermission(_context, android.Manifest.permission.READ_PHONE_STATE);
                    if (permission_granted != PackageManager.PERMISSION_GRANTED) {
                        // Without READ_PHONE_STATE this path returns null and stores nothing, so a
                        // later call tries again; callers must handle null.
                        return null;
                    }

                    final String deviceId = ((TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
                    uuid = deviceId != null ? UUID.nameUUIDFromBytes(deviceId.getBytes("utf8")) : UUID.randomUUID();
                }

            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }

            // Write the value out to the prefs file
            sp.edit().putString(_context.getString(R.string.key_device_uuid), uuid.toString()).commit();
        }

        return uuid;
    }

    /**
     * uri is a package name; the result is true when the package manager finds it. A missing
     * package logs a stack trace and returns false.
     */
    public static boolean isAppInstalled(Context _context, String uri) {
        PackageManager pm = _context.getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        }
        catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed ;
    }

    /**
     * Little-endian: the byte at _offset is the low byte, so {0x34, 0x12} gives 0x1234. Masking
     * after the shift drops the sign extension that byte promotion adds.
     */
    public static short shortFromByte(byte[] _recv_buf, int _offset) {
        int num_int = _recv_buf[_offset + 0] & 0x0FF;
        int num_int2 = _recv_buf[_offset + 1] << 8 & 0x0FF00;

        return (short) (num_int2 | num_int);
    }

    /**
     * Cursor variant: reads the two bytes at the cursor and advances it by 2.
     */
    public static short shortFromByte(byte[] _recv_buf, int[] _ref_offset) {
        int num_int = _recv_buf[_ref_offset[0]] & 0x0FF; _ref_offset[0]++;
        int num_int2 = _recv_buf[_ref_offset[0]] << 8 & 0x0FF00; _ref_offset[0]++;

        return (short) (num_int2 | num_int);
    }

    /**
     * Four bytes, lowest first: {0x78, 0x56, 0x34, 0x12} gives 0x12345678. The top byte lands in
     * the sign bit, so 0xFF there gives a negative int.
     */
    public static int intFromByte(byte[] _recv_buf, int _offset) {
        int num_int = _recv_buf[_offset + 0] & 0x0FF;
        int num_int2 = _recv_buf[_offset + 1] << 8 & 0x0FF00;
        int num_int1 = _recv_buf[_offset + 2] << 16 & 0x0FF0000;
        int num_int3 = _recv_buf[_offset + 3] << 24 & 0x0FF000000;

        return num_int3 | num_int2 | num_int1 | num_int;
    }

    /**
     * Cursor variant that advances by 4; the string readers consume their length prefixes this
     * way.
     */
    public static int intFromByte(byte[] _recv_buf, int[] _ref_offset) {
        int num_int = _recv_buf[_ref_offset[0]] & 0x0FF; _ref_offset[0]++;
        int num_int2 = _recv_buf[_ref_offset[0]] << 8 & 0x0FF00; _ref_offset[0]++;
        int num_int1 = _recv_buf[_ref_offset[0]] << 16 & 0x0FF0000; _ref_offset[0]++;
        int num_int3 = _recv_buf[_ref_offset[0]] << 24 & 0x0FF000000; _ref_offset[0]++;

        return num_int3 | num_int2 | num_int1 | num_int;
    }

    /**
     * Each byte is widened to long before shifting, because an int shifted by 32 or more wraps its
     * shift distance modulo 32 and would put bytes in the wrong place.
     */
    public static long longFromByte(byte[] _recv_buf, int _offset) {
        long num_long0 = _recv_buf[_offset + 0] & 0x0FF;
        long num_long1 = ((long)_recv_buf[_offset + 1] << 8) & 0x0FF00;
        long num_long2 = ((long)_recv_buf[_offset + 2] << 16) & 0x0FF0000;
        long num_long3 = ((long)_recv_buf[_offset + 3] << 24) & 0x0FF000000L;
        long num_long4 = ((long)_recv_buf[_offset + 4] << 32) & 0x0FF00000000L;
        long num_long5 = ((long)_recv_buf[_offset + 5] << 40) & 0x0FF0000000000L;
        long num_long6 = ((long)_recv_buf[_offset + 6] << 48) & 0x0FF000000000000L;
        long num_long7 = ((long)_recv_buf[_offset + 7] << 56) & 0x0FF00000000000000L;

        return num_long7 | num_long6 | num_long5 | num_long4 | num_long3 | num_long2 | num_long1 | num_long0;
    }

    /**
     * Cursor variant that advances by 8.
     */
    public static long longFromByte(byte[] _recv_buf, int[] _ref_offset) {
        long num_long0 = _recv_buf[_ref_offset[0]] & 0x0FF; _ref_offset[0]++;
        long num_long1 = ((long)_recv_buf[_ref_offset[0]] << 8) & 0x0FF00; _ref_offset[0]++;
        long num_long2 = ((long)_recv_buf[_ref_offset[0]] << 16) & 0x0FF0000; _ref_offset[0]++;
        long num_long3 = ((long)_recv_buf[_ref_offset[0]] << 24) & 0x0FF000000L; _ref_offset[0]++;
        long num_long4 = ((long)_recv_buf[_ref_offset[0]] << 32) & 0x0FF00000000L; _ref_offset[0]++;
        long num_long5 = ((long)_recv_buf[_ref_offset[0]] << 40) & 0x0FF0000000000L; _ref_offset[0]++;
        long num_long6 = ((long)_recv_buf[_ref_offset[0]] << 48) & 0x0FF000000000000L; _ref_offset[0]++;
        long num_long7 = ((long)_recv_buf[_ref_offset[0]] << 56) & 0x0FF00000000000000L; _ref_offset[0]++;

        return num_long7 | num_long6 | num_long5 | num_long4 | num_long3 | num_long2 | num_long1 | num_long0;
    }

    /**
     * Assembles eight little-endian bytes into raw IEEE 754 bits and reinterprets them as a
     * double; the inverse of setByteWithDouble.
     */
    public static double doubleFromByte(byte[] _recv_buf, int _offset) {
        long num_long0 = _recv_buf[_offset + 0] & 0x0FF;
        long num_long1 = ((long)_recv_buf[_offset + 1] << 8) & 0x0FF00;
        long num_long2 = ((long)_recv_buf[_offset + 2] << 16) & 0x0FF0000;
        long num_long3 = ((long)_recv_buf[_offset + 3] << 24) & 0x0FF000000L;
        long num_long4 = ((long)_recv_buf[_offset + 4] << 32) & 0x0FF00000000L;
        long num_long5 = ((long)_recv_buf[_offset + 5] << 40) & 0x0FF0000000000L;
        long num_long6 = ((long)_recv_buf[_offset + 6] << 48) & 0x0FF000000000000L;
        long num_long7 = ((long)_recv_buf[_offset + 7] << 56) & 0x0FF00000000000000L;

        long temp_long = num_long7 | num_long6 | num_long5 | num_long4 | num_long3 | num_long2 | num_long1 | num_long0;
        return Double.longBitsToDouble(temp_long);
    }

    /**
     * Cursor variant that advances by 8.
     */
    public static double doubleFromByte(byte[] _recv_buf, int[] _ref_offset) {
        long num_long0 = _recv_buf[_ref_offset[0]] & 0x0FF; _ref_offset[0]++;
        long num_long1 = ((long)_recv_buf[_ref_offset[0]] << 8) & 0x0FF00; _ref_offset[0]++;
        long num_long2 = ((long)_recv_buf[_ref_offset[0]] << 16) & 0x0FF0000; _ref_offset[0]++;
        long num_long3 = ((long)_recv_buf[_ref_offset[0]] << 24) & 0x0FF000000L; _ref_offset[0]++;
        long num_long4 = ((long)_recv_buf[_ref_offset[0]] << 32) & 0x0FF00000000L; _ref_offset[0]++;
        long num_long5 = ((long)_recv_buf[_ref_offset[0]] << 40) & 0x0FF0000000000L; _ref_offset[0]++;
        long num_long6 = ((long)_recv_buf[_ref_offset[0]] << 48) & 0x0FF000000000000L; _ref_offset[0]++;
        long num_long7 = ((long)_recv_buf[_ref_offset[0]] << 56) & 0x0FF00000000000000L; _ref_offset[0]++;

        long temp_long = num_long7 | num_long6 | num_long5 | num_long4 | num_long3 | num_long2 | num_long1 | num_long0;
        return Double.longBitsToDouble(temp_long);
    }


    /**
     * Decodes the whole array in the platform default charset and cuts at the first NUL, so
     * zero-padded fields lose their padding: bytes "AB\0\0" give "AB".
     */
    public static String stringFromByte(byte[] _recv_buf) {
        String string_buf = new String(_recv_buf);
        int string_end_position = string_buf.indexOf("\0");
        if (string_end_position >= 0) {
            return string_buf.substring(0, string_end_position);
        } else {
            return string_buf;
        }
    }
    /**
     * Fixed-width field reader: decodes _leng bytes and trims at the first NUL. The cursor still
     * moves to _offset + _leng whatever the string's length, so the next field starts after the
     * full width.
     */
    public static String stringFromByte(byte[] _recv_buf, int _offset, int _leng, int[] _ref_offset) {
        String string_result = new String(_recv_buf, _offset, _leng);
        int string_end_position = string_result.indexOf("\0");
        _ref_offset[0] = _offset + _leng;
        if (string_end_position >= 0) {
            return string_result.substring(0, string_end_position);
        } else {
            return string_result;
        }
    }
    /**
     * No NUL trimming and no cursor update; the length-prefixed readers advance the cursor
     * themselves.
     */
    public static String stringFromByte(byte[] _recv_buf, int _offset, int _leng) {
        return new String(_recv_buf, _offset, _leng);
    }

    /**
     * Writes the int little-endian at the cursor and advances it by 4, so 0x12345678 becomes 78 56
     * 34 12. The byte cast keeps only the low 8 bits, so the arithmetic shift's sign bits do not
     * matter. There is no bounds check: the buffer must have four free bytes.
     */
    public static void setByteWithInt(byte[] _send_buf, int[] _offset, int in_value) {

        _send_buf[_offset[0]] = (byte)(0x0FF & in_value); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0x0FF00 & in_value) >> 8); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0x0FF0000 & in_value) >> 16); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0x0FF000000 & in_value) >> 24); _offset[0]++;
    }

    /**
     * Two bytes, low first. The short is sign-extended to int before masking, which leaves those
     * two bytes unchanged.
     */
    public static void setByteWithShort(byte[] _send_buf, int[] _offset, short in_value) {
        _send_buf[_offset[0]] = (byte)(0x0FF & in_value); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0x0FF00 & in_value) >> 8); _offset[0]++;
    }

    /**
     * Eight bytes, low first; the mirror of longFromByte.
     */
    public static void setByteWithLong(byte[] _send_buf, int[] _offset, long in_value) {

        _send_buf[_offset[0]] = (byte)(0xFFL & in_value); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00L & in_value) >> 8); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF0000L & in_value) >> 16); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF000000L & in_value) >> 24); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00000000L & in_value) >> 32); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF0000000000L & in_value) >> 40); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF000000000000L & in_value) >> 48); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00000000000000L & in_value) >> 56); _offset[0]++;
    }

    /**
     * Raw bits keep NaN payloads exactly, so doubleFromByte restores the same bit pattern.
     */
    public static void setByteWithDouble(byte[] _send_buf, int[] _offset, double in_value) {
        long temp_value = Double.doubleToRawLongBits(in_value);
        _send_buf[_offset[0]] = (byte)(0xFFL & temp_value); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00L & temp_value) >> 8); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF0000L & temp_value) >> 16); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF000000L & temp_value) >> 24); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00000000L & temp_value) >> 32); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF0000000000L & temp_value) >> 40); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF000000000000L & temp_value) >> 48); _offset[0]++;
        _send_buf[_offset[0]] = (byte)((0xFF00000000000000L & temp_value) >> 56); _offset[0]++;
    }
}
