/*
 * Paging input pairing an optional PurchaseViewFilterModelInput with an optional page number and
 * page size. equals, hashCode and toString all walk the fields in that same order.
 */
package nz.co.fenrevel.koru.type

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ListPurchasesPaginatedInput(
        val filter: Optional<PurchaseViewFilterModelInput?> = Optional.Absent,
        val pageNumber: Optional<Int?> = Optional.Absent,
        val pageSize: Optional<Int?> = Optional.Absent)
{
    /**
     * A non-matching type fails fast, then filter, pageNumber and pageSize are compared one by
     * one.
     */
    override fun equals(other: Any?): Boolean
    {
        if (this === other)
        {
            return true
        }
        if (other !is ListPurchasesPaginatedInput)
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
        // Keep this field order in step with equals; hashes 2, 0 and 1 give (31 * 2 + 0) * 31 + 1
        // = 1923.
        var result = filter.hashCode()
        result = 31 * result + pageNumber.hashCode()
        result = 31 * result + pageSize.hashCode()
        return result
    }

    override fun toString(): String
    {
        return "ListPurchasesPaginatedInput(filter=$filter, pageNumber=$pageNumber, pageSize=$pageSize)"
    }
}
