/*
 * Three layout kinds for introduction feed events, each carrying a fixed negative number exposed
 * through the EventLayout interface.
 */
package nz.co.fenrevel.fenrevel.feature.activityfeed.introduction;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.ActivityFeedEvent;

@Instrumented
public enum IntroductionLayoutType implements ActivityFeedEvent.EventLayout {
    LOVE_INTRODUCTION(-4),
    UNDO_INTRODUCTION(-3),
    DISMISS_INTRODUCTION(-2);

    /**
     * Set once per constant to -4, -3 or -2, and each number belongs to exactly one constant.
     */
    private final int intValue;

    IntroductionLayoutType(int intValue) {
        this.intValue = intValue;
    }

    @Override
    public int getIntValue() {
        return intValue;
    }
}
