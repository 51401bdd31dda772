package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.CourierFilter;
import nz.co.fenrevel.wrapper.model.PickupRegion;

/**
 * The options of the shipping calculator: courier filters and pick up regions.
 */
@Instrumented
public class CalculatorOptionsResponse extends ShippingGenericResponse {

    List<CourierFilter> courierFilters;
    List<PickupRegion> pickupRegions;

    public CalculatorOptionsResponse() {
    }

    public List<CourierFilter> getCourierFilters() {
        return courierFilters;
    }

    public List<PickupRegion> getPickupRegions() {
        return pickupRegions;
    }
}
