/*
 * Builds the payload for booking a parcel pickup from an accepted quote. It extends QuotesRequest,
 * passing the origin address id, parcels, pickup window and delivery address to it, and adds the
 * booking-only fields as finals. The private constructor is reachable only through
 * BookingRequestBuilder. The builder stores each value in a nullable field, and build() rejects a
 * missing required value with an IllegalStateException before any object is created. Pickup and
 * delivery instructions, contact phone, destination address, top-up request and booking name are
 * optional and may stay null.
 */
package nz.co.fenrevel.wrapper.model.request;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;
import java.util.List;

import nz.co.fenrevel.wrapper.model.AcceptedQuote;
import nz.co.fenrevel.wrapper.model.DeliveryAddress;
import nz.co.fenrevel.wrapper.model.Parcel;

@Instrumented
public class BookingRequest extends QuotesRequest {

    @NonNull
    private final AcceptedQuote acceptedQuote;
    /**
     * This field and the other optional fields up to bookingName are copied from the builder
     * without checks, so they are null whenever the matching setter was never called.
     */
    private final String pickupInstructions;
    private final String deliveryInstructions;
    private final String originContactPhone;
    private final boolean hasAgreedWithTerms;
    private final boolean willPrintLabel;
    private final boolean isUnattendedPickup;
    private final TopUpAccountRequest topUpAccountRequest;
    private final String bookingName;

    /**
     * The parameter order has to match the argument order in build(), since several neighbouring
     * parameters share a type and would be swapped silently.
     */
    private BookingRequest(int originAddressId,
                           @NonNull List<Parcel> parcels,
                           @NonNull Date minimumPickupTime,
                           @NonNull Date maximumPickupTime,
                           @NonNull AcceptedQuote acceptedQuote,
                           String pickupInstructions,
                           String deliveryInstructions,
                           String originContactPhone,
                           boolean hasAgreedWithTerms,
                           boolean willPrintLabel,
                           boolean isUnattendedPickup,
                           DeliveryAddress deliveryAddress,
                           TopUpAccountRequest topUpAccountRequest,
                           String bookingName) {
        // Java requires the superclass constructor to run first. The builder's destinationAddress
        // is passed through here as the QuotesRequest deliveryAddress.
        super(originAddressId, parcels, minimumPickupTime, maximumPickupTime, deliveryAddress);
        this.acceptedQuote = acceptedQuote;
        this.pickupInstructions = pickupInstructions;
        this.deliveryInstructions = deliveryInstructions;
        this.originContactPhone = originContactPhone;
        this.hasAgreedWithTerms = hasAgreedWithTerms;
        this.willPrintLabel = willPrintLabel;
        this.isUnattendedPickup = isUnattendedPickup;
        this.topUpAccountRequest = topUpAccountRequest;
        this.bookingName = bookingName;
    }

    @Instrumented
    public static class BookingRequestBuilder {
        /**
         * The id is boxed so that null can mean "not set". A plain int would default to 0, and
         * build() could not tell that apart from a real id of 0.
         */
        private Integer originAddressId;
        private List<Parcel> parcels;
        private Date minimumPickupTime;
        private Date maximumPickupTime;
        private AcceptedQuote acceptedQuote;
        private String pickupInstructions;
        private String originContactPhone;
        /**
         * The three flags are Boolean rather than boolean for the same reason, so build() can
         * require that each one was chosen explicitly.
         */
        private Boolean hasAgreedWithTerms;
        private Boolean willPrintLabel;
        private Boolean isUnattendedPickup;
        private String deliveryInstructions;
        /**
         * The value is named destinationAddress here but passed to the superclass as its
         * deliveryAddress.
         */
        private DeliveryAddress destinationAddress;
        private TopUpAccountRequest topUpAccountRequest;
        private String bookingName;

        @NonNull
        public BookingRequestBuilder setOriginAddressId(int originAddressId) {
            // Each setter overwrites any earlier value, so the last call wins, and returning this
            // allows chained calls.
            this.originAddressId = originAddressId;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setParcels(@NonNull List<Parcel> parcels) {
            this.parcels = parcels;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setMinimumPickupTime(@NonNull Date minimumPickupTime) {
            this.minimumPickupTime = minimumPickupTime;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setMaximumPickupTime(@NonNull Date maximumPickupTime) {
            this.maximumPickupTime = maximumPickupTime;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setDestinationAddress(@NonNull DeliveryAddress destinationAddress) {
            this.destinationAddress = destinationAddress;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setAcceptedQuote(@NonNull AcceptedQuote acceptedQuote) {
            this.acceptedQuote = acceptedQuote;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setPickupInstructions(@NonNull String pickupInstructions) {
            this.pickupInstructions = pickupInstructions;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setDeliveryInstructions(@NonNull String deliveryInstructions) {
            this.deliveryInstructions = deliveryInstructions;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setOriginContactPhone(@NonNull String originContactPhone) {
            this.originContactPhone = originContactPhone;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setHasAgreedWithTerms(@NonNull final Boolean hasAgreedWithTerms) {
            this.hasAgreedWithTerms = hasAgreedWithTerms;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setWillPrintLabel(@NonNull Boolean willPrintLabel) {
            this.willPrintLabel = willPrintLabel;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setIsUnattendedPickup(@NonNull Boolean isUnattendedPickup) {
            this.isUnattendedPickup = isUnattendedPickup;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setTopUpAccountRequest(@NonNull TopUpAccountRequest topUpAccountRequest) {
            this.topUpAccountRequest = topUpAccountRequest;
            return this;
        }

        @NonNull
        public BookingRequestBuilder setBookingName(final String bookingName) {
            this.bookingName = bookingName;
            return this;
        }

        @NonNull
        public BookingRequest build() {
            // Together the Integer and Boolean checks also make it safe to unbox originAddressId,
            // hasAgreedWithTerms and isUnattendedPickup in the constructor call below.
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
            if (acceptedQuote == null) {
                throw new IllegalStateException("You need to provide the acceptedQuote");
            }
            if (hasAgreedWithTerms == null) {
                throw new IllegalStateException("You need to provide the hasAgreedWithTerms");
            }
            if (isUnattendedPickup == null) {
                throw new IllegalStateException("You need to provide the isUnattendedPickup");
            }
            if (willPrintLabel == null) {
                throw new IllegalStateException("You need to provide the willPrintLabel");
            }

            // willPrintLabel is checked above, so unboxing it for the boolean parameter cannot
            // throw a NullPointerException here.
            return new BookingRequest(originAddressId,
                                      parcels,
                                      minimumPickupTime,
                                      maximumPickupTime,
                                      acceptedQuote,
                                      pickupInstructions,
                                      deliveryInstructions,
                                      originContactPhone,
                                      hasAgreedWithTerms,
                                      willPrintLabel,
                                      isUnattendedPickup,
                                      destinationAddress,
                                      topUpAccountRequest,
                                      bookingName);
        }
    }
}
