/*
 * Plural string resource id for the questions error message.
 */
package nz.co.fenrevel.jobs.apply;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
  public static final int questions_error_msg = 0x7f120040;
}
