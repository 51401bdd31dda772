/*
 * Holds plural string resource IDs; Resources.getQuantityString resolves each one, picking the
 * grammatical form for a given count under the current locale's plural rules.
 */
package nz.torvinex;

import com.newrelic.agent.android.instrumentation.Instrumented;

@Instrumented
public final class R$plurals {
    /**
     * Example: getQuantityString(bid_section_bids, 1, 1) takes the English one form and a count of
     * 5 the other form; the quantity picks the form only, so the number must also go in as a
     * format argument.
     */
    public static final int bid_section_bids = 2131886085;
    public static final int listing_countdown_hours = 2131886117;
    public static final int listing_countdown_minutes = 2131886118;
    public static final int listing_countdown_seconds = 2131886119;
    public static final int listing_long_countdown_days = 2131886120;
    public static final int listing_long_countdown_hours = 2131886121;
    public static final int listing_long_countdown_minutes = 2131886122;
    public static final int make_an_offer_offer_expires_alert_days = 2131886129;
    public static final int questions_section_questions = 2131886145;
    public static final int related_listings_section_closing_time_hours_short = 2131886148;
    public static final int related_listings_section_closing_time_minutes = 2131886149;
    public static final int related_listings_section_closing_time_seconds = 2131886150;
    public static final int seller_fpo_members_declined = 2131886161;
    public static final int seller_fpo_members_pending = 2131886162;
}
