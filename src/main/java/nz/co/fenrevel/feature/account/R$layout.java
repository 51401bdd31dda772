/*
 * Holds int identifiers for the account package's layout resources, for use with Android inflation
 * calls. Each is a static final int literal that is copied into reading code when it is compiled.
 * The values rise with the names in alphabetical order.
 */
package nz.co.fenrevel.feature.account;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$layout {
    public static final int account_details_fragment = 2131558431;
    public static final int account_fragment = 2131558432;
    public static final int account_full_screen_dialog = 2131558433;
    public static final int account_host_fragment = 2131558434;
    /**
     * Values are not contiguous. account_in_trade_fragment plus one gives 2131558436, which none
     * of these names holds, so code must not move from one layout to another by arithmetic.
     */
    public static final int account_in_trade_fragment = 2131558435;
    public static final int account_statement_fragment = 2131558437;
    public static final int account_statement_loading_indicator_item = 2131558438;
    public static final int account_statement_transaction_item = 2131558439;
    public static final int change_email_fragment = 2131558750;
    public static final int change_name_fragment = 2131558751;
    public static final int change_password_fragment = 2131558752;
    public static final int change_phone_fragment = 2131558753;
    public static final int dialog_fingerprint_container = 2131558811;
    public static final int fragment_account_selling_options = 2131558870;
    public static final int payment_template_edit_fragment = 2131559281;
    public static final int payment_template_fragment = 2131559282;
    public static final int selling_options_charity_option = 2131559364;
    public static final int selling_options_charity_title = 2131559365;
}
