/*
 * Maps string resource names used by the motors home code to their integer ids. The fields are
 * independent constants, and their declaration order means nothing. The values are not sorted, and
 * groups of related names are spread through the class.
 */
package nz.co.fenrevel.motorshome;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {

    /**
     * Each field is a static final int with a constant initializer, so the Java compiler copies
     * its value into every class that reads it. Changing a value here without recompiling those
     * classes leaves them with the old id.
     */
    public static final int back=2132017521;

    public static final int boats=2132017604;

    public static final int carousel_title=2132017836;

    public static final int cars=2132017837;

    public static final int caravans=2132017832;

    public static final int edit_input=2132018406;

    public static final int extra_features_description=2132018744;

    public static final int extra_features_title=2132018745;

    public static final int five_star=2132018904;

    public static final int great_service_history_description=2132019008;

    public static final int great_service_history_title=2132019009;

    public static final int jump_back_in=2132019292;

    public static final int known_issues_description=2132019295;

    public static final int known_issues_title=2132019296;

    public static final int many_previous_owners_description=2132019624;

    public static final int many_previous_owners_title=2132019625;

    public static final int median=2132019746;

    /**
     * The header is held as separate prefix and suffix ids, so showing the full header means
     * looking up both strings.
     */
    public static final int motorHomeHeaderPrefix=2132019820;

    public static final int motorHomeHeaderSuffix=2132019821;

    public static final int motor_bikes=2132019822;

    public static final int motors=2132019824;

    public static final int motors_home_content_cards_title=2132019893;

    public static final int no_recent_search_sub_title_not_logged_in=2132020097;

    public static final int or_later=2132020268;

    public static final int or_more=2132020270;

    public static final int poor_condition_description=2132020594;

    public static final int poor_condition_title=2132020595;

    public static final int popular_colour_description=2132020596;

    public static final int popular_colour_title=2132020597;

    public static final int star_or_above=2132021373;

    public static final int trucks=2132021719;

    public static final int unknown_service_history_description=2132021742;

    public static final int unknown_service_history_title=2132021743;

    public static final int how_we_value_car_desc=2132019133;

    public static final int value_my_car_buy_section_desc=2132021790;

    public static final int value_my_car_buy_section_search_similar=2132021791;

    public static final int value_my_car_buy_section_title=2132021792;

    public static final int value_my_car_sell_section_desc=2132021797;

    public static final int value_my_car_sell_section_title=2132021798;

    public static final int value_my_car_valuation_error_desc=2132021805;

    public static final int value_my_car_valuation_error_title=2132021806;

    public static final int easier_negotiations_card_title=2132018395;

    public static final int easier_negotiations_card_description=2132018394;

    public static final int attract_more_buyer_card_title=2132017496;

    public static final int attract_more_buyer_card_description=2132017495;

    public static final int car_value_impact_title=2132017831;

    public static final int how_we_value_car=2132019131;

    public static final int how_we_value_car_close=2132019132;

    public static final int excellent_condition_description=2132018668;

    public static final int excellent_condition_title=2132018669;

    public static final int sell_this_car=2132021156;

    public static final int value_this_car=2132021807;

    public static final int trade_me_valuation=2132021716;

    public static final int free_car_valuation=2132018952;

    public static final int no_recent_search_sub_title=2132020096;

    public static final int thinking_of_selling=2132021555;

    public static final int listed_quickly_card_title=2132019402;

    public static final int listed_quickly_card_description=2132019401;

    public static final int sell_my_vehicle=2132021139;

    /**
     * The odometer constants from here to odometer_range are five separate ids, and picking among
     * them is left to the code that reads them.
     */
    public static final int odometer=2132020158;

    public static final int odometer_or_less=2132020159;

    public static final int odometer_or_more=2132020160;

    public static final int odometer_placeholder=2132020161;

    public static final int odometer_range=2132020162;

    public static final int no_saved_search_motors=2132020106;

    public static final int no_saved_search_motors_unauthenticated=2132020107;

    public static final int or_less=2132020269;

    public static final int see_all=2132021093;

    public static final int search_within_motors=2132021080;

    public static final int parts=2132020301;

    /**
     * Error message ids are declared out of numeric order. This one is 2132018605, while
     * error_message_contain_number_only further down is 2132018604, so no value can be inferred
     * from a neighbour's.
     */
    public static final int error_message_no_number_plate=2132018605;

    public static final int number_plate=2132020155;

    /**
     * The price disclaimer is split over four ids: months, date prefix, date suffix and intro.
     * They are declared here in a different order from their values.
     */
    public static final int price_disclaimer_months=2132020616;

    public static final int price_disclaimer_date_prefix=2132020613;

    public static final int price_disclaimer_date_suffix=2132020614;

    public static final int price_disclaimer_intro=2132020615;

    public static final int or_earlier=2132020267;

    /**
     * value_my_car_subtitle_result is declared before value_my_car_subtitle_get even though its id
     * is higher, 2132021800 against 2132021799.
     */
    public static final int value_my_car_subtitle_result=2132021800;

    public static final int value_my_car_subtitle_get=2132021799;

    public static final int value_my_car_title_get=2132021802;

    public static final int value_my_car_title_result=2132021803;

    public static final int value_my_car_title=2132021801;

    public static final int error_message_no_odometer=2132018606;

    public static final int error_message_remove_spaces=2132018608;

    public static final int number_plate_placeholder=2132020156;

    public static final int value_my_car_unknown=2132021804;

    public static final int value_my_car_intent_title_optional=2132021796;

    public static final int value_my_car_intent_title=2132021795;

    public static final int value_my_car_intent_sell=2132021794;

    public static final int value_my_car_intent_buy=2132021793;

    public static final int decrease_car_value=2132018210;

    public static final int increase_car_value=2132019168;

    /**
     * R$drawable also declares value_my_car, with a different value. The class qualifier therefore
     * decides whether a string id or an image id is used, and mixing them up points a lookup at
     * the wrong resource type.
     */
    public static final int value_my_car=2132021789;

    public static final int error_message_contain_number_only=2132018604;

    /**
     * A new string entry needs the id assigned to it in the packaged resources; values here cannot
     * be chosen freely.
     */
    public static final int error_message_no_valid_plate_number=2132018607;
}
