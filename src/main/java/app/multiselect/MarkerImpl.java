/*
 * Provides one shared instance of an empty MarkerBase subclass, created when the class
 * initialises.
 */
package app.multiselect;

import com.newrelic.agent.android.instrumentation.Instrumented;

import org.jetbrains.annotations.NotNull;

@Instrumented
public final class MarkerImpl extends MarkerBase {
    @NotNull
    public static final MarkerImpl instance;

    static {
        instance = new MarkerImpl();
    }
}
