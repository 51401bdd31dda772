/*
 * Extends the generic API response with a viewing id and a list of viewing slots. Both are null on
 * a fresh instance and are exposed only through getters.
 */
package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The outcome of booking a rental viewing.
 */
@Instrumented
public class RentiResponse extends nz.co.fenrevel.wrapper.model.response.GenericResponse {

    String viewingId;
    java.util.List<RentiViewingTime> viewingTimes;

    public RentiResponse() {
    }

    public String getViewingId() {
        return viewingId;
    }

    public java.util.List<RentiViewingTime> getViewingTimes() {
        return viewingTimes;
    }
}
