package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.ShippingRate;

/**
 * Courier rates for a parcel.
 */
@Instrumented
public class CourierRatesResponse extends GenericResponse {

    List<ShippingRate> rates;

    public CourierRatesResponse() {
    }

    public List<ShippingRate> getRates() {
        return rates;
    }
}
