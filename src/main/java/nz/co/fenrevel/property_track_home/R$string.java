/*
 * Maps each string resource name used by this module to its integer id, so code can fetch labels,
 * tags and prompts by name. The fields are set once in the static block when the class loads and
 * do not change after that. The ids rise in step with the alphabetical order of the names.
 */
package nz.co.fenrevel.property_track_home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * Like every field here, this one is static final but assigned in the static block, so it is not
   * a compile-time constant and readers get its value at run time.
   */
  public static final int action_delete;

  /**
   * Related ids need not be consecutive. The bathrooms, bedrooms and close descriptions sit two
   * apart, at 2132018052, 2132018054 and 2132018056.
   */
  public static final int content_description_bathrooms;

  public static final int content_description_bedrooms;

  public static final int content_description_close;

  public static final int content_description_dismiss_suggestion;

  public static final int content_description_untrack_home;

  public static final int estimate_card_tag;

  public static final int for_rent_tag;

  public static final int for_sale_tag;

  public static final int last_updated;

  public static final int resene_terms_apply;

  public static final int show_more_tracking_options;

  public static final int sold_card_tag;

  public static final int stop_tracking;

  /**
   * The track, track_home and track_property ids lie close together, between 2132021648 and
   * 2132021660. Always choose a field by its name, never by a nearby number.
   */
  public static final int track;

  public static final int track_home_tracked;

  public static final int track_home_untracked;

  public static final int track_property;

  public static final int track_property_subtitle;

  public static final int track_property_title;

  /**
   * The eight track_suggestion fields take consecutive ids, 2132021661 through 2132021668, in the
   * same order as their names.
   */
  public static final int track_suggestion_is_this_address_your_property;

  public static final int track_suggestion_not_interested;

  public static final int track_suggestion_not_interested_confirmed;

  public static final int track_suggestion_now_tracking;

  public static final int track_suggestion_property_default_subtitle;

  public static final int track_suggestion_subtitle;

  public static final int track_suggestion_track;

  public static final int track_suggestion_view;

  public static final int track_this_property;

  /**
   * The eleven tracked_homes_empty fields are also consecutive: 2132021671 to 2132021681 gives
   * eleven values for eleven names.
   */
  public static final int tracked_homes_empty_action_label;

  public static final int tracked_homes_empty_action_label_full_size;

  public static final int tracked_homes_empty_subtitle;

  public static final int tracked_homes_empty_subtitle_demand;

  public static final int tracked_homes_empty_subtitle_monitor;

  public static final int tracked_homes_empty_subtitle_value;

  public static final int tracked_homes_empty_title;

  public static final int tracked_homes_empty_title_home_screen;

  public static final int tracked_homes_empty_title_home_screen_full;

  public static final int tracked_homes_empty_track_to_get_started;

  public static final int tracked_homes_empty_welcome;

  public static final int tracked_property_title;

  static {
    // All 41 assignments run once, when the class is initialised. A value changed by hand would
    // make its name resolve to a different resource.
    action_delete = 2132017290;
    content_description_bathrooms = 2132018052;
    content_description_bedrooms = 2132018054;
    content_description_close = 2132018056;
    content_description_dismiss_suggestion = 2132018060;
    content_description_untrack_home = 2132018071;
    estimate_card_tag = 2132018660;
    for_rent_tag = 2132018916;
    for_sale_tag = 2132018918;
    last_updated = 2132019360;
    resene_terms_apply = 2132020942;
    show_more_tracking_options = 2132021277;
    sold_card_tag = 2132021303;
    stop_tracking = 2132021389;
    track = 2132021648;
    track_home_tracked = 2132021654;
    track_home_untracked = 2132021655;
    track_property = 2132021656;
    track_property_subtitle = 2132021659;
    track_property_title = 2132021660;
    track_suggestion_is_this_address_your_property = 2132021661;
    track_suggestion_not_interested = 2132021662;
    track_suggestion_not_interested_confirmed = 2132021663;
    track_suggestion_now_tracking = 2132021664;
    track_suggestion_property_default_subtitle = 2132021665;
    track_suggestion_subtitle = 2132021666;
    track_suggestion_track = 2132021667;
    track_suggestion_view = 2132021668;
    track_this_property = 2132021669;
    tracked_homes_empty_action_label = 2132021671;
    tracked_homes_empty_action_label_full_size = 2132021672;
    tracked_homes_empty_subtitle = 2132021673;
    tracked_homes_empty_subtitle_demand = 2132021674;
    tracked_homes_empty_subtitle_monitor = 2132021675;
    tracked_homes_empty_subtitle_value = 2132021676;
    tracked_homes_empty_title = 2132021677;
    tracked_homes_empty_title_home_screen = 2132021678;
    tracked_homes_empty_title_home_screen_full = 2132021679;
    tracked_homes_empty_track_to_get_started = 2132021680;
    tracked_homes_empty_welcome = 2132021681;
    tracked_property_title = 2132021689;
  }
}
