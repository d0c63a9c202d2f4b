package com.gardenor.webescan.utils

import android.content.Context
import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * The date format of the API's JSON and of the dates stored by Converters; its day part is
     * the yyyy-MM-dd that getYearMonthandDay gives, which the date queries match.
     */
    const val API_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

    /**
     * A new SimpleDateFormat on each call, because one instance is not safe to share across
     * threads; the French locale gives French day and month names.
     */
    private fun format(pattern: String, date: Date) = SimpleDateFormat(pattern, Locale.FRENCH).format(date)

    fun getYearMonthandDay(date: Date): String = format("yyyy-MM-dd", date)

    fun getHoursAndMinutes(date: Date): String = format("HH:mm", date)

    fun getHoursAndMinutesAndSeconds(timeInMillis: Long): String = format("HH:mm:ss", Date(timeInMillis))

    fun getWordedYearMonthAndDay(date: Date): String = format("EEEE d MMMM yyyy", date)

    fun getWeekdayNumberAndMonth(context: Context, date: Date): String =
        DateUtils.formatDateTime(context, date.time,
            DateUtils.FORMAT_SHOW_WEEKDAY or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_NO_YEAR)

    fun parseDateToStringApi(date: Date): String = format(API_DATE_FORMAT, date)

    /**
     * Throws ParseException on text that does not match API_DATE_FORMAT.
     */
    fun parseStringToDateInMillis(value: String): Date = SimpleDateFormat(API_DATE_FORMAT, Locale.FRENCH).parse(value)!!

    /** The end of the day after the given date, in milliseconds. */
    fun getTomorrowDate(date: Date): Long {
        val calendar = Calendar.getInstance().apply { time = date }
        calendar.add(Calendar.DAY_OF_YEAR, 1)
        // Seconds and milliseconds keep the input's values, so the result falls somewhere in 23:59
        // of the next day.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        return calendar.timeInMillis
    }

    /**
     * Compares calendar days in the default time zone; a null date is never the same day.
     */
    fun isSameDay(date: Date?, timeInMillis: Long): Boolean =
        date != null && getYearMonthandDay(date) == getYearMonthandDay(Date(timeInMillis))
}
