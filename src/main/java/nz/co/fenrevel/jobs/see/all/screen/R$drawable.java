/*
 * Holds integer resource identifiers for two drawables, exposed as compile-time constants.
 */
package nz.co.fenrevel.jobs.see.all.screen;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int no_photo_jobs = 2131232251;

  public static final int watchlist_add_shadow = 2131232811;
}
