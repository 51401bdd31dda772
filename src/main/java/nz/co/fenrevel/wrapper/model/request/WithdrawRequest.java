/*
 * Immutable request to withdraw a listing, holding its id, whether it sold, and an optional reason
 * and sale price as strings. Callers outside the package build it with the nested Builder. The
 * Builder takes the id and type up front and the optional values through chained setters.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public class WithdrawRequest {
    @NonNull
    private final String listingId;
    @NonNull
    private final Type type;
    private final String reason;
    private final String salePrice;

    /**
     * Package-private, so code in other packages must go through Builder.
     */
    WithdrawRequest(@NonNull String listingId, @NonNull Type type, String reason, String salePrice) {
        this.listingId = listingId;
        this.type = type;
        this.reason = reason;
        this.salePrice = salePrice;
    }

    @Instrumented
    public enum Type {
        LISTING_WAS_SOLD(1),
        LISTING_WAS_NOT_SOLD(2);

        private final int intValue;

        Type(int intValue) {
            this.intValue = intValue;
        }

        @JsonValue
        public int getIntValue() {
            return intValue;
        }
    }

    @Instrumented
    public static class Builder {
        @NonNull
        private final String listingId;
        @NonNull
        private final Type type;
        private String reason;
        private String salePrice;

        /**
         * The id and type are required at construction, while reason and salePrice stay null
         * unless set.
         */
        public Builder(@NonNull String listingId, @NonNull Type type) {
            this.listingId = listingId;
            this.type = type;
        }

        @NonNull
        public Builder setReason(String reason) {
            this.reason = reason;
            return this;
        }

        @NonNull
        public Builder setSalePrice(String salePrice) {
            this.salePrice = salePrice;
            return this;
        }

        /**
         * No validation runs here; any null passed to the Builder reaches the request unchanged.
         */
        @NonNull
        public WithdrawRequest build() {
            return new WithdrawRequest(listingId, type, reason, salePrice);
        }
    }
}
