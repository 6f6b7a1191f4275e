/*
 * Formats numbers with thousands separators, converts between epoch-millisecond ticks and date
 * strings using the pattern constants below, strips a formatted amount back to an Int, and reads
 * the current local time in milliseconds. Failed parses give "" or 0 rather than throwing, and a
 * tick of 0 or less formats as "", so 0 means "no date" in both directions. Each call builds a new
 * formatter with the default locale and time zone.
 */
package norsaria.driver.mobileapp.tsutility

import android.os.Build
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.util.Date

object FormatterUtil {

    const val DATE_FORMAT_YEAR_MONTH_DATE: String = "yyyy-MM-dd"
    const val DATE_FORMAT_YEAR_MONTH_DATE_KOREAN: String = "yyyy년 MM월 dd일"
    const val DATE_FORMAT_MONTH_DATE_KOREAN: String = "MM월 dd일"
    const val DATE_FORMAT_YEAR_MONTH_BIZ_DATE: String = "yyyyMMdd"

    const val TIME_FORMAT_HOUR_MINUTE_24: String = "HH:mm"
    const val TIME_FORMAT_HOUR_MINUTE_12: String = "a h:mm"

    const val DATETIME_FORMAT_MINUTE: String = "yyyy-MM-dd HH:mm"
    const val DATETIME_FORMAT_SECOND: String = "yyyy-MM-dd HH:mm:ss"
    const val DATETIME_FORMAT_MS: String = "yyyy-MM-dd HH:mm:ss.SSS"

    fun convertCommaNumber(_number: Int): String
    {
        // For example, 1234567 gives "1,234,567" and 0 gives "0"; the separator character follows
        // the default locale.
        return DecimalFormat("#,###").format(_number)
    }

    fun convertCommaNumberPlusWon(_number: Int): String
    {
        return  "${DecimalFormat("#,###").format(_number)}원"
    }

    fun convertDateFormatPattern(tick: Long?, pattern: String): String
    {
        // A null or non-positive tick returns an empty string instead of formatting the epoch
        // start.
        if(tick == null || 0L >= tick) return ""

        val _cal = Date(tick)
        return SimpleDateFormat(pattern).format(_cal)
    }

    fun convertDateTimeStringFormat(date: String, oldPattern: String, newPattern: String): String
    {
        try{
            // Only ParseException is caught; an invalid pattern makes the constructor throw
            // IllegalArgumentException, which propagates.
            val _cal = SimpleDateFormat(oldPattern).parse(date)
            val _millis = _cal.time
            // Writes the parsed milliseconds to standard output on every call.
            println("Date in milli :: $_millis")

            return convertDateFormatPattern(_millis, newPattern)
        }catch(_e: ParseException){
            _e.printStackTrace()
        }

        return ""
    }

    fun convertDateTimeTicks(date: String, pattern: String): Long
    {
        try{
            val _cal = SimpleDateFormat(pattern).parse(date)
            val _millis = _cal.time
            println("Date in milli :: $_millis")

            return _millis
        }catch(_e: ParseException){
            _e.printStackTrace()
        }

        // 0 on failure, which convertDateFormatPattern then formats as an empty string.
        return 0
    }

    fun convertWonToNumber(_val: String?, _default: Int = 0): Int
    {
        if(_val != null)
        {
            // Every non-digit is removed, including signs and decimal points: "1,500원" gives 1500,
            // "-300" gives 300 and "1.5" gives 15.
            val _value: String = _val.replace(Regex("[^\\d]"), "")
            // An empty result or a value beyond Int range makes toIntOrNull return null, so the
            // default is used.
            return _value.toIntOrNull() ?: _default
        }

        return _default
    }

    fun getLocalDateTimeTicks(): Long
    {
        val _date: Long
        // API 26 and above use java.time; older versions use Joda-Time, converted to an instant in
        // the default time zone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val current = LocalDateTime.now()
            _date = with(Utility) { current.toMills() }
        }else{
            val _lt = org.joda.time.LocalDateTime.now()
            _date = _lt.toDateTime().millis
        }

        return _date
    }
}
