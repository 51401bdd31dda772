package nz.co.fenrevel.fenrevel.database.room.converters

import androidx.room.TypeConverter
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date

/**
 * Stores a date as its epoch milliseconds; a null column reads back as a null date.
 */
@Instrumented
class DateConverter {

    @TypeConverter
    fun toDate(timestamp: Long?): Date? = timestamp?.let { Date(it) }

    @TypeConverter
    fun toLong(date: Date?): Long? = date?.time
}
