/*
 * Resource id constant used to look up status_bar_color from app resources.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
  public static final int status_bar_color = 2131101222;
}
