/*
 * Accumulates shipping rate query parameters in a string-keyed map through a chained builder. Each
 * setter writes one fixed key and returns the same builder, so calling a setter twice keeps only
 * the last value. build returns the builder's own map, not a copy, so later setter calls still
 * change it.
 */
package nz.co.fenrevel.wrapper.model

import com.fasterxml.jackson.annotation.JsonCreator
import com.fasterxml.jackson.annotation.JsonProperty
import com.newrelic.agent.android.instrumentation.Instrumented

@Instrumented
class ShippingRatesQueryMap @JsonCreator private constructor() : HashMap<String, Any>() {

    /**
     * Collects the query parameters of a shipping rates request.
     */
    data class Builder @JsonCreator constructor(@JsonProperty val queryMap: ShippingRatesQueryMap = ShippingRatesQueryMap()) {
        /**
         * @param filterId the shipping benefits filter to apply
         */
        fun courierFilter(filterId: Long): Builder {
            queryMap["filter_id"] = filterId
            return this
        }

        fun signatureRequired(isSignatureRequired: Boolean): Builder {
            queryMap["is_signature_required"] = isSignatureRequired
            return this
        }

        /**
         * @param isRural whether to flag the listing as rural
         */
        fun rural(isRural: Boolean): Builder {
            queryMap["is_rural"] = isRural
            return this
        }

        fun packageOption(packageOptionId: Long): Builder {
            queryMap["packaging"] = packageOptionId
            return this
        }

        /**
         * The region value goes under the pickup_locality_id key, not under a region key.
         */
        fun pickupRegion(region: Long): Builder {
            queryMap["pickup_locality_id"] = region
            return this
        }

        fun weightOption(weightOptionId: Long): Builder {
            queryMap["weight_option_id"] = weightOptionId
            return this
        }

        /**
         * Dimensions are stored as Int while ids are stored as Long, so the map holds mixed value
         * types.
         */
        fun height(value: Int): Builder {
            queryMap["height"] = value
            return this
        }

        fun length(value: Int): Builder {
            queryMap["length"] = value
            return this
        }

        fun width(value: Int): Builder {
            queryMap["width"] = value
            return this
        }

        fun build(): ShippingRatesQueryMap {
            return queryMap
        }
    }
}
