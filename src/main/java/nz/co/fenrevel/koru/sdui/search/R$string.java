/*
 * Holds string resource IDs for the search package. These are compile-time constants, so Java
 * copies their values into any class that reads them, and such classes must be rebuilt if an ID
 * changes.
 */
package nz.co.fenrevel.koru.sdui.search;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int empty_state_body_message = 2132018491;

  public static final int empty_state_offline_reload = 2132018503;

  public static final int empty_state_offline_title = 2132018504;

  public static final int empty_state_search_title = 2132018514;

  public static final int browse = 2132017675;

  public static final int add_to_a_new_list = 2132017330;

  public static final int search_results_clear = 2132021041;

  public static final int search_results_refine = 2132021059;

  public static final int search_results_sort_by = 2132021071;

  public static final int saved_to_watchlists = 2132021015;

  public static final int loading = 2132019468;
}
