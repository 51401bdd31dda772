/*
 * Holds integer drawable resource IDs for this package's screens. Because they are static final
 * int constants, their values are copied into any code that reads them at compile time.
 */
package nz.co.fenrevel.jobs.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int eye_16 = 2131231570;

  public static final int jobs_homepage_empty = 2131232017;

  public static final int lock_16 = 2131232082;

  public static final int no_docs_tmj_illustration = 2131232248;

  public static final int profile_tile_image = 2131232357;

  public static final int vd_email = 2131232720;

  public static final int vd_phone = 2131232748;
}
