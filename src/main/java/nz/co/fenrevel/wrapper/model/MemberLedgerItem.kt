package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * One entry of the member's account statement.
 */
@Instrumented
@Parcelize
data class MemberLedgerItem(
    val ledgerId: Long? = null,
    val type: Int = 0,
    val date: Date = Date(),
    val description: String = "",
    val credit: Double? = null,
    val debit: Double? = null,
    val balance: Double? = null,
    val referenceId: String? = null,
    val purchaseId: String? = null
) : Parcelable
