/*
 * Provides one shared instance of an empty SentinelBase subclass, created when the class
 * initialises; it holds no state.
 */
package app.multiselect;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class SentinelImpl extends SentinelBase {
    @NotNull
    public static final SentinelImpl instance;

    static {
        instance = new SentinelImpl();
    }
}
