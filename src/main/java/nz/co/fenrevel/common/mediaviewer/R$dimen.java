/*
 * Resource id constant for looking up the thumbnail_container_height dimension.
 */
package nz.co.fenrevel.common.mediaviewer;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int thumbnail_container_height = 2131166786;
}
