/*
 * Integer IDs of the new car showroom strings this feature uses, including a base URL and carousel
 * texts. They are static final constants, so code that uses them embeds the numbers at compile
 * time.
 */
package nz.co.fenrevel.feature.ncsrecommendations;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int new_car_showroom_base_url = 2132020034;

  public static final int new_car_showroom_carousel_explore = 2132020035;

  public static final int new_car_showroom_carousel_explore_all = 2132020036;

  public static final int new_car_showroom_carousel_explore_url = 2132020037;

  public static final int new_car_showroom_carousel_from_price = 2132020038;

  public static final int new_car_showroom_carousel_title = 2132020039;

  public static final int new_car_showroom_carousel_view_model_spec = 2132020040;
}
