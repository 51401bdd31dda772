package nz.co.fenrevel.wrapper.model.response.motorslisting.backgroundcheck

import android.os.Parcelable
import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * The background check of a vehicle: a full one, a partial one (no money-owing check) or none. The
 * API names the kind in "__type"; every kind links to the report's page.
 */
@Instrumented
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "__type", defaultImpl = NoCheck::class)
@JsonSubTypes(
    JsonSubTypes.Type(value = FullCheck::class, name = "FullCheck"),
    JsonSubTypes.Type(value = PartialCheck::class, name = "PartialCheck"),
    JsonSubTypes.Type(value = NoCheck::class, name = "NoCheck")
)
sealed class BackgroundCheck : Parcelable {
    abstract val motorWebUrl: String?
}
