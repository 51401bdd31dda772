package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/** A school zone a property may be in. */
@Instrumented
@Parcelize
data class SchoolZone(
    val zoneId: Int = 0,
    val name: String? = null,
    val inZone: Boolean = false
) : Parcelable
