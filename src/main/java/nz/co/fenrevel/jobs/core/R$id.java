/*
 * View ID constant that core module code refers to by name.
 */
package nz.co.fenrevel.jobs.core;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int fragment_container = 0x7f0a05f6;
}
