/*
 * Holds int handles for shared string resources: button labels, error messages for connection,
 * service and link-opening failures, and labels for expanding and for selecting or deselecting
 * all. Like every field here, they are compile-time constants, so the numbers are inlined into
 * callers and source code should use only the names.
 */
package nz.co.fenrevel.common;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int button_cancel = 2132017690;

  public static final int button_confirm = 2132017693;

  public static final int button_delete = 2132017702;

  public static final int button_ok = 2132017713;

  public static final int close = 2132017924;

  public static final int content_description_back_button = 2132018051;

  /**
   * Error strings run from here to error_service_unavailable, ordered by name.
   */
  public static final int error_generic_api = 2132018581;

  public static final int error_no_browser_app = 2132018610;

  public static final int error_no_connection = 2132018611;

  public static final int error_opening_http_link = 2132018618;

  public static final int error_opening_http_link_source = 2132018619;

  public static final int error_opening_http_link_title = 2132018620;

  public static final int error_problem_talking = 2132018625;

  public static final int error_problem_talking_public_wifi = 2132018626;

  public static final int error_public_wifi = 2132018628;

  public static final int error_service_unavailable = 2132018649;

  public static final int expandable_see_less = 2132018730;

  public static final int expandable_see_more = 2132018731;

  public static final int menu_deselect_all = 2132019781;

  public static final int menu_select_all = 2132019791;

  public static final int oops_generic_error_message = 2132020238;
}
