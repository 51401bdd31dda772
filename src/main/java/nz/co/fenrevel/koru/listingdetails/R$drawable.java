/*
 * Holds Android drawable resource ids for the listingdetails package, as int constants passed to
 * calls that load images by id.
 */
package nz.co.fenrevel.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int empty_state_offers = 2131231471;

  public static final int ic_shop_wallet_16 = 2131231936;

  public static final int ic_truck_delivery_16 = 2131231960;

  public static final int profile_framed = 2131232347;

  public static final int social_share_24 = 2131232492;
}
