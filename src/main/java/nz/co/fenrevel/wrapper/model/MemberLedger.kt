package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * A page of the member's account statement.
 */
@Instrumented
@Parcelize
data class MemberLedger(
    val totalCount: Int = 0,
    val page: Int = 0,
    val pageSize: Int = 0,
    @field:JsonProperty("List") val list: List<MemberLedgerItem>? = null
) : Parcelable
