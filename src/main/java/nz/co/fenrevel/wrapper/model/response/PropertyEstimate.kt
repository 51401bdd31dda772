package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * An estimate of a property's value or rent.
 */
@Instrumented
@Parcelize
data class PropertyEstimate(
    val type: String? = null,
    val estimate: Int? = null,
    val lowerEstimate: Int? = null,
    val upperEstimate: Int? = null
) : Parcelable
