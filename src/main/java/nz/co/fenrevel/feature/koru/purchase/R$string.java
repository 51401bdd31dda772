/*
 * Maps each listed string name to a fixed int constant, so purchase, bidding, offer and payment
 * code can use names instead of bare numbers. The class holds only static final fields, so callers
 * read them as R$string.name without an instance. Values rise in step with the alphabetical order
 * of the names but are not contiguous, so code must use the names rather than compute neighbours.
 */
package nz.co.fenrevel.feature.koru.purchase;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * As static final int compile-time constants, these values are copied into any class compiled
   * against them, so changing one means recompiling those users too.
   */
  public static final int accept_fixed_price_offer_screen_accept_offer = 2132017197;

  public static final int accept_fixed_price_offer_screen_confirm_failure = 2132017198;

  public static final int accept_fixed_price_offer_screen_confirm_success = 2132017199;

  public static final int accept_fixed_price_offer_screen_payment_bank_transfer = 2132017200;

  public static final int accept_fixed_price_offer_screen_payment_cash = 2132017201;

  public static final int accept_fixed_price_offer_screen_payment_instant_payment_ping_balance = 2132017202;

  public static final int accept_fixed_price_offer_screen_payment_offsite_captions = 2132017203;

  public static final int accept_fixed_price_offer_screen_payment_offsite_description = 2132017204;

  public static final int accept_fixed_price_offer_screen_payment_offsite_title = 2132017205;

  public static final int accept_fixed_price_offer_screen_payment_other = 2132017206;

  /**
   * The value jumps from 2132017206 to 2132017208 here, so adding one to a neighbour's constant
   * does not give the next name's value.
   */
  public static final int accept_fixed_price_offer_screen_title = 2132017208;

  public static final int afterpay_info_first_payment = 2132017374;

  public static final int afterpay_info_followup_payments = 2132017375;

  public static final int afterpay_info_subtitle = 2132017376;

  /**
   * These two names differ only by the _auto_bid suffix, and their values are adjacent, 2132017428
   * and 2132017429.
   */
  public static final int an_existing_bid_is_higher = 2132017428;

  public static final int an_existing_bid_is_higher_auto_bid = 2132017429;

  public static final int auto_bid = 2132017507;

  /**
   * No name here maps to 2132017508, so even the auto_bid group, 2132017507 then 2132017509, is
   * not a contiguous run.
   */
  public static final int auto_bid_description = 2132017509;

  public static final int auto_bid_learn_more = 2132017510;

  public static final int bid_against_yourself_confirmation = 2132017563;

  public static final int bid_against_yourself_details = 2132017564;

  public static final int bid_against_yourself_warning = 2132017565;

  public static final int button_text_place_bid = 2132017728;

  public static final int button_text_set_auto_bid = 2132017729;

  /**
   * The buy_now block runs from 2132017736 to 2132017761, and no name here takes 2132017739 to
   * 2132017741 or 2132017760.
   */
  public static final int buy_now_price_label = 2132017736;

  public static final int buy_now_screen_afterpay_terms = 2132017737;

  public static final int buy_now_screen_afterpay_title = 2132017738;

  public static final int buy_now_screen_confirm_failure = 2132017742;

  public static final int buy_now_screen_confirm_order = 2132017743;

  public static final int buy_now_screen_confirm_purchase_text = 2132017744;

  public static final int buy_now_screen_confirm_purchase_title = 2132017745;

  public static final int buy_now_screen_confirm_success = 2132017746;

  public static final int buy_now_screen_payment = 2132017747;

  public static final int buy_now_screen_payment_bank_transfer = 2132017748;

  public static final int buy_now_screen_payment_cash = 2132017749;

  public static final int buy_now_screen_payment_instant_payment_change = 2132017750;

  public static final int buy_now_screen_payment_instant_payment_method = 2132017751;

  public static final int buy_now_screen_payment_instant_payment_no_funds = 2132017752;

  public static final int buy_now_screen_payment_instant_payment_ping_balance = 2132017753;

  public static final int buy_now_screen_payment_instant_subtitle = 2132017754;

  public static final int buy_now_screen_payment_instant_title = 2132017755;

  public static final int buy_now_screen_payment_offsite_captions = 2132017756;

  public static final int buy_now_screen_payment_offsite_description = 2132017757;

  public static final int buy_now_screen_payment_offsite_title = 2132017758;

  public static final int buy_now_screen_payment_other = 2132017759;

  /**
   * Like the accept_fixed_price_offer title, this title sits two above the payment_other constant
   * before it.
   */
  public static final int buy_now_screen_title = 2132017761;

  public static final int buyer_must_pick_up = 2132017778;

  public static final int current_auto_bid = 2132018158;

  public static final int current_bid = 2132018159;

  public static final int delivery_address = 2132018250;

  /**
   * delivery_address is 2132018250 and this constant is 2132018255, a gap of five within one name
   * group.
   */
  public static final int delivery_address_action_text = 2132018255;

  public static final int delivery_address_change = 2132018256;

  public static final int delivery_instructions = 2132018272;

  public static final int email_me_if_outbid = 2132018431;

  public static final int generic_error_loading_listing = 2132018974;

  public static final int generic_error_loading_listing_title = 2132018976;

  public static final int learn_more = 2132019371;

  public static final int listing_confirm_auto_bid_dialog_title = 2132019414;

  public static final int listing_confirm_bid = 2132019415;

  public static final int listing_confirm_bid_dialog_title = 2132019416;

  /**
   * The eleven mao_ names take consecutive values from 2132019626 through 2132019636 with no gaps.
   */
  public static final int mao_bad_offer_price_remark = 2132019626;

  public static final int mao_enter_your_offer = 2132019627;

  public static final int mao_general_error_message = 2132019628;

  public static final int mao_good_offer_price_remark = 2132019629;

  public static final int mao_make_an_offer = 2132019630;

  public static final int mao_make_offer = 2132019631;

  public static final int mao_number_of_offers_hint = 2132019632;

  public static final int mao_screen_confirm_purchase_text = 2132019633;

  public static final int mao_succeeded_message = 2132019634;

  public static final int mao_why_this = 2132019635;

  public static final int mao_your_offer = 2132019636;

  public static final int max_bid = 2132019700;

  public static final int offer_price_label = 2132020203;

  public static final int payment_option_installments = 2132020338;

  public static final int payment_option_instant_payment = 2132020339;

  public static final int payment_option_instant_payment_info = 2132020340;

  public static final int payment_options = 2132020341;

  public static final int payment_options_section_afterpay = 2132020342;

  /**
   * The payment_options_section values skip 2132020343 between the afterpay and bank entries.
   */
  public static final int payment_options_section_bank = 2132020344;

  public static final int payment_options_section_cash = 2132020345;

  public static final int payment_options_section_ping = 2132020346;

  public static final int phone_number_optional = 2132020382;

  public static final int pick_up_available = 2132020391;

  public static final int place_bid_title = 2132020481;

  /**
   * The two post_purchase constants are adjacent, 2132020600 and 2132020601.
   */
  public static final int post_purchase_general_error_message = 2132020600;

  public static final int post_purchase_screen_confirm_success = 2132020601;

  public static final int purchase_shipping = 2132020759;

  public static final int purchase_shipping_disclaimer = 2132020760;

  public static final int purchase_shipping_view_less_options = 2132020761;

  public static final int purchase_shipping_view_more_options = 2132020762;

  /**
   * The four reserve_price names take four consecutive values, 2132020948 through 2132020951.
   */
  public static final int reserve_price_has_not_been_met = 2132020948;

  public static final int reserve_price_has_not_been_met_auto_bid = 2132020949;

  public static final int reserve_price_met_you_lead_the_bid = 2132020950;

  public static final int reserve_price_met_your_auto_bid_placed = 2132020951;

  public static final int starting_bid = 2132021382;

  public static final int summary = 2132021430;

  public static final int your_bid = 2132021964;

  /**
   * The last two constants, 2132021964 and 2132021965, are the largest in the class and end the
   * ascending sequence.
   */
  public static final int your_bid_must_be_higher_than_the_current_bid = 2132021965;
}
