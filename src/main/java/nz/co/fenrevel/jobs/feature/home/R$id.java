/*
 * Holds the integer view ids that the home feature's bindings look up.
 * IncludeSearchesCardBinding.bind searches its card root for each one, and
 * RecyclerViewItemSearchesOnHomeBinding.bind uses searchesCard to find the included card inside a
 * list item.
 */
package nz.co.fenrevel.jobs.feature.home;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
  public static final int categorySummary = 2131362315;

  public static final int deleteOrUpdateSearchCta = 2131362771;

  public static final int divider = 2131362854;

  public static final int end_guide_line = 2131362998;

  public static final int favouriteSearchInfo = 2131363117;

  public static final int headerTextView = 2131363388;

  public static final int saveSearchCta = 2131364649;

  public static final int saveSearchLayout = 2131364651;

  public static final int searchSummary = 2131364688;

  public static final int searchTitle = 2131364689;

  public static final int searchesCard = 2131364715;

  public static final int start_guide_line = 2131364924;

  public static final int top_guide_line = 2131365323;
}
