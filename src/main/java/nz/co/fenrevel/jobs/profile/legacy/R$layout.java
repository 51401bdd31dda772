/*
 * Layout resource identifiers as compile-time int constants under the 0x7F0D prefix, listed in
 * ascending value order. Each one is an ID for the resource system to resolve, not the layout
 * itself, so the numbers carry nothing about the layout's size or structure.
 */
package nz.co.fenrevel.jobs.profile.legacy;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    /**
     * 2131558457 - 2130706432 = 852025 = 13 × 65536 + 57, so this ID reads 0x7F0D0039.
     */
    public static final int activity_profile_details = 2131558457;
    public static final int dialog_fragment_auto_size = 2131558814;
    public static final int dialog_fragment_date_picker = 2131558815;
    public static final int dialog_pay_selector = 2131558824;
    public static final int fragment_profile_details = 2131558956;
    public static final int fragment_selection = 2131558971;
    public static final int item_multi_level = 2131559047;
    public static final int item_profile_certificate = 2131559049;
    public static final int item_profile_cv = 2131559050;
    public static final int item_profile_details = 2131559051;
    public static final int item_profile_education = 2131559052;
    public static final int item_profile_header = 2131559054;
    public static final int item_profile_skills = 2131559055;
    public static final int item_profile_summary = 2131559056;
    /**
     * The merge_ layouts take the consecutive values 2131559195 to 2131559200, because their names
     * share a prefix and sort together.
     */
    public static final int merge_multi_level_selection = 2131559195;
    public static final int merge_profile_row_item = 2131559196;
    public static final int merge_profile_update_certificate = 2131559197;
    public static final int merge_profile_update_education = 2131559198;
    public static final int merge_profile_update_skills = 2131559199;
    public static final int merge_profile_update_summary = 2131559200;
    public static final int spinner_item_drop_view_privacy = 2131559374;
    public static final int spinner_item_privacy = 2131559375;
    public static final int view_selector_button = 2131559438;
}
