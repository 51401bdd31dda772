/*
 * Lists colour resource ids for search cards, shipping badges, watchlist tints and selection
 * highlights. Each field is a plain int, so the compiler cannot stop a colour id from being passed
 * where a string or drawable id is expected. Such a mix-up shows only at runtime, as
 * Resources.NotFoundException or the wrong resource.
 */
package nz.co.fenrevel.feature.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$color {
    public static final int appBackground = 2131099691;
    public static final int closing_timer = 2131099779;
    public static final int colorAccentAlias = 2131099784;
    public static final int colorControlNormal = 2131099785;
    public static final int colorPrimaryAlias = 2131099787;
    /**
     * free_shipping is also a string id in R$string, with the different value 2132018954. Read
     * this one with getColor and that one with getString.
     */
    public static final int free_shipping = 2131099940;
    public static final int free_shipping_icon = 2131099941;
    public static final int item_not_selected_featured = 2131099998;
    public static final int listing_select_highlight = 2131100040;
    public static final int photo_placeholder_background = 2131101122;
    public static final int shipping_icons = 2131101197;
    public static final int split_view_selection = 2131101219;
    public static final int statusBarColour = 2131101221;
    public static final int text_clickable = 2131101269;
    /**
     * If one of these colours is a state list, getColor returns only its default colour. Read it
     * with getColorStateList to keep the per-state values.
     */
    public static final int watchlist_background_tint_inactive = 2131101370;
    public static final int watchlist_icon_tint_active_selected = 2131101371;
    public static final int watchlist_icon_tint_active_start = 2131101372;
}
