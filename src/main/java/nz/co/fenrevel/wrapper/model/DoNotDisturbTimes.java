package nz.co.fenrevel.wrapper.model;

import com.newrelic.agent.android.instrumentation.Instrumented;

/**
 * The hours in which no push notification is sent.
 */
@Instrumented
public class DoNotDisturbTimes {

    String startTime;
    String endTime;

    public DoNotDisturbTimes() {
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
