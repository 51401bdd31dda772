/*
 * Lists integer IDs for image assets as compile-time constants, which Java copies into each class
 * that reads them, so a changed value reaches those classes only after they are rebuilt.
 */
package nz.co.fenrevel.property.listingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$drawable {
  /**
   * Holds the same value, 2131231093, as basic_arrow_right_16 in the sold search drawable table,
   * so both names resolve to one asset.
   */
  public static final int basic_arrow_right_16 = 2131231093;
  
  public static final int ic_agent_avatar_placeholder = 2131231702;
  
  public static final int ic_empty_company_logo = 2131231778;
  
  public static final int ic_property_event_cv = 2131231913;
  
  public static final int ic_property_event_doc = 2131231914;
  
  public static final int ic_property_event_house = 2131231915;
  
  public static final int ic_property_event_tag = 2131231916;
  
  public static final int no_photo_property = 2131232257;
  
  public static final int no_photo_property_small = 2131232258;
  
  public static final int phone_24 = 2131232306;
  
  public static final int property_brandmark_icon = 2131232361;
}
