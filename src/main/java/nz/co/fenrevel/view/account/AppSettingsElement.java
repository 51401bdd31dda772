/*
 * View contract for rendering notification settings, their enable mode and the mute status.
 */
package nz.co.fenrevel.view.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface AppSettingsElement {
    void renderNotificationSettings();
    void updateNotificationOptions(boolean isEnableMode);
    void renderMuteStatus(boolean isEnabled, String nextDay);
}
