/*
 * Maps color resource names to the integer IDs that Android color lookups such as
 * ContextCompat.getColor take. The ID is a handle and not the color itself, so passing one to a
 * setter that expects an ARGB int compiles but paints a wrong color. Every field is a constant
 * variable, so its value is copied into calling classes when they are compiled, and a changed
 * value takes effect only once they are rebuilt. Names run in ASCII order, and the values rise
 * with them.
 */
package nz.norbenex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color
{
    public static final int black = 2131099699;
    /**
     * Only the steps 10, 20, 30, 50, 500 and 800 of bluff_oyster exist here, so a reference to a
     * step such as 40 fails at compile time.
     */
    public static final int bluff_oyster_10 = 2131099707;
    public static final int bluff_oyster_20 = 2131099709;
    public static final int bluff_oyster_30 = 2131099711;
    public static final int bluff_oyster_50 = 2131099715;
    public static final int bluff_oyster_500 = 2131099716;
    public static final int bluff_oyster_800 = 2131099719;
    public static final int blurple_400 = 2131099721;
    public static final int feijoa_10 = 2131099919;
    public static final int feijoa_400 = 2131099925;
    public static final int feijoa_500 = 2131099928;
    public static final int feijoa_600 = 2131099929;
    public static final int glacier_900 = 2131099955;
    public static final int hokey_pokey_10 = 2131099974;
    public static final int hokey_pokey_400 = 2131099981;
    public static final int hokey_pokey_600 = 2131099985;
    public static final int inverted_card_surface = 2131099995;
    /**
     * Field names copy the resource name exactly, case included, which is why this one alone is
     * camel-cased.
     */
    public static final int md_theme_onPrimary = 2131100851;
    public static final int pohutukawa_600 = 2131101148;
    public static final int silver_fern_600 = 2131101209;
    /**
     * The input field colors come in trios: start icon tint 2131101240 with error 2131101238 and
     * success 2131101239, and the same for stroke.
     */
    public static final int tangram_input_field_start_icon_error_tint = 2131101238;
    public static final int tangram_input_field_start_icon_success_tint = 2131101239;
    public static final int tangram_input_field_start_icon_tint = 2131101240;
    public static final int tangram_input_field_stroke = 2131101241;
    public static final int tangram_input_field_stroke_error = 2131101242;
    public static final int tangram_input_field_stroke_success = 2131101243;
    public static final int tangram_selectable_border_color = 2131101248;
    public static final int tangram_text_color_primary_opacity = 2131101249;
    public static final int tasman_10 = 2131101253;
    public static final int tasman_400 = 2131101259;
    public static final int tasman_500 = 2131101262;
    public static final int tasman_600 = 2131101263;
    public static final int tasman_700 = 2131101264;
    /**
     * Checked and unchecked pairs for chip background and chip icon, four IDs in all.
     */
    public static final int tg_chip_background_checked = 2131101292;
    public static final int tg_chip_background_unchecked = 2131101293;
    public static final int tg_chip_icon_checked = 2131101294;
    public static final int tg_chip_icon_unchecked = 2131101295;
    public static final int tg_input_field_bg = 2131101297;
    public static final int tg_input_field_bg_disabled = 2131101298;
    public static final int tg_input_field_error = 2131101299;
    public static final int tg_input_field_success = 2131101302;
    public static final int tg_primary = 2131101304;
    public static final int tg_search_view_background = 2131101305;
    public static final int tg_search_view_clear_btn_color = 2131101306;
    public static final int tg_search_view_dark_gray = 2131101307;
    public static final int tg_search_view_divider = 2131101308;
    public static final int tg_search_view_divider_color = 2131101309;
    public static final int tg_search_view_gray_active_icon = 2131101310;
    public static final int tg_search_view_hint_color = 2131101311;
    public static final int tg_search_view_left_action_icon = 2131101312;
    public static final int tg_search_view_menu_icon_color = 2131101313;
    public static final int tg_search_view_overflow_icon_color = 2131101314;
    public static final int tg_watchlist_fold_mask = 2131101327;
    public static final int tg_watchlist_fold_mask_white = 2131101328;
    public static final int transparent = 2131101351;
    public static final int white = 2131101373;
    /**
     * A separate resource from white, with its own ID one above white's 2131101373, so the two can
     * resolve to different colors.
     */
    public static final int white_100pc = 2131101374;
}
