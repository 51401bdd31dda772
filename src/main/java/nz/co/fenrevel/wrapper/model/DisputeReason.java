package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A reason a buyer can give for a buyer protection dispute: its id (sent back in the dispute
 * request) and the text shown for it.
 */
@Instrumented
public class DisputeReason {

    int id;
    String description;

    public DisputeReason() {
    }

    public int getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }
}
