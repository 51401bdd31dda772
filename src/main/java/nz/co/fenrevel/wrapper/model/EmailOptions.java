/*
 * Holds a member's email preferences: several option groups, each kept as a FlagsEnum typed by its
 * own nested enum, two notification choices and an email format stored as int-coded enums, and an
 * isAppliedToExisting flag. Getters and setters read and write the fields directly, with no checks
 * or copies. The int-coded enums are read by Jackson through their fromInt methods and written
 * through getIntValue. A code they do not know becomes UNKNOWN instead of null.
 */
package nz.co.fenrevel.wrapper.model;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonValue;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.util.FlagsEnum;

@Instrumented
public class EmailOptions {
    /**
     * A primitive, so it is false until set, while every other field is a reference that starts
     * null.
     */
    boolean isAppliedToExisting;

    /**
     * Each FlagsEnum field is typed by one nested enum, so a value built for one group cannot be
     * stored in another group's field.
     */
    FlagsEnum<NewsletterOptions> newsletter;

    FlagsEnum<PromoEmailOptions> promotional;

    FlagsEnum<FenreVelUpdatesEmailOptions> fenreVelUpdates;

    FlagsEnum<FenreVelPropertyUpdatesEmailOptions> fenreVelPropertyUpdates;

    FlagsEnum<FenreVelJobsUpdatesEmailOptions> fenreVelJobsUpdates;

    FlagsEnum<FenreVelMotorsUpdatesEmailOptions> fenreVelMotorsUpdates;

    FlagsEnum<EmailMeOptions> emailMemberWhen;

    FlagsEnum<WatchlistReminderOptions> watchlistReminder;

    /**
     * fixedPriceOffer and relist share the NotificationOptions type and its int codes.
     */
    NotificationOptions fixedPriceOffer;

    NotificationOptions relist;

    EmailFormatOptions emailFormat;

    @NonNull
    public FlagsEnum<NewsletterOptions> getNewsletter() {
        return newsletter;
    }

    /**
     * Setters store the given reference as is.
     */
    public void setNewsletter(@NonNull FlagsEnum<NewsletterOptions> newsletter) {
        this.newsletter = newsletter;
    }

    @NonNull
    public FlagsEnum<PromoEmailOptions> getPromotional() {
        return promotional;
    }

    public void setPromotional(@NonNull FlagsEnum<PromoEmailOptions> promotional) {
        this.promotional = promotional;
    }

    @NonNull
    public FlagsEnum<FenreVelUpdatesEmailOptions> getFenreVelUpdates() {
        return fenreVelUpdates;
    }

    public void setFenreVelUpdates(@NonNull FlagsEnum<FenreVelUpdatesEmailOptions> fenreVelUpdates) {
        this.fenreVelUpdates = fenreVelUpdates;
    }

    @NonNull
    public FlagsEnum<FenreVelPropertyUpdatesEmailOptions> getFenreVelPropertyUpdates() {
        return fenreVelPropertyUpdates;
    }

    public void setFenreVelPropertyUpdates(@NonNull FlagsEnum<FenreVelPropertyUpdatesEmailOptions> fenreVelPropertyUpdates) {
        this.fenreVelPropertyUpdates = fenreVelPropertyUpdates;
    }

    @NonNull
    public FlagsEnum<FenreVelJobsUpdatesEmailOptions> getFenreVelJobsUpdates() {
        return fenreVelJobsUpdates;
    }

    public void setFenreVelJobsUpdates(@NonNull FlagsEnum<FenreVelJobsUpdatesEmailOptions> fenreVelJobsUpdates) {
        this.fenreVelJobsUpdates = fenreVelJobsUpdates;
    }

    @NonNull
    public FlagsEnum<FenreVelMotorsUpdatesEmailOptions> getFenreVelMotorsUpdates() {
        return fenreVelMotorsUpdates;
    }

    public void setFenreVelMotorsUpdates(@NonNull FlagsEnum<FenreVelMotorsUpdatesEmailOptions> fenreVelMotorsUpdates) {
        this.fenreVelMotorsUpdates = fenreVelMotorsUpdates;
    }

    @NonNull
    public FlagsEnum<EmailMeOptions> getEmailMemberWhen() {
        return emailMemberWhen;
    }

    public void setEmailMemberWhen(@NonNull FlagsEnum<EmailMeOptions> emailMemberWhen) {
        this.emailMemberWhen = emailMemberWhen;
    }

    @NonNull
    public FlagsEnum<WatchlistReminderOptions> getWatchlistReminder() {
        return watchlistReminder;
    }

    public void setWatchlistReminder(@NonNull FlagsEnum<WatchlistReminderOptions> watchlistReminder) {
        this.watchlistReminder = watchlistReminder;
    }

    public boolean isAppliedToExisting() {
        return isAppliedToExisting;
    }

