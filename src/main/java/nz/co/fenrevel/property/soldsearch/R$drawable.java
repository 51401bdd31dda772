/*
 * Lists integer IDs for the image assets used by sold search as compile-time constants. Several
 * assets come in related sets whose constants sit on adjacent values, such as the platinum_benefit
 * icons and the grey and red sold variants; code picks each one by name.
 */
package nz.co.fenrevel.property.soldsearch;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  public static final int agent_premium_badge = 2131230988;
  
  public static final int appraisal_icon = 2131231004;
  
  /**
   * Same value, 2131231093, as basic_arrow_right_16 in the listing details drawable table, so both
   * names resolve to one asset.
   */
  public static final int basic_arrow_right_16 = 2131231093;
  
  public static final int basic_warning_framed_24 = 2131231102;
  
  public static final int earth = 2131231437;
  
  public static final int expand = 2131231566;
  
  public static final int filter_chevron = 2131231598;
  
  public static final int icon_location = 2131231989;
  
  public static final int map_pin = 2131232126;
  
  /**
   * The four platinum_benefit constants run from 2131232322 to 2131232325, and
   * platinum_header_background follows at 2131232326.
   */
  public static final int platinum_benefit_marketing = 2131232322;
  
  public static final int platinum_benefit_social = 2131232323;
  
  public static final int platinum_benefit_support = 2131232324;
  
  public static final int platinum_benefit_tools = 2131232325;

  public static final int platinum_header_background = 2131232326;
  
  public static final int question_mark_framed = 2131232367;
  
  public static final int search_card_icon = 2131232407;
  
  /**
   * The selected_sold constants occupy 2131232417 to 2131232422 in name order, with the two
   * cluster entries first.
   */
  public static final int selected_sold_2line_cluster = 2131232417;
  
  public static final int selected_sold_2line_cluster_large = 2131232418;
  
  public static final int selected_sold_pin_grey = 2131232419;
  
  public static final int selected_sold_pin_large_grey = 2131232420;
  
  public static final int selected_sold_pin_large_red = 2131232421;
  
  public static final int selected_sold_pin_red = 2131232422;
  
  public static final int sold_empty_state = 2131232501;
  
  public static final int suburb_estimate = 2131232556;
  
  public static final int suburb_growth = 2131232557;
  
  public static final int view_more_card_background = 2131232799;
  
  public static final int view_more_for_sale_background = 2131232800;
  
  /**
   * Each zoomed state has a grey and a red constant on adjacent values, grey first, e.g.
   * zoomed_in_sold_grey 2131232828 then zoomed_in_sold_red 2131232829.
   */
  public static final int zoomed_in_sold_grey = 2131232828;
  
  public static final int zoomed_in_sold_red = 2131232829;
  
  public static final int zoomed_out_sold_double_grey = 2131232830;
  
  public static final int zoomed_out_sold_double_red = 2131232831;
  
  public static final int zoomed_out_sold_single_grey = 2131232832;
  
  public static final int zoomed_out_sold_single_red = 2131232833;
  
  public static final int zoomed_out_sold_triple_grey = 2131232834;
  
  public static final int zoomed_out_sold_triple_red = 2131232835;
}
