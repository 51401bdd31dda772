/*
 * Holds string resource ids for the environment switcher, resolved to text through calls such as
 * getString.
 */
package nz.co.fenrevel.environment.switcher;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int cute = 2132018164;

  public static final int managed_environments = 2132019623;

  public static final int non_existent_environment_error = 2132020115;
}