    public void setAppliedToExisting(boolean appliedToExisting) {
        isAppliedToExisting = appliedToExisting;
    }

    @NonNull
    public NotificationOptions getFixedPriceOffer() {
        return fixedPriceOffer;
    }

    public void setFixedPriceOffer(@NonNull NotificationOptions fixedPriceOffer) {
        this.fixedPriceOffer = fixedPriceOffer;
    }

    @NonNull
    public NotificationOptions getRelist() {
        return relist;
    }

    public void setRelist(@NonNull NotificationOptions relist) {
        this.relist = relist;
    }

    @NonNull
    public EmailFormatOptions getEmailFormat() {
        return emailFormat;
    }

    public void setEmailFormat(@NonNull EmailFormatOptions emailFormat) {
        this.emailFormat = emailFormat;
    }

    /**
     * The enums used as FlagsEnum type arguments carry no explicit values; each constant has only
     * its name and declaration position.
     */
    public enum NewsletterOptions {
        MONTHLY,
        MOTORS,
        PROPERTY,
        JOBS
    }

    public enum PromoEmailOptions {
        DEPRECATED1,
        DEPRECATED2,
        DEPRECATED3,
        DEPRECATED4,
        FIND_SOMEONE,
        TRAVELBUG,
        HOLIDAY_HOUSES,
        LIFE_DIRECT,
        HARMONEY,
        TRADE_ME_INSURANCE
    }

    /**
     * This enum and the three after it repeat the same first five names, but each is a separate
     * type, so FenreVelUpdatesEmailOptions.SURVEYS and FenreVelJobsUpdatesEmailOptions.SURVEYS are
     * different constants. The updates, property and motors enums each add one last entry of their
     * own, and the jobs enum adds none.
     */
    public enum FenreVelUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        SERVICES
    }

    public enum FenreVelPropertyUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        PROPERTY_AGENT_UPDATES
    }

    public enum FenreVelJobsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES
    }

    public enum FenreVelMotorsUpdatesEmailOptions {
        COMPS_AND_PROMOS,
        DEALS_AND_OFFERS,
        PERSONALISED_RECOMMENDATIONS,
        SURVEYS,
        TIPS_AND_UPDATES,
        WATCHLIST_OFFERS
    }

    public enum EmailMeOptions {
        FPO_DECLINED,
        FPO_EXPIRED,
        NEW_FEEDBACK,
        DAILY_LISTING_SUMMARY,
        LISTING_UNSOLD,
        LISTING_SOLD,
        OUTBID,
        BUY_NOW_ADDED,
        CLASSIFIED_EXPIRED,
        SERVICE_REVIEWED
    }

    /**
     * Int-coded notification choice: NONE is 0, BID is 1 and WATCHLIST is 2, and BID_AND_WATCHLIST
     * is 3, which equals BID plus WATCHLIST. UNKNOWN is -1 and stands for any code not in this
     * list.
     */
    public enum NotificationOptions {
        UNKNOWN(-1),
        NONE(0),
        BID(1),
        WATCHLIST(2),
        BID_AND_WATCHLIST(3);

        private final int intValue;

        NotificationOptions(int value) {
            intValue = value;
        }

        /**
         * Jackson reads an int through this; an unmatched code such as 4 gives UNKNOWN rather than
         * null.
         */
        @JsonCreator
        @NonNull
        public static NotificationOptions fromInt(int value) {
            for (NotificationOptions item : values())
                if (item.intValue == value) {
                    return item;
                }

            return UNKNOWN;
        }

        /**
         * Jackson writes each constant as this int, so UNKNOWN is written as -1.
         */
        @JsonValue
        public int getIntValue() {
            return intValue;
        }
    }

    /**
     * No constant has code 0, so fromInt(0) gives UNKNOWN, as does any code other than 1 for HTML
     * and 2 for PLAIN.
     */
    public enum EmailFormatOptions {
        UNKNOWN(-1),
        HTML(1),
        PLAIN(2);

        private final int intValue;

        EmailFormatOptions(int value) {
            intValue = value;
        }

        @JsonCreator
        @NonNull
        public static EmailFormatOptions fromInt(int value) {
            for (EmailFormatOptions item : values())
                if (item.intValue == value) {
                    return item;
                }

            return UNKNOWN;
        }

        /**
         * Jackson writes this int, the same code fromInt accepts.
         */
        @JsonValue
        public int getIntValue() {
            return this.intValue;
        }
    }

    /**
     * Reminder lead times used as FlagsEnum options, declared from one hour to twenty-four hours.
     */
    public enum WatchlistReminderOptions {
        ONE_HOUR_BEFORE,
        TWELVE_HOURS_BEFORE,
        TWENTY_FOUR_HOURS_BEFORE
    }
}
