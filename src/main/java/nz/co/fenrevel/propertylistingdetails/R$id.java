/*
 * Declares int identifiers for views, used to find particular widgets inside an inflated layout at
 * runtime. A lookup such as findViewById returns null when the identifier is absent from the
 * hierarchy being searched, so each identifier works only against a layout that defines it.
 */
package nz.co.fenrevel.propertylistingdetails;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$id {
    public static final int agentBranding = 2131361990;
    public static final int background = 2131362089;
    public static final int button_enquire = 2131362231;
    public static final int commentEditText = 2131362521;
    public static final int comment_count_label = 2131362522;
    public static final int compose_view = 2131362537;
    public static final int emailEditText = 2131362950;
    public static final int email_me_copy_spacer = 2131362965;
    public static final int enquiry_form = 2131363000;
    /**
     * Each field name mirrors its resource name exactly. The snake case here and the camel case of
     * emailEditText and phoneEditText must be kept as written in every reference.
     */
    public static final int first_name_edit_text = 2131363249;
    public static final int last_name_edit_text = 2131363594;
    public static final int phoneEditText = 2131364297;
    public static final int property_enquiry_confirmation_dialog = 2131364470;
    public static final int renti_disclaimer = 2131364587;
    public static final int switch_appraisal_request = 2131365011;
    public static final int switch_email_me_copy = 2131365015;
    public static final int view_appraisal_request = 2131365497;
    public static final int view_appraisal_request_divider = 2131365498;
    public static final int view_email_me_copy = 2131365501;
    public static final int viewing_time_icon_imageview = 2131365515;
    public static final int viewing_time_layout = 2131365516;
    public static final int viewing_time_textview = 2131365517;
}
