/*
 * Integer resource identifiers for the track-property feature's strings: empty and error states,
 * the connection hint, address search and the track button. They are compile-time constants, so
 * code that references them holds the value itself.
 */
package nz.co.fenrevel.feature.track.property;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int empty_state_search = 2132018510;

  public static final int error_state_retry = 2132018652;

  public static final int make_sure_you_re_connected_to_the_internet = 2132019615;

  public static final int search_by_address = 2132021023;

  public static final int track_button = 2132021649;

  public static final int track_property_empty_state_body = 2132021657;

  public static final int track_property_empty_state_title = 2132021658;

  public static final int track_property_title = 2132021660;

  public static final int unable_to_load_addresses = 2132021728;
}
