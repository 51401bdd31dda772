/*
 * Resource identifier of the raw resource watchlistanim, opened by id at runtime.
 */
package nz.co.fenrevel.fenrevel.ui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int watchlistanim = 2131951635;
}
