/*
 * Maps string resource names to fixed integer IDs, which code passes to resource lookups instead
 * of using literal text.
 */
package nz.co.fenrevel.propertytrends;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$string {
    /**
     * Each value is a compile-time constant, so it can be used in switch cases and annotations.
     * Each number must match the entry in the packaged resource table, or a lookup returns the
     * wrong string or fails.
     */
    public static final int capital_growth = 2132017827;
    public static final int close_button_content_description = 2132017926;
    public static final int content_description_show_suburb_insights = 2132018069;
    public static final int data_not_available = 2132018170;
    public static final int for_sale = 2132018917;
    public static final int last_12_months = 2132019354;
    public static final int n_a = 2132020004;
    public static final int no_data_available = 2132020075;
    public static final int on_trade_me = 2132020233;
    public static final int suburb_insights = 2132021409;
    public static final int suburb_median = 2132021410;
    public static final int this_home = 2132021558;
    public static final int title_sold = 2132021611;
    public static final int today = 2132021621;
    public static final int welcome_to = 2132021873;
}
