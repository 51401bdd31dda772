/*
 * Holds one drawable resource id, no_photo_jobs, as an inlined constant.
 */
package nz.co.fenrevel.jobs.apply;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int no_photo_jobs = 0x7f0805fb;
}
