/*
 * View contract that renders a do-not-disturb window from hours and their display text, and
 * supplies a next-day format string.
 */
package nz.co.fenrevel.view.account;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public interface DoNotDisturbElement {
    void render(boolean showSwitch, int startHour, String startHourText, int endHour, String endHourText);

    @NonNull
    String getNextDayFormatString();
}
