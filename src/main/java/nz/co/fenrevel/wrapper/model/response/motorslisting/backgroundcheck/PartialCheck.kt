package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck

import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/** A background check without money owing, which can be bought separately. */
@Instrumented
@Parcelize
data class PartialCheck(
    override val motorWebUrl: String? = null,
    val numberPlate: String? = null,
    val vin: String? = null,
    val generatedAt: Date? = null,
    val reportedStolen: Boolean = false,
    val importStatus: ImportStatus = ImportStatus.NZ_NEW,
    val reregistered: Boolean = false
) : BackgroundCheck()
