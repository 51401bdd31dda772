package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/** A full background check: stolen, damaged on import, re-registered and money owing. */
@Instrumented
@Parcelize
data class FullCheck(
    override val motorWebUrl: String? = null,
    val numberPlate: String? = null,
    val vin: String? = null,
    val generatedAt: Date? = null,
    val reportedStolen: Boolean = false,
    val importStatus: ImportStatus = ImportStatus.NZ_NEW,
    val reregistered: Boolean = false,
    val moneyOwing: Boolean = false
) : BackgroundCheck()
