/*
 * Lists the string resource IDs used by sold search as compile-time constants, so each number is
 * copied into the classes that read it and a change takes effect there only on rebuild. Values
 * rise with the names, which are declared in alphabetical order, and related strings such as
 * titles and their info or body text sit next to each other.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * agent_card_experience continues the run from agent_appraised, 2132017387, in the listing
   * details string table, so both tables draw on one numbering.
   */
  public static final int agent_card_experience = 2132017388;
  
  public static final int agent_card_sales = 2132017389;
  
  public static final int agent_get_a_free_appraisal = 2132017390;
  
  public static final int agent_latest_testimonial = 2132017391;
  
  public static final int agent_see_more = 2132017398;
  
  public static final int agent_skills = 2132017399;
  
  public static final int agent_testimonials_see_all = 2132017400;
  
  public static final int allow = 2132017416;
  
  public static final int are_you_an_agent = 2132017485;
  
  public static final int bathrooms = 2132017553;
  
  public static final int bedrooms = 2132017557;
  
  public static final int cancel = 2132017819;
  
  public static final int capital_growth = 2132017827;
  
  public static final int capital_value = 2132017828;
  
  /**
   * capital_value 2132017828 is followed by capital_value_dialog_body 2132017829; estimate and
   * estimate_dialog_body further down differ by two instead.
   */
  public static final int capital_value_dialog_body = 2132017829;
  
  public static final int content_description_close = 2132018056;
  
  public static final int content_description_current_location = 2132018058;
  
  public static final int content_description_hybrid_map = 2132018061;
  
  public static final int content_description_normal_map = 2132018064;
  
  public static final int content_description_select_filter = 2132018066;
  
  public static final int determine_your_property_s_value_with_an_appraisal = 2132018295;
  
  public static final int error_message_cannot_get_location = 2132018603;
  
  public static final int estimate = 2132018659;
  
  public static final int estimate_dialog_body = 2132018661;
  
  public static final int get_a_free_appraisal = 2132018978;
  
  /**
   * homes is 2132019119; the listing details homes_estimate constants take the next three values,
   * 2132019120 to 2132019122.
   */
  public static final int homes = 2132019119;
  
  public static final int last_sold_by = 2132019359;
  
  public static final int learn_how_to_become_a_platinum_partner = 2132019370;
  
  public static final int location_permission_rationale_text = 2132019486;
  
  public static final int manage = 2132019617;
  
  public static final int median_estimate = 2132019747;
  
  public static final int nearby_for_sale = 2132020021;
  
  public static final int nearby_sold_properties = 2132020022;
  
  public static final int parking_spaces = 2132020299;

  /**
   * Each platinum_benefit title constant is followed by its _info constant at the next value, e.g.
   * rates 2132020485 and rates_info 2132020486.
   */
  public static final int platinum_benefit_rates = 2132020485;
  
  public static final int platinum_benefit_rates_info = 2132020486;
  
  public static final int platinum_benefit_social = 2132020487;
  
  public static final int platinum_benefit_social_info = 2132020488;
  
  public static final int platinum_benefit_support = 2132020489;
  
  public static final int platinum_benefit_support_info = 2132020490;
  
  public static final int platinum_benefit_tools = 2132020491;
  
  public static final int platinum_benefit_tools_info = 2132020492;
  
  public static final int platinum_partner = 2132020493;
  
  public static final int platinum_partner_info = 2132020494;
  
  /**
   * The three part constants follow platinum_partner_info at 2132020495 to 2132020497, in part
   * order.
   */
  public static final int platinum_partner_info_part_1 = 2132020495;
  
  public static final int platinum_partner_info_part_2 = 2132020496;
  
  public static final int platinum_partner_info_part_3 = 2132020497;
  
  /**
   * The four property_is constants hold consecutive values 2132020733 to 2132020736; listing
   * details property_partner comes later at 2132020738.
   */
  public static final int property_is_for_rent = 2132020733;
  
  public static final int property_is_for_sale = 2132020734;
  
  public static final int property_is_up_for_rent_fenrevel = 2132020735;
  
  public static final int property_is_up_for_sale_fenrevel = 2132020736;
  
  public static final int search_this_area = 2132021077;
  
  public static final int see_all = 2132021093;
  
  public static final int seller_benefits = 2132021168;
  
  public static final int share_chooser_title = 2132021227;
  
  public static final int sold = 2132021302;
  
  public static final int sold_feedback_email_body = 2132021304;
  
  public static final int sold_filters_clear_all = 2132021305;

  public static final int sold_offmarket_feedback_email_title = 2132021307;
  
  public static final int sold_on_dialog_body = 2132021309;
  
  public static final int sold_price = 2132021310;
  
  /**
   * From sold_search_clear_refine at 2132021311 through sold_search_view_results at 2132021333,
   * the sold_search constants form one unbroken run of 23 values.
   */
  public static final int sold_search_clear_refine = 2132021311;
  
  public static final int sold_search_count_unknown = 2132021312;
  
  public static final int sold_search_error = 2132021313;
  
  public static final int sold_search_error_details = 2132021314;
  
  public static final int sold_search_error_retry = 2132021315;
  
  public static final int sold_search_filter_all_off_market = 2132021316;
  
  public static final int sold_search_filter_any = 2132021317;
  
  public static final int sold_search_filter_bathrooms = 2132021318;
  
  public static final int sold_search_filter_bedrooms = 2132021319;
  
  public static final int sold_search_filter_from = 2132021320;
  
  public static final int sold_search_filter_or_less = 2132021321;
  
  public static final int sold_search_filter_or_more = 2132021322;
  
  public static final int sold_search_filter_price = 2132021323;
  
  public static final int sold_search_filter_range = 2132021324;
  
  public static final int sold_search_filter_recently_sold_only = 2132021325;
  
  public static final int sold_search_filter_to = 2132021326;
  
  public static final int sold_search_no_results = 2132021327;
  
  public static final int sold_search_no_results_details = 2132021328;
  
  public static final int sold_search_refine = 2132021329;
  
  public static final int sold_search_results_placeholder = 2132021330;
  
  public static final int sold_search_toggle_list = 2132021331;
  
  public static final int sold_search_toggle_map = 2132021332;
  
  /**
   * The plurals table also has sold_search_view_results, at 2131886165; the two are separate
   * resources, so each must go to a lookup of its own type.
   */
  public static final int sold_search_view_results = 2132021333;
  
  public static final int testimonials = 2132021514;

  public static final int thinking_of_selling = 2132021555;
  
  /**
   * The track_home constants run from 2132021650 to 2132021653 in name order, which puts the title
   * last, after both limit_reached entries.
   */
  public static final int track_home_body = 2132021650;
  
  public static final int track_home_limit_reached_body = 2132021651;
  
  public static final int track_home_limit_reached_title = 2132021652;
  
  public static final int track_home_title = 2132021653;
  
  public static final int twelve_months = 2132021721;
  
  public static final int undo = 2132021734;
  
  /**
   * The untrack pair sits at 2132021746 and 2132021747, body before title, matching the track_home
   * order.
   */
  public static final int untrack_home_body = 2132021746;
  
  public static final int untrack_home_title = 2132021747;
  
  public static final int up_for_rent = 2132021750;
  
  public static final int up_for_sale = 2132021751;
  
  /**
   * view_more_for_sale at 2132021832 is directly followed by listing details
   * view_more_from_this_office at 2132021833.
   */
  public static final int view_more_for_sale = 2132021832;

  public static final int view_more_sold_in_map = 2132021835;
  
  public static final int what_is_capital_value = 2132021877;
  
  public static final int what_is_the_estimated_price = 2132021879;
  
  public static final int what_is_the_sold_price = 2132021880;
}
