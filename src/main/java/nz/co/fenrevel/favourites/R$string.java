/*
 * Holds string resource ids for the favourites package, turned into text through calls such as
 * getString. The numbers only match the packaged resource table.
 */
package nz.co.fenrevel.favourites;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  public static final int edit_favourite = 2132018404;

  public static final int edit_favourite_title = 2132018405;

  public static final int favourites_rationale_enable = 2132018782;

  public static final int favourites_rationale_message = 2132018783;

  public static final int favourites_rationale_open_settings = 2132018784;

  public static final int got_it = 2132019006;

  /**
   * Seller strings have title, subtitle and cta ids, while search strings have only title and
   * subtitle.
   */
  public static final int save_favourites_cta = 2132020999;

  public static final int save_search_subtitle = 2132021003;

  public static final int save_search_title = 2132021004;

  public static final int save_seller_cta = 2132021005;

  public static final int save_seller_subtitle = 2132021006;

  public static final int save_seller_title = 2132021007;

  public static final int title_my_searches = 2132021593;
}
