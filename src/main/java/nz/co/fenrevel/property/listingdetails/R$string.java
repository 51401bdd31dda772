/*
 * Lists string resource IDs as compile-time constants; the numbers are IDs to pass to a string
 * lookup, not the text itself.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
  /**
   * These IDs share one numbering run with the sold search string table: agent_appraised here is
   * 2132017387 and agent_card_experience there is 2132017388.
   */
  public static final int agency_branding = 2132017385;
  
  public static final int agent = 2132017386;
  
  public static final int agent_appraised = 2132017387;
  
  public static final int apply = 2132017452;
  
  public static final int book_a_viewing = 2132017608;
  
  public static final int close = 2132017924;
  
  public static final int contact_time = 2132018036;
  
  public static final int council = 2132018090;
  
  public static final int council_record = 2132018091;
  
  public static final int data_source = 2132018171;
  
  public static final int email_enquiry = 2132018427;

  /**
   * Likewise homes in the sold search table is 2132019119, just before
   * homes_estimate_default_link_text at 2132019120, and no value here repeats one there.
   */
  public static final int homes_estimate_default_link_text = 2132019120;

  public static final int homes_estimate_new_description_text = 2132019121;

  public static final int homes_estimate_new_link_text = 2132019122;
  
  public static final int internet_nz = 2132019184;
  
  public static final int learn_more = 2132019371;
  
  public static final int make_an_enquiry = 2132019589;
  
  public static final int more_properties_you_like = 2132019818;
  
  public static final int phone_agent = 2132020377;
  
  public static final int private_advertiser = 2132020626;
  
  public static final int property_partner = 2132020738;
  
  public static final int updated_today = 2132021764;
  
  public static final int view_more_from_this_office = 2132021833;
}
