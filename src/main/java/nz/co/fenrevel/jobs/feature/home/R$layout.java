/*
 * Holds the integer resource id of one home list-item layout.
 */
package nz.co.fenrevel.jobs.feature.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int recycler_view_item_searches_on_home = 2131559335;
}
