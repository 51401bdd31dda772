package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The decade the main building was built of a property, as the property data names it (e.g. "1990s").
 */
@Instrumented
@Parcelize
data class DecadeBuilt @JsonCreator constructor(@get:JsonValue val description: String?) : Parcelable
