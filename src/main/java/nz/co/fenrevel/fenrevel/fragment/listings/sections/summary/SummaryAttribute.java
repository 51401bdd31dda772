/*
 * Describes one row of a listing summary: an integer type code picks the kind of row, with an
 * optional title resource, subtitle text, icon and list of action codes. Static factories fix the
 * type code for each kind of row and fill in the matching fields. The two static lookups turn an
 * action code into a drawable or a string resource. Icon and actions are the only mutable parts;
 * type, title and subtitle are fixed at construction.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.summary;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class SummaryAttribute {
    /**
     * Row kind code, such as 5 for iconCell or 13 for subsectionTitle.
     */
    private final int type;
    /**
     * String resource id for the title, or -1 when the row has none.
     */
    private final int title;
    /**
     * Stays null for subsectionTitle and is an empty string for rows built with only a type.
     */
    private final String subtitle;
    /**
     * Stays 0 until setIcon is called, which only the four icon-bearing factories do.
     */
    private int icon;
    /**
     * Created lazily on the first real action, so rows without actions keep it null and the
     * getters must handle that.
     */
    private ArrayList<Integer> actions;

    @NonNull
    public static SummaryAttribute statusSpinner() {
        return new SummaryAttribute(6);
    }

    @NonNull
    public static SummaryAttribute informationCell(int title, String subtitle) {
        return new SummaryAttribute(2, title, subtitle);
    }

    @NonNull
    public static SummaryAttribute divider() {
        return new SummaryAttribute(3);
    }

    @NonNull
    public static SummaryAttribute iconCell(int title, String subtitle, int icon) {
        // Passes -1 as the action, which addAction ignores, so the cell ends up with no actions.
        return iconCell(title, subtitle, icon, -1);
    }

    @NonNull
    public static SummaryAttribute iconCell(int title, String subtitle, int icon, int action) {
        // iconCell, iconCellNonWrapping, memberCell and favouriteCell share this body and differ
        // only in the type code: 5, 16, 14 and 17.
        SummaryAttribute attribute = new SummaryAttribute(5, title, subtitle);
        attribute.setIcon(icon);
        attribute.addAction(action);
        return attribute;
    }

    @NonNull
    public static SummaryAttribute iconCellNonWrapping(int title, String subtitle, int icon, int action) {
        SummaryAttribute attribute = new SummaryAttribute(16, title, subtitle);
        attribute.setIcon(icon);
        attribute.addAction(action);
        return attribute;
    }

    @NonNull
    public static SummaryAttribute memberCell(int title, @NonNull String subtitle, int icon, int action) {
        SummaryAttribute attribute = new SummaryAttribute(14, title, subtitle);
        attribute.setIcon(icon);
        attribute.addAction(action);
        return attribute;
    }

    @NonNull
    public static SummaryAttribute favouriteCell(int title, @NonNull String subtitle, int icon, int action) {
        SummaryAttribute attribute = new SummaryAttribute(17, title, subtitle);
        attribute.setIcon(icon);
        attribute.addAction(action);
        return attribute;
    }

    @NonNull
    public static SummaryAttribute summaryFooter() {
        return new SummaryAttribute(8);
    }

    @NonNull
    public static SummaryAttribute successFeeRefundLink() {
        return new SummaryAttribute(20);
    }

    @NonNull
    public static SummaryAttribute description() {
        return new SummaryAttribute(9);
    }

    @NonNull
    public static SummaryAttribute paymentInstructions(@NonNull String instructions) {
        // Uses -1 for the title so the row carries only the instructions text.
        return new SummaryAttribute(10, -1, instructions);
    }

    @NonNull
    public static SummaryAttribute subsectionTitle(int title) {
        // Passing null leaves the subtitle null, unlike the type-only constructor, which stores an
        // empty string.
        return new SummaryAttribute(13, title, null);
    }

    public SummaryAttribute(int type, int title, String subtitle) {
        this.type = type;
        this.title = title;
        this.subtitle = subtitle;
    }

    public SummaryAttribute(int type) {
        this.type = type;
        this.title = -1;
        this.subtitle = "";
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void addAction(int action) {

        // -1 means the cell has no action
        if (action == -1) {
            return;
        }

        // For example, iconCell(t, s, i, 10) creates the list and stores 10, so getFirstAction
        // returns 10; with action -1 the list stays null.
        if (actions == null) {
            actions = new ArrayList<>();
        }

        actions.add(action);
    }

    @NonNull
    public List<Integer> getActions() {
        if (actions == null) {
            // Returns an empty list rather than null; both branches return lists that reject
            // changes.
            return Collections.emptyList();
        }

        return Collections.unmodifiableList(actions);
    }

    public int getFirstAction() {
        // Follows addAction's -1 convention, so callers get -1 for a row with no action.
        if (actions == null || actions.isEmpty()) {
            return -1;
        }
        return actions.get(0);
    }

    public int getType() {
        return type;
    }

    public int getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public int getIcon() {
        return icon;
    }

    // Drawable for the given action, or 0 if it has none
    @SuppressLint("SwitchIntDef")
    public static int getActionIcon(int action) {
        // Only the codes listed have an icon; for example, action 1 has text in getActionText but
        // returns 0 here.
        switch (action) {
            case 5:
                return R.drawable.ic_feedback;
            case 8:
                return R.drawable.bin;
            case 10:
                return R.drawable.edit;
            case 11:
                return R.drawable.speech_bubble;
            case 4:
                return R.drawable.truck;
            case 9:
                return R.drawable.copy;
            case 7:
                return R.drawable.trophy_lost;
            default:
                return 0;
        }
    }

    // String resource for the given action, or 0 if it has none
    @SuppressLint("SwitchIntDef")
    public static int getActionText(int action) {
        // A code missing here, such as 13 or 14, yields 0, which Android treats as no resource, so
        // callers should check for 0 before resolving it.
        switch (action) {
            case 1:
                return R.string.summary_relist_item;
            case 2:
                return R.string.summary_view_fpo;
            case 3:
                return R.string.summary_make_fpo;
            case 15:
                return R.string.summary_view_new;
            case 5:
                return R.string.feedback_place_feedback_button;
            case 8:
                return R.string.withdraw_listing;
            case 10:
                return R.string.summary_edit_listing;
            case 11:
                return R.string.summary_add_comment;
            case 4:
                return R.string.sell_trade_me_shipping_option;
            case 6:
                return R.string.courier_details;
            case 17:
                return R.string.summary_send_delivery_address;
            case 9:
                return R.string.sell_similar;
            case 16:
                return R.string.pay_now;
            case 7:
                return R.string.remove_leading_bid;
            case 12:
                return R.string.summary_view_questions;
            case 18:
                return R.string.payment_receipt;
            case 25:
                return R.string.view_relisted;
            case 27:
                return R.string.summary_request_relist;
            case 28:
                return R.string.summary_request_fpo;
            case 30:
                return R.string.summary_request_accept_fpo;
            case 31:
                return R.string.summary_request_decline_fpo;
            default:
                return 0;
        }
    }
}
