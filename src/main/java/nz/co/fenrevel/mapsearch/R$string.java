/*
 * Gathers constant integer IDs for the string resources of the map search package. They cover
 * labels, error messages, map type names, area units, and the initial latitude, longitude and zoom
 * settings. Each can be passed wherever Android expects a string resource ID.
 */
package nz.co.fenrevel.mapsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_show_more = 2132017724;

  public static final int count_of_listings = 2132018093;

  public static final int for_sale = 2132018917;

  public static final int hectares = 2132019014;

  public static final int location_permission_denied = 2132019485;

  public static final int map_search_disclaimer = 2132019637;

  /**
   * The initial latitude, longitude, zoom and minimum zoom are string resources, so reading them
   * with getString yields text, not numbers.
   */
  public static final int map_search_initial_latitude = 2132019638;

  public static final int map_search_initial_longitude = 2132019639;

  public static final int map_search_initial_zoom = 2132019640;

  public static final int map_search_min_zoom = 2132019641;

  public static final int map_type_hybird = 2132019642;

  public static final int map_type_normal = 2132019644;

  public static final int map_type_satellite = 2132019645;

  public static final int open_listing_error = 2132020247;

  public static final int settings = 2132021226;

  public static final int show_all_of_listings = 2132021274;

  public static final int square_meters = 2132021372;

  public static final int studio = 2132021402;

  public static final int watchlist_error = 2132021863;

  public static final int watchlisted = 2132021866;

}
