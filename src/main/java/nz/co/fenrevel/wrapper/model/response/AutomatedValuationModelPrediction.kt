package nz.co.fenrevel.wrapper.model.response

import android.os.Parcelable
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * An automated estimate of a property's value, with its range and when it was made.
 */
@Instrumented
@Parcelize
data class AutomatedValuationModelPrediction(
    val estimate: Int? = null,
    val lowerEstimate: Int? = null,
    val upperEstimate: Int? = null,
    val predictionDate: Date? = null
) : Parcelable
