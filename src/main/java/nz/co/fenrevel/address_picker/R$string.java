/*
 * Holds compile-time int constants naming string entries for the address picker package, grouped
 * by name prefixes such as btn_, error_ and label_. Each field is a static final int with a
 * constant initializer, so the Java compiler copies its value into every class that reads it, and
 * a changed value reaches those classes only when they are recompiled.
 */
package nz.co.fenrevel.address_picker;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * Fields are sorted by name, and their values rise in the same order; for example, btn_cancel
     * is 2132017678 and btn_save is 2132017679.
     */
    public static final int back_button = 2132017523;
    public static final int btn_cancel = 2132017678;
    public static final int btn_save = 2132017679;
    public static final int cannot_find_address = 2132017823;
    public static final int content_description_search = 2132018065;
    public static final int empty_message = 2132018488;
    public static final int enter_using_form = 2132018542;
    public static final int error_city_required = 2132018557;
    public static final int error_country_required = 2132018560;
    public static final int error_name_required = 2132018609;
    public static final int error_postcode_invalid = 2132018623;
    public static final int error_postcode_required = 2132018624;
    public static final int error_street_required = 2132018653;
    public static final int label_au = 2132019342;
    public static final int label_city = 2132019343;
    public static final int label_country = 2132019344;
    public static final int label_find_postcode = 2132019345;
    public static final int label_name = 2132019346;
    public static final int label_nz = 2132019347;
    public static final int label_postcode = 2132019348;
    public static final int label_street1 = 2132019349;
    public static final int label_street2 = 2132019350;
    public static final int label_suburb_optional = 2132019351;
    public static final int new_address = 2132020031;
}
