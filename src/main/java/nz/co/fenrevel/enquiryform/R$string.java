/*
 * Holds int string ids for enquiry form wording. These cover appraisal form labels and messages,
 * phone validation errors, prompts for missing input, confirmation texts and general field names.
 */
package nz.co.fenrevel.enquiryform;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    public static final int appraisal_any_other_detail=0x7f140130;
    public static final int appraisal_confirmation_message=0x7f140131;
    public static final int appraisal_confirmation_title=0x7f140132;
    public static final int appraisal_contact_details=0x7f140133;
    public static final int appraisal_contact_info=0x7f140134;
    public static final int appraisal_contact_method=0x7f140135;
    public static final int appraisal_email=0x7f140136;
    public static final int appraisal_email_enquiry=0x7f140137;
    public static final int appraisal_enquiry_sent=0x7f140138;
    public static final int appraisal_enter_address=0x7f140139;
    /**
     * appraisal_first_Name and appraisal_last_Name have a capital N, and code must use these exact
     * names.
     */
    public static final int appraisal_first_Name=0x7f14013a;
    public static final int appraisal_info=0x7f14013c;
    public static final int appraisal_last_Name=0x7f14013d;
    /**
     * These three phone error ids are named for a leading 0, six digits and an empty field. The
     * constants themselves hold only ids.
     */
    public static final int appraisal_phone_error_0=0x7f14013e;
    public static final int appraisal_phone_error_6_digits=0x7f14013f;
    public static final int appraisal_phone_error_empty=0x7f140140;
    public static final int appraisal_request_email_toggle=0x7f140148;
    public static final int appraisal_time_for_selling=0x7f140149;
    public static final int appraisal_unlock_property_files=0x7f14014a;
    public static final int appraisal_what_do_you_want_to_know=0x7f14014b;
    public static final int appraisal_your_enquiry=0x7f14014c;
    /**
     * From here on, ids drop the appraisal_ prefix and cover general field names, prompts,
     * property files and errors.
     */
    public static final int edit_contact_info=0x7f1404e2;
    public static final int email=0x7f1404ef;
    public static final int enquiry_error=0x7f140564;
    public static final int first_name=0x7f1406d4;
    public static final int last_name=0x7f14089c;
    public static final int next=0x7f140b59;
    public static final int phone=0x7f140c98;
    /**
     * The three please_enter ids name prompts for a timeframe, an address and a message.
     */
    public static final int please_enter_timeframe=0x7f140d14;
    public static final int please_enter_your_address=0x7f140d15;
    public static final int please_enter_your_message=0x7f140d16;
    /**
     * These property_files ids pair a confirmation title with a message, as the
     * appraisal_confirmation ids above do.
     */
    public static final int property_files_confirmation_message=0x7f140deb;
    public static final int property_files_confirmation_title=0x7f140dec;
    public static final int property_files_header_message=0x7f140df2;
    public static final int property_vt_error_title=0x7f140e0c;
    public static final int send_enquiry=0x7f140fdc;
    public static final int we_will_save_this=0x7f14126c;
    public static final int we_will_save_this_message=0x7f14126d;
}
