package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One kind of push notification and whether it is on.
 */
@Instrumented
public class NotificationType {

    String name;
    String displayName;
    boolean isEnabled;

    public NotificationType() {
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
