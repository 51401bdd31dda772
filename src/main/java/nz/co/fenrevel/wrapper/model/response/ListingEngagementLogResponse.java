/*
 * Adds a count to the shared outcome fields; deserialisation fills it, as the class has no setter.
 */
package nz.co.fenrevel.wrapper.model.response;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of logging listing engagements.
 */
@Instrumented
public class ListingEngagementLogResponse extends GenericResponse {

    int count;

    public ListingEngagementLogResponse() {
    }

    public int getCount() {
        return count;
    }
}
