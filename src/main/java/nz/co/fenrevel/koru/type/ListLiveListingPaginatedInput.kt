/*
 * Paging input that pairs an optional LiveListingFilterModelInput with an optional page number and
 * page size. Any argument not passed stays Absent, which is distinct from an explicit
 * Present(null).
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListLiveListingPaginatedInput(
        val filter: Optional<LiveListingFilterModelInput?> = Optional.Absent,
        val pageNumber: Optional<Int?> = Optional.Absent,
        val pageSize: Optional<Int?> = Optional.Absent)
{
    /**
     * Two inputs are equal only when filter, pageNumber and pageSize all match in turn.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is ListLiveListingPaginatedInput)
        {
            return false
        }
        if (filter != other.filter)
        {
            return false
        }
        if (pageNumber != other.pageNumber)
        {
            return false
        }
        if (pageSize != other.pageSize)
        {
            return false
        }
        return true
    }

    override fun hashCode(): Int
    {
        // With field hashes f, n and s the result is (31 * f + n) * 31 + s, that is 961f + 31n +
        // s, wrapping silently on Int overflow.
        var result = filter.hashCode()
        result = 31 * result + pageNumber.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ListLiveListingPaginatedInput(filter=$filter, pageNumber=$pageNumber, pageSize=$pageSize)"
    }
}
