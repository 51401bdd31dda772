package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;
import java.util.Date;
import java.util.List;

/**
 * The member's push notification settings: on or off, muted until, quiet times, and per type.
 */
@Instrumented
public class PushNotificationSettings {

    boolean isEnabled;
    Date mutedUntil;
    DoNotDisturbTimes doNotDisturb;
    List<NotificationType> notificationTypes;

    public PushNotificationSettings() {
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public Date getMutedUntil() {
        return mutedUntil;
    }

    public DoNotDisturbTimes getDoNotDisturb() {
        return doNotDisturb;
    }

    public List<NotificationType> getNotificationTypes() {
        return notificationTypes;
    }
}
