/*
 * Request for shipping quotes, built through QuotesRequestBuilder. The builder checks that the
 * origin, the parcels and both pickup times are present before calling the protected constructor.
 * The destination address is optional and is passed through even when unset. Once built, the
 * origin ID is final and the other fields have no setters, so the request keeps the references it
 * was given.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

@Instrumented
public class QuotesRequest {
    /**
     * Held as a primitive int, while the builder keeps an Integer so that null can mean not yet
     * set.
     */
    private final int originAddressId;

    @NonNull
    private List<Parcel> parcels;

    @NonNull
    private Date minimumPickupTime;

    @NonNull
    private Date maximumPickupTime;

    private DeliveryAddress destinationAddress;

    /**
     * Protected rather than private, so subclasses and classes in this package can also create
     * instances without going through the builder's checks.
     */
    protected QuotesRequest(int originAddressId,
                         @NonNull List<Parcel> parcels,
                         @NonNull Date minimumPickupTime,
                         @NonNull Date maximumPickupTime,
                         DeliveryAddress destinationAddress) {

        this.originAddressId = originAddressId;
        this.parcels = parcels;
        this.minimumPickupTime = minimumPickupTime;
        this.maximumPickupTime = maximumPickupTime;
        this.destinationAddress = destinationAddress;
    }

    @Instrumented
    public static class QuotesRequestBuilder {
        private Integer originAddressId;
        private List<Parcel> parcels;
        private Date minimumPickupTime;
        private Date maximumPickupTime;
        private DeliveryAddress destinationAddress;

        @NonNull
        public QuotesRequestBuilder setOriginAddressId(int originAddressId) {
            this.originAddressId = originAddressId;
            return this;
        }

        @NonNull
        public QuotesRequestBuilder setParcels(@NonNull List<Parcel> parcels) {
            this.parcels = parcels;
            return this;
        }

        @NonNull
        public QuotesRequestBuilder setMinimumPickupTime(@NonNull Date minimumPickupTime) {
            this.minimumPickupTime = minimumPickupTime;
            return this;
        }

        @NonNull
        public QuotesRequestBuilder setMaximumPickupTime(@NonNull Date maximumPickupTime) {
            this.maximumPickupTime = maximumPickupTime;
            return this;
        }

        @NonNull
        public QuotesRequestBuilder setDestinationAddress(@NonNull DeliveryAddress destinationAddress) {
            this.destinationAddress = destinationAddress;
            return this;
        }

        @NonNull
        public QuotesRequest build() {
            if (originAddressId == null) {
                throw new IllegalStateException("You need to provide the originAddressId");
            }

            if (parcels == null) {
                throw new IllegalStateException("You need to provide the parcels");
            }

            if (minimumPickupTime == null) {
                throw new IllegalStateException("You need to provide the minimumPickupTime");
            }

            if (maximumPickupTime == null) {
                throw new IllegalStateException("You need to provide the maximumPickupTime");
            }

            return new QuotesRequest(originAddressId,
                    parcels,
                    minimumPickupTime,
                    maximumPickupTime,
                    destinationAddress);
        }
    }
}
