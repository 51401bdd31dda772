/*
 * Declares two raw resource ids, opened as byte streams with Resources.openRawResource. The caller
 * must close the stream it gets back.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$raw {
    public static final int local_search_map_style = 2131951628;
    public static final int motors_cards_onboarding = 2131951629;
}
