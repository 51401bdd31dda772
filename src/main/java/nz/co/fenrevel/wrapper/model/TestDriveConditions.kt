package nz.co.fenrevel.wrapper.model

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.parcelize.Parcelize
import nz.co.fenrevel.wrapper.model.response.GenericResponse

/**
 * Representation of Test Drive Conditions
 *
 * @param allowsOtherLocation whether or not the test drive may take place at another location
 * @param contactEmail dealers contact email
 * @param conditions test drive conditions
 *
 */
@Instrumented
@Parcelize
public data class TestDriveConditions @JsonCreator constructor(
    @JsonProperty("AllowsOtherLocation") val allowsOtherLocation: Boolean,
    @JsonProperty("ContactEmail") private val contactEmail: String,
    @JsonProperty("Conditions") val conditions:String?
) : GenericResponse(), Parcelable
