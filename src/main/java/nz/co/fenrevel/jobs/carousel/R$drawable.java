/*
 * Drawable resource ID constant that carousel code references by name.
 */
package nz.co.fenrevel.jobs.carousel;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int no_photo_jobs = 0x7f0805fb;
}
