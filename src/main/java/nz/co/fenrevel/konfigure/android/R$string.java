/*
 * Integer ids of string resources, resolved to text with getString. The text itself lives in the
 * string resource files, not here.
 */
package nz.co.fenrevel.konfigure.android;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int cancel = 2132017819;

  public static final int config_blank_error = 2132017999;

  public static final int configuration = 2132018004;

  public static final int edit_config = 2132018401;

  public static final int ok = 2132020231;
}
