/*
 * Lists the drawable identifiers that code can refer to by name, each a public static final int
 * passed to drawable lookups. Similar names are separate constants, so a caller picking an icon
 * must name the exact variant it wants.
 */
package nz.norbenex.compose;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
        /**
         * Each of these is a compile-time constant, so Java copies its value into every class that
         * reads it when that class is compiled. A changed value here only reaches those readers
         * after they are recompiled too.
         */
        public static final int armchair_16 = 2131231006;
        public static final int arrow_down_16 = 2131231013;
        public static final int basic_arrow_right_16 = 2131231093;
        public static final int basic_arrow_right_24 = 2131231094;
        public static final int bathroom_16 = 2131231105;
        public static final int bedroom_16 = 2131231114;
        public static final int binoculars_plus_24 = 2131231136;
        public static final int car_front_16 = 2131231245;
        public static final int circle_info = 2131231292;
        public static final int clock_24 = 2131231307;
        public static final int coin_24 = 2131231314;
        public static final int credit_card_24 = 2131231371;
        public static final int cross_16 = 2131231380;
        public static final int cross_framed_16 = 2131231382;
        public static final int heart_tick_16 = 2131231654;
        public static final int house_blueprint_16 = 2131231676;
        public static final int house_land_area_16 = 2131231682;
        /**
         * ic_bathroom and bathroom_16 are distinct constants with different values, so swapping
         * one for the other changes which drawable a lookup returns.
         */
        public static final int ic_bathroom = 2131231718;
        public static final int ic_bedroom = 2131231719;
        public static final int ic_bin = 2131231723;
        public static final int ic_chevron = 2131231748;
        public static final int ic_flag_16 = 2131231792;
        public static final int ic_house_land = 2131231812;
        public static final int ic_info = 2131231820;
        public static final int ic_lightbulb = 2131231839;
        public static final int ic_link_external_16 = 2131231841;
        public static final int ic_search = 2131231925;
        public static final int icon_close = 2131231984;
        public static final int info_framed_24 = 2131232008;
        public static final int location_fill_16 = 2131232071;
        public static final int location_fill_24 = 2131232072;
        public static final int message_framed_16 = 2131232169;
        public static final int profile_16 = 2131232341;
        public static final int question_framed_16 = 2131232365;
        public static final int send_16 = 2131232431;
        public static final int speech_bubble_money_16 = 2131232524;
        /**
         * star_filled, star_half_filled and star_unknown are three separate identifiers, and
         * nothing here maps a rating to one of them, so callers must pick one by name.
         */
        public static final int star_filled = 2131232534;
        public static final int star_half_filled = 2131232539;
        public static final int star_unknown = 2131232544;
        public static final int tg_chevron_24 = 2131232590;
        public static final int tg_circle_tick = 2131232591;
        public static final int truck_24 = 2131232658;
    }
