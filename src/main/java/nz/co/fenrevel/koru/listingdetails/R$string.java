/*
 * Maps string resource names for the listingdetails package to the int ids Android uses to look up
 * text, for example with Context.getString. Each value is a constant int literal, so javac copies
 * it into every class that reads it, and a caller compiled against other values keeps its old
 * numbers. An id that is absent from the packaged resources makes the lookup throw
 * Resources.NotFoundException.
 */
package nz.co.fenrevel.koru.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * The values rise in the same order as the names sort: 2132017196 here, then 2132017511 for
   * auto_success_fee_refund_title.
   */
  public static final int accept_decline_error_message = 2132017196;

  public static final int auto_success_fee_refund_title = 2132017511;

  public static final int back_action = 2132017522;

  public static final int bid_amount = 2132017566;

  public static final int bid_date = 2132017567;

  public static final int bidder = 2132017579;

  public static final int buy_now = 2132017734;

  public static final int buyer_can_pick_up = 2132017771;

  public static final int buyer_must_pick_up = 2132017778;

  public static final int close_date_label = 2132017927;

  public static final int closed_time = 2132017939;

  public static final int closing_time = 2132017956;

  public static final int content_description_watchlist_button = 2132018073;

  /**
   * The four decline_fpo_confirmation_dialog ids take the consecutive values 2132018204 to
   * 2132018207.
   */
  public static final int decline_fpo_confirmation_dialog_cancel = 2132018204;

  public static final int decline_fpo_confirmation_dialog_description = 2132018205;

  public static final int decline_fpo_confirmation_dialog_ok = 2132018206;

  public static final int decline_fpo_confirmation_dialog_title = 2132018207;

  public static final int error_watchlist_cant_remove = 2132018657;

  public static final int footer_section_listing_id = 2132018912;

  public static final int footer_section_view_count = 2132018913;

  public static final int generic_error_loading_listing = 2132018974;

  public static final int generic_error_loading_listing_confirm = 2132018975;

  public static final int generic_error_loading_listing_title = 2132018976;

  public static final int learn_more = 2132019371;

  public static final int offer_empty_subtitle = 2132020178;

  public static final int offer_empty_title = 2132020179;

  public static final int other_options_section_message = 2132020280;

  public static final int other_options_section_title = 2132020281;

  public static final int pick_ups = 2132020397;

  public static final int pick_ups_no = 2132020398;

  public static final int purchase_date_label = 2132020756;

  public static final int read_more = 2132020810;

  public static final int reference_number = 2132020849;

  public static final int refund_request_sent = 2132020860;

  public static final int refund_successful = 2132020865;

  public static final int remove = 2132020894;

  public static final int remove_leading_bid_note = 2132020900;

  public static final int see_less = 2132021101;

  public static final int seller_fpo_relist_dialog_cancel = 2132021175;

  public static final int seller_fpo_relist_dialog_title = 2132021176;

  public static final int seller_offer_title = 2132021204;

  public static final int seller_section_other_listings = 2132021205;

  public static final int seller_section_title = 2132021207;

  public static final int share_content_description = 2132021228;

  public static final int shipping = 2132021238;

  public static final int start_price = 2132021377;

  public static final int withdraw_fee_may_apply = 2132021905;

  public static final int withdraw_listing = 2132021906;

  public static final int withdraw_listing_cancel = 2132021907;

  public static final int withdraw_listing_header = 2132021908;

  /**
   * withdraw_listing_title is 2132021911, three above withdraw_listing_header, so neighbouring
   * names do not always get consecutive ids.
   */
  public static final int withdraw_listing_title = 2132021911;

  public static final int withdraw_listing_warning = 2132021912;
}
