/*
 * Integer ids of the drawable resources for the property home screen, covering icons and
 * placeholder images. Code passes an id to an Android resource lookup, which loads the image. Each
 * field is a compile-time constant, so its value is copied into the code that reads it, and that
 * code must be recompiled if a value changes.
 */
package nz.co.fenrevel.propertyhome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int ic_appraisal = 2131231705;

    public static final int ic_bathroom = 2131231718;

    public static final int ic_bedroom = 2131231719;

    public static final int ic_clock = 2131231753;

    public static final int ic_house_16 = 2131231811;

    public static final int ic_icon_commercial_for_lease = 2131231813;

    public static final int ic_icon_commercial_for_sale = 2131231814;

    public static final int ic_icon_flatmates = 2131231815;

    public static final int ic_icon_residential_for_rent = 2131231816;

    public static final int ic_icon_residential_for_sale = 2131231817;

    public static final int ic_icon_retirement = 2131231818;

    public static final int ic_icon_rural_for_sale = 2131231819;

    public static final int ic_parking = 2131231898;

    public static final int ic_price_tag = 2131231907;

    public static final int ic_profile_agent = 2131231911;

    /**
     * The light and dark variants are separate ids, so the caller chooses which one to use.
     */
    public static final int ic_start_listing_dark = 2131231944;

    public static final int ic_start_listing_light = 2131231945;

    public static final int ic_track_your_home = 2131231952;

    /**
     * Two separate ids for the added and empty states, so a caller showing watchlist state picks
     * one of these two values.
     */
    public static final int ic_watchlist_added = 2131231975;

    public static final int ic_watchlist_empty = 2131231976;

    public static final int placeholder_property = 2131232321;

    public static final int sold_icon_24 = 2131232502;

    public static final int tg_arrow_back = 2131232583;

}
