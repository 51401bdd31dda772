/*
 * Holds int handles for shared dimension resources, such as the keylines, the toolbar elevation
 * and the stripe sizes. The values are compile-time constants, so callers embed them instead of
 * reading this class at runtime.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  public static final int elevation_toolbar = 2131165470;

  public static final int first_keyline = 2131165515;

  public static final int home_stripe_shimmer_width = 2131165550;

  public static final int home_stripe_shimmer_width_center = 2131165551;

  public static final int search_stripe_corner = 2131166689;

  public static final int search_stripe_cut = 2131166690;

  public static final int second_keyline = 2131166732;
}
