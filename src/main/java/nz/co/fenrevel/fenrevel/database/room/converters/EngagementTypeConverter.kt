/*
 * Lets Room store an EngagementType as the Int that its toInt() returns; there is no converter for
 * the reverse direction.
 */
package nz.co.fenrevel.fenrevel.database.room.converters

import androidx.room.TypeConverter
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.engagement.EngagementType

@Instrumented
class EngagementTypeConverter {

    @TypeConverter
    fun fromEngagementType(engagementType: EngagementType) = engagementType.toInt()
}
