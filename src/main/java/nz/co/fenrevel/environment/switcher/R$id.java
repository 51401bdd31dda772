/*
 * Holds int view ids for the environment switcher package, passed to Android lookups such as
 * findViewById. The numbers only match the packaged resource table, so code should use these
 * fields and never copies of their values.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int apiEnvironmentRecyclerView = 2131362035;

  public static final int contentLayout = 2131362611;

  public static final int debugIndicatorLayout = 2131362732;

  public static final int floatingSearchView = 2131363267;

  public static final int primaryTextView = 2131364420;

  public static final int rightIconImageView = 2131364621;

  public static final int statusIndicatorImageView = 2131364927;

  public static final int tertiaryTextView = 2131365056;

  public static final int textView = 2131365074;

  public static final int textViewEnvironment = 2131365117;
}
