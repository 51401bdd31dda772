/*
 * Holds integer ids for two dimension resources: the card margin and the first card margin.
 */
package nz.co.fenrevel.common.stripe;

import androidx.annotation.DimenRes;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$dimen {
  @DimenRes
  public static final int stripe_card_margin = 2131166774;

  @DimenRes
  public static final int stripe_first_card_margin = 2131166775;
}
