package nz.co.fenrevel.wrapper.model.response.propertydetails

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonValue
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize

/**
 * The wall material of a property, as the property data names it (e.g. "Weatherboard").
 */
@Instrumented
@Parcelize
data class WallMaterial @JsonCreator constructor(@get:JsonValue val description: String?) : Parcelable
