/*
 * Holds drawable resource IDs as int constants, one per image resource, for calls such as
 * ImageView.setImageResource or ContextCompat.getDrawable that load the picture at run time.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
    public static final int arrow_uturn_left_24 = 2131231045;
    public static final int basic_arrow_right_16 = 2131231093;
    public static final int calendar_plus_24 = 2131231219;
    /**
     * error_loading_image here and error_loading_image in R$string share a name but are separate
     * IDs with different values, one naming an image and the other a text.
     */
    public static final int error_loading_image = 2131231482;
    public static final int error_loading_image_wide = 2131231483;
    public static final int ic_empty_company_logo = 2131231778;
    public static final int ic_offered_to_count_16 = 2131231896;
    public static final int ic_shop_wallet_16 = 2131231936;
    public static final int ic_truck_delivery_16 = 2131231960;
    public static final int icon_play = 2131231993;
    public static final int insurance_logo = 2131232011;
    public static final int option_menu = 2131232279;
    public static final int placeholder_ad = 2131232317;
    public static final int tag_2 = 2131232561;
    public static final int three_d_tour = 2131232613;
}
