package nz.co.fenrevel.wrapper.model.response.motorslisting.seller

import com.fasterxml.jackson.annotation.JsonSubTypes
import com.fasterxml.jackson.annotation.JsonTypeInfo
import com.newrelic.agent.android.instrumentation.Instrumented

/**
 * Who sells a motors listing. The API names the kind in "__type" (e.g.
 * "Dealer:http://api.fenrevel.co.nz/v1"); a kind this app does not know reads as null.
 */
@Instrumented
@JsonTypeInfo(
    use = JsonTypeInfo.Id.NAME,
    include = JsonTypeInfo.As.PROPERTY,
    property = "__type",
    defaultImpl = Void::class
)
@JsonSubTypes(JsonSubTypes.Type(Dealer::class))
abstract class Seller
