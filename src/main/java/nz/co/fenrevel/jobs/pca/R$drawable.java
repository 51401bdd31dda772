/*
 * Holds Android drawable resource identifiers for the jobs module as int constants, so code can
 * refer to images by name instead of by numeric id.
 */
package nz.co.fenrevel.jobs.pca;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int no_photo_jobs = 2131232251;

  public static final int salaryhomebackground = 2131232394;

  public static final int tune = 2131232671;

  public static final int vd_share = 2131232756;

  public static final int watchlist_add_shadow = 2131232811;
}
