/*
 * Builds the query parameters for a courier rates request as a map with string keys. The Builder
 * fills one CourierRatesQueryMap, and each setter stores one value under the key the request
 * takes. From option objects such as PackageOption, PickupRegion or CourierFilter it takes only
 * the id. Setters can be called in any order. Calling one twice overwrites the earlier value, and
 * a key that is never set is absent from the map.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.HashMap;

/**
 * A QueryMap class used to ask the courier rates of a parcel; the keys are those the courier rates
 * call takes (see {@link ShippingRatesQueryMap}).
 */
@Instrumented
public class CourierRatesQueryMap extends HashMap<String, Object> {

    /**
     * Each setter writes into the same map and returns this. build() returns that same instance.
     */
    public static final class Builder {
        /**
         * build() returns this same instance, so setter calls made after build() change the map
         * that was already returned; use a new Builder for each query.
         */
        CourierRatesQueryMap instance = new CourierRatesQueryMap();

        @NonNull
        public Builder setPackageOption(@NonNull PackageOption packageOption) {
            instance.put("packaging", packageOption.getId());
            return this;
        }

        @NonNull
        public Builder setWeightOption(@NonNull WeightOption weightOption) {
            instance.put("weight_option_id", weightOption.getId());
            return this;
        }

        @NonNull
        public Builder setPickupRegion(@NonNull PickupRegion pickupRegion) {
            instance.put("pickup_locality_id", pickupRegion.getId());
            return this;
        }

        @NonNull
        public Builder setIsRural(boolean isRural) {
            instance.put("is_rural", isRural);
            return this;
        }

        /**
         * Length, width and height are stored as given, with no unit conversion or range check.
         */
        @NonNull
        public Builder setLength(int length) {
            instance.put("length", length);
            return this;
        }

        @NonNull
        public Builder setWidth(int width) {
            instance.put("width", width);
            return this;
        }

        @NonNull
        public Builder setHeight(int height) {
            instance.put("height", height);
            return this;
        }

        @NonNull
        public Builder setCourierFilter(@NonNull CourierFilter courierFilter) {
            instance.put("filter_id", courierFilter.getId());
            return this;
        }

        @NonNull
        public Builder setIsSignatureRequired(boolean isSignatureRequired) {
            instance.put("is_signature_required", isSignatureRequired);
            return this;
        }

        public CourierRatesQueryMap build() {
            return instance;
        }
    }
}
