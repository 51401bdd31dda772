package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * One kind of push notification and whether it is on.
 */
@Instrumented
public class NotificationType {

    String id;
    String name;
    String displayName;
    String description;
    String group;
    PushNotificationPriority priority;
    boolean isEnabled;

    public NotificationType() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getDescription() {
        return description;
    }

    public String getGroup() {
        return group;
    }

    public PushNotificationPriority getPriority() {
        return priority;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
