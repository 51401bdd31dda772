/*
 * Paging input pairing an optional LastBidViewFilterModelInput with an optional page number and
 * page size. Fields left Absent stay distinct from fields set to null in equals and hashCode.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListLostListingPaginatedInput(
        val filter: Optional<LastBidViewFilterModelInput?> = Optional.Absent,
        val pageNumber: Optional<Int?> = Optional.Absent,
        val pageSize: Optional<Int?> = Optional.Absent)
{
    /**
     * Same reference returns true at once; otherwise filter, pageNumber and pageSize must each be
     * equal.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is ListLostListingPaginatedInput)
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
        // Fields fold in equals order; for example hashes 1, 2 and 3 give (31 * 1 + 2) * 31 + 3 =
        // 1026.
        var result = filter.hashCode()
        result = 31 * result + pageNumber.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ListLostListingPaginatedInput(filter=$filter, pageNumber=$pageNumber, pageSize=$pageSize)"
    }
}
