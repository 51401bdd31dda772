package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The roof material of a property, as the property data names it (e.g. "Iron").
 */
@Instrumented
@Parcelize
data class RoofMaterial @JsonCreator constructor(@get:JsonValue val description: String?) : Parcelable
