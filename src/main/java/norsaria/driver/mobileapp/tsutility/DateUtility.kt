/*
 * Converts between year, month and day values and a packed integer computed as year*10000 +
 * month*100 + day, builds date text, and opens a date picker. Months are 1 to 12 in the packed
 * form and in DayInfo, while Calendar and DatePickerDialog count from 0, so the code adds or
 * subtracts 1 at each of those boundaries. showDatePicker unpacks its start value with
 * splitDateInt and returns the chosen date both as parts and packed.
 */
package norsaria.driver.mobileapp.tsutility

import android.app.Activity
import android.app.DatePickerDialog
import android.widget.DatePicker
import java.util.Calendar
import norsaria.driver.mobileapp.R

object DateUtility {
    data class DayInfo(var year: Int, var month: Int, var day: Int)

    /**
     * Division by 10000 leaves the year; the remaining four digits hold month and day. An input of
     * 0 gives 0, 0, 0, and nothing is validated.
     */
    private fun splitDateInt(_formatIn: Int): DayInfo {
        val yyyy = _formatIn / 10000
        val mm = (_formatIn % 10000) / 100
        val dd = (_formatIn % 100)

        return DayInfo(year=yyyy, month=mm, day=dd)
    }

    /**
     * No range check: month 12 and day 31 add 1231 to year*10000, but month 13 would run into the
     * year's digits.
     */
    fun toDateInt(_year: Int, _month: Int, _day: Int): Int {
        return (_year * 10000 + _month * 100 + _day)
    }

    fun getDateText(activity: Activity, _y: Int, _m: Int, _d: Int): String {
        // Numbers are not zero-padded here, unlike setDateText; the unit words come from string
        // resources.
        return "${_y}${activity.getString(R.string.text_year)}${_m}${activity.getString(R.string.text_month)}${_d}${activity.getString(R.string.text_day_unit)}"
    }

    fun padZero(_v: Int): String {
        // Pads to two digits, so 7 becomes "07" while 12 stays "12".
        return String.format("%02d", _v)
    }

    fun setDateText(_year: Int, _month: Int, _day: Int): String {
        val year = _year.toString()
        val month = padZero(_month)
        val day = padZero(_day)

        // The returned text ends with a trailing space.
        return "$year-$month-$day "
    }

    // addType(Calendar.DATE), addDay(-1) : 오늘 날짜에서 하루 전 날짜
    fun formatInDate(_addType: Int = Calendar.DATE, _addDay: Int = 0): Int {
        val calendar = Calendar.getInstance()
        // _addType is a Calendar field constant; the defaults (DATE, 0) give today in the device's
        // default time zone.
        calendar.add(_addType, _addDay)

        // Calendar.MONTH counts from 0, hence the +1.
        return toDateInt(_year=calendar.get(Calendar.YEAR), _month=(calendar.get(Calendar.MONTH)+1), _day=calendar.get(Calendar.DATE))
    }


    fun getCalendarDay(_addType: Int = Calendar.DATE, _addDay: Int = 0): DayInfo {
        val calendar = Calendar.getInstance()
        calendar.add(_addType, _addDay)

        return DayInfo(year=calendar.get(Calendar.YEAR), month=(calendar.get(Calendar.MONTH) + 1), day=calendar.get(Calendar.DATE))
    }


    fun showDatePicker(context: Activity, _day: Int, dateDialogFunction: Function4<Int, Int, Int, Int, Unit>) {
        val day = splitDateInt(_day)
        // The picker reports a 0-based month; the callback gets it 1-based plus the packed
        // integer.
        val dialog = DatePickerDialog(context, DatePickerDialog.OnDateSetListener { _picker: DatePicker?, _yyyy, _mm, _dd ->
            dateDialogFunction(_yyyy, _mm + 1, _dd, toDateInt(_year = _yyyy, _month = _mm + 1, _day = _dd))
        }, day.year, (day.month - 1), day.day)
        dialog.show()
    }
}
