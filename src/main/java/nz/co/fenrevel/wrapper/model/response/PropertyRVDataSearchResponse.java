/*
 * Wraps, in one list, the property data records found for an address, on top of what it inherits
 * from GenericResponse.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.List;
import nz.co.fenrevel.wrapper.model.response.propertydetails.PropertyDataDetails;

/**
 * Property data found for an address.
 */
@Instrumented
public class PropertyRVDataSearchResponse extends GenericResponse {

    /**
     * Null when never set, not an empty list.
     */
    List<PropertyDataDetails> results;

    public PropertyRVDataSearchResponse() {
    }

    public List<PropertyDataDetails> getResults() {
        return results;
    }
}
