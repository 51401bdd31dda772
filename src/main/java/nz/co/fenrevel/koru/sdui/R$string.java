/*
 * Maps each string key of this package to its fixed Android string resource ID, which code passes
 * to Resources or Context lookups to get the text. Every field is a static final int with a
 * literal value, so Java copies the value into any class that reads it, and such classes must be
 * recompiled if an ID changes.
 */
package nz.co.fenrevel.koru.sdui;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * IDs do not follow declaration order: this one is 2132019313, the next is 2132019323, and later
   * fields fall between them. So look keys up by field name, never by position or by arithmetic on
   * neighbouring values.
   */
  public static final int koru_sdui_no_results_found_label = 2132019313;

  public static final int koru_sdui_terms_text_link = 2132019323;

  public static final int koru_sdui_terms_text_prefix = 2132019324;

  public static final int koru_sdui_terms_text_suffix = 2132019325;

  public static final int koru_sdui_required_label = 2132019316;

  public static final int koru_sdui_location_label = 2132019312;

  public static final int koru_sdui_weight_label = 2132019327;

  /**
   * This dimensions key is followed by separate length, width and height keys, one per axis.
   */
  public static final int koru_sdui_dimensions_label = 2132019307;

  public static final int koru_sdui_length_cm_label = 2132019311;

  public static final int koru_sdui_width_cm_label = 2132019328;

  public static final int koru_sdui_height_cm_label = 2132019310;

  public static final int koru_sdui_calculate_cost = 2132019302;

  public static final int koru_sdui_undo = 2132019326;

  public static final int koru_sdui_recalculate_label = 2132019315;

  public static final int koru_sdui_recalculate_cost = 2132019314;

  public static final int koru_sdui_add_shipping_cost = 2132019301;

  public static final int koru_sdui_specify_cost = 2132019321;

  public static final int koru_sdui_signature_on_delivery_label = 2132019319;

  public static final int koru_sdui_signed = 2132019320;

  public static final int koru_sdui_rural_address_label = 2132019318;

  public static final int koru_sdui_cost_applies_label = 2132019304;

  public static final int koru_sdui_disclaimer_label = 2132019308;

  public static final int koru_sdui_category_picker_default_label = 2132019303;

  public static final int koru_sdui_results_label = 2132019317;

  public static final int koru_sdui_filter_results = 2132019309;

  public static final int koru_sdui_days = 2132019306;

  public static final int koru_sdui_add_results_to_listing = 2132019300;

  public static final int koru_sdui_add_another_shipping_cost = 2132019299;

  public static final int koru_sdui_add_a_custom_closing_time_label = 2132019298;

  public static final int koru_sdui_courier_name_rural = 2132019305;

  public static final int koru_sdui_terms_and_conditions = 2132019322;

  /**
   * The koru_sudi_ fields use a different prefix from the rest and fill the contiguous block
   * 2132019329 to 2132019340, twelve fields in all. Code must use this exact spelling.
   */
  public static final int koru_sudi_calculate_label = 2132019329;

  public static final int koru_sudi_pickup_region_dropdown_label = 2132019336;

  /**
   * Length, width and height each have the same three keys, for not a whole number, less than min
   * and exceeds limit, so the set stays symmetric across the axes.
   */
  public static final int koru_sudi_length_not_whole_number = 2132019335;

  public static final int koru_sudi_length_less_than_min = 2132019334;

  public static final int koru_sudi_length_exceeds_limit = 2132019333;

  public static final int koru_sudi_width_not_whole_number = 2132019340;

  public static final int koru_sudi_width_less_than_min = 2132019339;

  public static final int koru_sudi_width_exceeds_limit = 2132019338;

  public static final int koru_sudi_height_not_whole_number = 2132019332;

  public static final int koru_sudi_height_less_than_min = 2132019331;

  public static final int koru_sudi_height_exceeds_limit = 2132019330;

  public static final int koru_sudi_rural_pickup_disclaimer = 2132019337;
}
