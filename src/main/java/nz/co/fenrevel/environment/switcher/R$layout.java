/*
 * Holds the int layout resource ids of the environment switcher package, the handles passed to
 * inflation calls such as LayoutInflater.inflate or setContentView.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
  public static final int api_environment_view = 2131558472;

  public static final int environment_indicator = 2131558842;

  public static final int environment_switcher_dialog_fragment = 2131558843;

  public static final int environment_title_view = 2131558844;

  public static final int no_results_view = 2131559267;
}
