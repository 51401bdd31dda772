/*
 * Holds the shipping calculator's choices, courier filters and pick up regions, on top of the
 * shared shipping response fields, and carries them across a Parcel. The Parcel constructor lets
 * ShippingGenericResponse read its fields first and then reads the two lists. writeToParcel
 * mirrors this by calling writeShippingFields before writing the lists, so the base part of the
 * stream comes first in both directions.
 */
package nz.co.fenrevel.wrapper.model.response;

import android.os.Parcel;
import android.os.Parcelable;
import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

/**
 * The options of the shipping calculator: courier filters and pick up regions.
 */
@Instrumented
public class CalculatorOptionsResponse extends ShippingGenericResponse implements Parcelable {

    public static final Parcelable.Creator<CalculatorOptionsResponse> CREATOR = new Parcelable.Creator<CalculatorOptionsResponse>() {
        @Override
        public CalculatorOptionsResponse createFromParcel(Parcel in) {
            return new CalculatorOptionsResponse(in);
        }

        @Override
        public CalculatorOptionsResponse[] newArray(int size) {
            return new CalculatorOptionsResponse[size];
        }
    };

    List<CourierFilter> courierFilters;
    List<PickupRegion> pickupRegions;

    public CalculatorOptionsResponse() {
    }

    protected CalculatorOptionsResponse(Parcel in) {
        super(in);
        // createTypedArrayList returns null when writeTypedList was given a null list, so an
        // absent list stays null rather than becoming empty.
        courierFilters = in.createTypedArrayList(CourierFilter.CREATOR);
        pickupRegions = in.createTypedArrayList(PickupRegion.CREATOR);
    }

    public List<CourierFilter> getCourierFilters() {
        return courierFilters;
    }

    public List<PickupRegion> getPickupRegions() {
        return pickupRegions;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must match the read order of the Parcel constructor.
        writeShippingFields(dest, flags);
        dest.writeTypedList(courierFilters);
        dest.writeTypedList(pickupRegions);
    }
}
