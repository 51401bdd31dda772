/*
 * Filter input with two optional fields, timeClosedFor as a TimeSpan and hasRelist as a Boolean,
 * both Absent unless passed. equals and hashCode each cover both fields.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.scalars.TimeSpan

@Instrumented
class LastBidViewFilterModelInput(
        val timeClosedFor: Optional<TimeSpan?> = Optional.Absent,
        val hasRelist: Optional<Boolean?> = Optional.Absent)
{
    /**
     * Identity short-circuits first; otherwise both Optionals must match, and Absent differs from
     * Present(null).
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is LastBidViewFilterModelInput)
        {
            return false
        }
        if (timeClosedFor != other.timeClosedFor)
        {
            return false
        }
        if (hasRelist != other.hasRelist)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        // Worked example: if timeClosedFor hashes to 1 and hasRelist to 2, the result is 31 * 1 +
        // 2 = 33.
        var result = timeClosedFor.hashCode()
        result = 31 * result + hasRelist.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "LastBidViewFilterModelInput(timeClosedFor=$timeClosedFor, hasRelist=$hasRelist)"
    }
}
