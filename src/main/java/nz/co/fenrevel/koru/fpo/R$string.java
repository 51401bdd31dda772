/*
 * Integer ids of the string resources this package refers to, resolved to text through getString.
 * The wording and any format placeholders live in the string resource files, so code that fills in
 * arguments must agree with those files, not with these constants.
 */
package nz.co.fenrevel.koru.fpo;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int bids = 2132017581;

  public static final int buy_now = 2132017734;

  public static final int fpo_duration = 2132018948;

  public static final int listing_closed_header = 2132019409;

  public static final int make_offer_description = 2132019610;

  public static final int offer_commitment_link = 2132020172;

  public static final int offer_commitment_suffix = 2132020173;

  public static final int offer_commitment_text = 2132020174;

  public static final int send_offer = 2132021218;

  public static final int start_price = 2132021377;

  public static final int views = 2132021844;

  public static final int watchlisted = 2132021866;

  public static final int your_offer_price = 2132021971;
}
