package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * A subject a member can complain about.
 */
@Instrumented
public class ComplaintSubject {

    int id;
    String name;

    public ComplaintSubject() {
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
