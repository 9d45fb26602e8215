/*
 * Stateless date, time and duration formatters that read the device clock and format in English,
 * plus helpers for parsing episodes from JSON and checking for TV mode. Every call builds its own
 * `SimpleDateFormat` and `Calendar`, so calls share no state and can run in any order.
 */
package util.date

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.on.player.ki.api.xApi.model.serie.SeriesEpisode
import com.on.player.utils.TimeFormat
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

object DateTimeUtils {

    @JvmStatic
    fun getTodayLabel(): String {
        val day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        val month = SimpleDateFormat("MMM", Locale.ENGLISH).format(Calendar.getInstance().time)
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return "$day $month, $year"
    }

    @JvmStatic
    fun formatClock(format: TimeFormat): String {
        val timeFormat12Hour = SimpleDateFormat("hh:mm", Locale.ENGLISH)
        val timeFormat24Hour = SimpleDateFormat("HH:mm", Locale.ENGLISH)
        // The suffix comes from `Calendar.AM_PM` rather than a pattern letter, so it is always the
        // literal "AM" or "PM".
        val timeOfDay = if (Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM) "AM" else "PM"
        return when (format) {
            TimeFormat.H12FORMAT -> "${timeFormat12Hour.format(Calendar.getInstance().time)} $timeOfDay"
            TimeFormat.H24FORMAT -> timeFormat24Hour.format(Calendar.getInstance().time)
        }
    }

    @JvmStatic
    fun formatDateDdMmYyyy(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        // The input is in seconds since the epoch and is scaled to milliseconds; the result is in
        // the default time zone.
        calendar.timeInMillis = timestamp * 1000
        val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH)
        return simpleDateFormat.format(calendar.time)
    }

    @JvmStatic
    fun toEpisodes(array: JsonArray): ArrayList<SeriesEpisode> {
        val episodes = ArrayList<SeriesEpisode>()
        // The first entry that fails to parse ends the loop, and the episodes parsed before it are
        // still returned.
        try {
            val gson = Gson()
            for (entry in array) {
                episodes.add(gson.fromJson(entry, SeriesEpisode::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return episodes
    }

    @JvmStatic
    fun formatDuration(timeInMillis: Long): String {
        // For 3,725,000 ms, seconds = 5, minutes = 2 and hours = 1, giving "1:02:05"; 65,000 ms
        // gives "01:05". Hours wrap at 24, so whole days are dropped.
        val seconds = timeInMillis / 1000 % 60
        val minutes = timeInMillis / (1000 * 60) % 60
        val hours = timeInMillis / (1000 * 60 * 60) % 24
        return if (hours > 0) String.format(Locale.ENGLISH,
            "%d:%02d:%02d",
            hours,
            minutes,
            seconds) else String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
    }

    @JvmStatic
    fun getTodayIsoDate(): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        return dateFormat.format(calendar.time)
    }

    @JvmStatic
    fun isTelevision(context: Context): Boolean {
        // Returns true only when the current UI mode type is exactly television.
        val uiModeManager = context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }
}
