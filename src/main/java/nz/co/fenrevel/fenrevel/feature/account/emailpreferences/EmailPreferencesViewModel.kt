/*
 * Loads a member's email preferences through an Rx API call, spreads each flag of the returned
 * EmailOptions into its own LiveData for the screen to bind to, and on save rebuilds an
 * EmailOptions from those LiveData values and sends it back. The private model field is the shared
 * baseline: init(model) fills it, buildRequest copies its flag sets as the starting point for the
 * request, and contentsCustomised compares the rebuilt request against it. One of the init
 * overloads must have run before buildRequest, contentsCustomised or save, or buildRequest throws
 * IllegalStateException. Outcomes reach the view through three SingleLiveEvent fields: load
 * success, save success and API error.
 */
package nz.co.fenrevel.fenrevel.feature.account.emailpreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.functions.BiConsumer
import io.reactivex.functions.Consumer
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.EmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.EmailFormatOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.EmailMeOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.NewsletterOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.NotificationOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.PromoEmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.FenreVelJobsUpdatesEmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.FenreVelMotorsUpdatesEmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.FenreVelPropertyUpdatesEmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.FenreVelUpdatesEmailOptions
import nz.co.fenrevel.wrapper.model.EmailOptions.WatchlistReminderOptions
import nz.co.fenrevel.wrapper.util.FlagsEnum
import retrofit2.Response

/**
 * The wrapper's myFenreVelApiRx source is the only route to the network here; both the fetch and
 * the update are flatMapped from it.
 */
class EmailPreferencesViewModel(private val fenreVelWrapper: FenreVelWrapper) : ViewModel() {
    /**
     * Null until init(model) runs. It acts as the loaded-once guard in init(), and as the baseline
     * for buildRequest and contentsCustomised. save() never replaces it, so it keeps the values
     * from the last load.
     */
    private var model: EmailOptions? = null

    /**
     * Each Boolean below mirrors one flag in one flag set of model. init(model) writes every one
     * of them, and buildRequest reads each with !!, so none may be null when a request is built.
     * This first group maps to fenreVelUpdates, the MONTHLY newsletter flag and the promotional
     * set.
     */
    val fenreVelCompetitionsAndPromos = MutableLiveData<Boolean>()
    val fenreVelDealsAndOffers = MutableLiveData<Boolean>()
    val fenreVelNewsletters = MutableLiveData<Boolean>()
    val fenreVelPersonalisedRecommendations = MutableLiveData<Boolean>()
    val fenreVelSurveys = MutableLiveData<Boolean>()
    val fenreVelTipsAndUpdates = MutableLiveData<Boolean>()
    val fenreVelFindSomeone = MutableLiveData<Boolean>()
    val fenreVelTravelbug = MutableLiveData<Boolean>()
    val fenreVelHolidayHouses = MutableLiveData<Boolean>()
    val fenreVelHarmoney = MutableLiveData<Boolean>()
    val fenreVelInsurance = MutableLiveData<Boolean>()
    val fenreVelServices = MutableLiveData<Boolean>()
    /**
     * The property, jobs and motors groups follow one pattern. Five flags come from that
     * category's own updates set, and the newsletter flag comes from the shared newsletter set
     * under PROPERTY, JOBS or MOTORS.
     */
    val fenreVelPropertyCompetitionsAndPromos = MutableLiveData<Boolean>()
    val fenreVelPropertyDealsAndOffers = MutableLiveData<Boolean>()
    val fenreVelPropertyNewsletters = MutableLiveData<Boolean>()
    val fenreVelPropertyPersonalisedRecommendations = MutableLiveData<Boolean>()
    val fenreVelPropertySurveys = MutableLiveData<Boolean>()
    val fenreVelPropertyTipsAndUpdates = MutableLiveData<Boolean>()
    val fenreVelJobsCompetitionsAndPromos = MutableLiveData<Boolean>()
    val fenreVelJobsDealsAndOffers = MutableLiveData<Boolean>()
    val fenreVelJobsNewsletters = MutableLiveData<Boolean>()
    val fenreVelJobsPersonalisedRecommendations = MutableLiveData<Boolean>()
    val fenreVelJobsSurveys = MutableLiveData<Boolean>()
    val fenreVelJobsTipsAndUpdates = MutableLiveData<Boolean>()
    val fenreVelMotorsCompetitionsAndPromos = MutableLiveData<Boolean>()
    val fenreVelMotorsDealsAndOffers = MutableLiveData<Boolean>()
    val fenreVelMotorsNewsletters = MutableLiveData<Boolean>()
    val fenreVelMotorsPersonalisedRecommendations = MutableLiveData<Boolean>()
    val fenreVelMotorsSurveys = MutableLiveData<Boolean>()
    val fenreVelMotorsTipsAndUpdates = MutableLiveData<Boolean>()
    /**
     * These ten flags all map to the emailMemberWhen set.
     */
    val fpoDeclined = MutableLiveData<Boolean>()
    val fpoExpired = MutableLiveData<Boolean>()
    val feedback = MutableLiveData<Boolean>()
    val summary = MutableLiveData<Boolean>()
    val unsold = MutableLiveData<Boolean>()
    val sold = MutableLiveData<Boolean>()
    val outbid = MutableLiveData<Boolean>()
    val buyNowAdded = MutableLiveData<Boolean>()
    val classifiedExpired = MutableLiveData<Boolean>()
    val serviceReview = MutableLiveData<Boolean>()
    /**
     * The three reminder times map to the watchlistReminder set. watchlistApplyToCurrent maps to
     * the plain Boolean isAppliedToExisting.
     */
    val watchlistOneHourBefore = MutableLiveData<Boolean>()
    val watchlistTwelveHoursBefore = MutableLiveData<Boolean>()
    val watchlistTwentyFourHoursBefore = MutableLiveData<Boolean>()
    val watchlistApplyToCurrent = MutableLiveData<Boolean>()
    /**
     * These three hold single enum choices rather than flags. They may hold UNKNOWN, which
     * buildRequest declines to send.
     */
    val fixedPriceOfferNotifications = MutableLiveData<NotificationOptions>()
    val relistNotifications = MutableLiveData<NotificationOptions>()
    val emailFormat = MutableLiveData<EmailFormatOptions>()

    /**
     * Single-shot events, so an observer is told once per load, save or failure.
     */
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onLoadSucceeded = SingleLiveEvent<LoadSucceededCallbackData>()
    val onSaveSucceeded = SingleLiveEvent<SaveSucceededCallbackData>()

    // region init()
    fun init() {
        // Only the first call fetches. A repeated call after a load, or after init(model) was
        // called directly, re-fires the load event without any network call.
        if (model == null) {
            // The API object is flatMapped into the retrieve call and passed through
            // RxUtil.APICallTransformer. It is then subscribed with APICallSubscriber2, whose
            // first callback gets the response and whose second gets the response and the error.
            fenreVelWrapper
                    .myFenreVelApiRx
                    .flatMap { it.retrieveEmailPreferencesRx() }
                    .compose(RxUtil.APICallTransformer())
                    .subscribe(RxUtil.APICallSubscriber2<EmailOptions>(
                            Consumer { response ->
                                init(response.body()!!)
                                // Fired after init(body), so an observer reacting to the event
                                // already sees filled LiveData. body()!! throws if the response
                                // has no body.
                                onLoadSucceeded.value = LoadSucceededCallbackData()
                            },
                            BiConsumer { response, error ->
                                onApiError.value = ApiErrorCallbackData(response, error)
                            }
                    ))
        } else {
            // Already loaded; notify the view again
            onLoadSucceeded.value = LoadSucceededCallbackData()
        }
    }

    /**
     * Stores the model, then sets each Boolean to whether its flag is present in the matching set.
     * For example, if watchlistReminder holds only ONE_HOUR_BEFORE, the one-hour field becomes
     * true and the twelve- and twenty-four-hour fields become false. It fires no event itself.
     */
    fun init(model: EmailOptions) {
        this.model = model
        fenreVelCompetitionsAndPromos.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.COMPS_AND_PROMOS)
        fenreVelDealsAndOffers.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.DEALS_AND_OFFERS)
        // The general newsletter field reads the MONTHLY flag of the shared newsletter set, not a
        // flag in fenreVelUpdates.
        fenreVelNewsletters.value = model.newsletter.contains(NewsletterOptions.MONTHLY)
        fenreVelPersonalisedRecommendations.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
        fenreVelSurveys.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.SURVEYS)
        fenreVelTipsAndUpdates.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.TIPS_AND_UPDATES)
        fenreVelFindSomeone.value = model.promotional.contains(PromoEmailOptions.FIND_SOMEONE)
        fenreVelTravelbug.value = model.promotional.contains(PromoEmailOptions.TRAVELBUG)
        fenreVelHolidayHouses.value = model.promotional.contains(PromoEmailOptions.HOLIDAY_HOUSES)
        fenreVelHarmoney.value = model.promotional.contains(PromoEmailOptions.HARMONEY)
        fenreVelInsurance.value = model.promotional.contains(PromoEmailOptions.TRADE_ME_INSURANCE)
        // Services is read from fenreVelUpdates, although its field is listed beside the
        // promotional ones.
        fenreVelServices.value = model.fenreVelUpdates.contains(FenreVelUpdatesEmailOptions.SERVICES)
        fenreVelPropertyCompetitionsAndPromos.value = model.fenreVelPropertyUpdates.contains(FenreVelPropertyUpdatesEmailOptions.COMPS_AND_PROMOS)
        fenreVelPropertyDealsAndOffers.value = model.fenreVelPropertyUpdates.contains(FenreVelPropertyUpdatesEmailOptions.DEALS_AND_OFFERS)
        fenreVelPropertyNewsletters.value = model.newsletter.contains(NewsletterOptions.PROPERTY)
        fenreVelPropertyPersonalisedRecommendations.value = model.fenreVelPropertyUpdates.contains(FenreVelPropertyUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
        fenreVelPropertySurveys.value = model.fenreVelPropertyUpdates.contains(FenreVelPropertyUpdatesEmailOptions.SURVEYS)
        fenreVelPropertyTipsAndUpdates.value = model.fenreVelPropertyUpdates.contains(FenreVelPropertyUpdatesEmailOptions.TIPS_AND_UPDATES)
        fenreVelJobsCompetitionsAndPromos.value = model.fenreVelJobsUpdates.contains(FenreVelJobsUpdatesEmailOptions.COMPS_AND_PROMOS)
        fenreVelJobsDealsAndOffers.value = model.fenreVelJobsUpdates.contains(FenreVelJobsUpdatesEmailOptions.DEALS_AND_OFFERS)
        fenreVelJobsNewsletters.value = model.newsletter.contains(NewsletterOptions.JOBS)
        fenreVelJobsPersonalisedRecommendations.value = model.fenreVelJobsUpdates.contains(FenreVelJobsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
        fenreVelJobsSurveys.value = model.fenreVelJobsUpdates.contains(FenreVelJobsUpdatesEmailOptions.SURVEYS)
        fenreVelJobsTipsAndUpdates.value = model.fenreVelJobsUpdates.contains(FenreVelJobsUpdatesEmailOptions.TIPS_AND_UPDATES)
        fenreVelMotorsCompetitionsAndPromos.value = model.fenreVelMotorsUpdates.contains(FenreVelMotorsUpdatesEmailOptions.COMPS_AND_PROMOS)
        fenreVelMotorsDealsAndOffers.value = model.fenreVelMotorsUpdates.contains(FenreVelMotorsUpdatesEmailOptions.DEALS_AND_OFFERS)
        fenreVelMotorsNewsletters.value = model.newsletter.contains(NewsletterOptions.MOTORS)
        fenreVelMotorsPersonalisedRecommendations.value = model.fenreVelMotorsUpdates.contains(FenreVelMotorsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
        fenreVelMotorsSurveys.value = model.fenreVelMotorsUpdates.contains(FenreVelMotorsUpdatesEmailOptions.SURVEYS)
        fenreVelMotorsTipsAndUpdates.value = model.fenreVelMotorsUpdates.contains(FenreVelMotorsUpdatesEmailOptions.TIPS_AND_UPDATES)
        fpoDeclined.value = model.emailMemberWhen.contains(EmailMeOptions.FPO_DECLINED)
        fpoExpired.value = model.emailMemberWhen.contains(EmailMeOptions.FPO_EXPIRED)
        feedback.value = model.emailMemberWhen.contains(EmailMeOptions.NEW_FEEDBACK)
        summary.value = model.emailMemberWhen.contains(EmailMeOptions.DAILY_LISTING_SUMMARY)
        unsold.value = model.emailMemberWhen.contains(EmailMeOptions.LISTING_UNSOLD)
        sold.value = model.emailMemberWhen.contains(EmailMeOptions.LISTING_SOLD)
        outbid.value = model.emailMemberWhen.contains(EmailMeOptions.OUTBID)
        buyNowAdded.value = model.emailMemberWhen.contains(EmailMeOptions.BUY_NOW_ADDED)
        classifiedExpired.value = model.emailMemberWhen.contains(EmailMeOptions.CLASSIFIED_EXPIRED)
        serviceReview.value = model.emailMemberWhen.contains(EmailMeOptions.SERVICE_REVIEWED)
        watchlistOneHourBefore.value = model.watchlistReminder.contains(WatchlistReminderOptions.ONE_HOUR_BEFORE)
        watchlistTwelveHoursBefore.value = model.watchlistReminder.contains(WatchlistReminderOptions.TWELVE_HOURS_BEFORE)
        watchlistTwentyFourHoursBefore.value = model.watchlistReminder.contains(WatchlistReminderOptions.TWENTY_FOUR_HOURS_BEFORE)
        // The last four values are copied as they are, with no flag lookup.
        watchlistApplyToCurrent.value = model.isAppliedToExisting
        fixedPriceOfferNotifications.value = model.fixedPriceOffer
        relistNotifications.value = model.relist
        emailFormat.value = model.emailFormat
    }
    // endregion init()

    // region buildRequest()
    private fun buildRequest(): EmailOptions {
        // Guards the model!! reads below; contentsCustomised repeats the same check.
        if (model == null) {
            throw IllegalStateException("model cannot be null")
        }

        val request = EmailOptions()
        // Each flag set is rebuilt from its raw value into a new FlagsEnum, so the set() calls
        // below change only the request and leave model untouched. contentsCustomised depends on
        // that to compare against what was loaded. Any bit not tied to a LiveData keeps its loaded
        // value.
        request!!.fenreVelUpdates = FlagsEnum(model!!.fenreVelUpdates.value)
        request!!.fenreVelPropertyUpdates = FlagsEnum(model!!.fenreVelPropertyUpdates.value)
        request!!.fenreVelJobsUpdates = FlagsEnum(model!!.fenreVelJobsUpdates.value)
        request!!.fenreVelMotorsUpdates = FlagsEnum(model!!.fenreVelMotorsUpdates.value)
        request!!.newsletter = FlagsEnum(model!!.newsletter.value)
        request!!.promotional = FlagsEnum(model!!.promotional.value)
        request!!.emailMemberWhen = FlagsEnum(model!!.emailMemberWhen.value)
        request!!.watchlistReminder = FlagsEnum(model!!.watchlistReminder.value)

        // Each call writes one flag from its LiveData, turning it on or off. For example, if
        // SURVEYS was loaded in fenreVelUpdates and fenreVelSurveys is now false, the request's
        // set loses SURVEYS. A LiveData still holding null throws NullPointerException at its !!.
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelCompetitionsAndPromos.value!!)
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelDealsAndOffers.value!!)
        request!!.newsletter.set(NewsletterOptions.MONTHLY, fenreVelNewsletters.value!!)
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelPersonalisedRecommendations.value!!)
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.SURVEYS, fenreVelSurveys.value!!)
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelTipsAndUpdates.value!!)
        request!!.promotional.set(PromoEmailOptions.FIND_SOMEONE, fenreVelFindSomeone.value!!)
        request!!.promotional.set(PromoEmailOptions.TRAVELBUG, fenreVelTravelbug.value!!)
        request!!.promotional.set(PromoEmailOptions.HOLIDAY_HOUSES, fenreVelHolidayHouses.value!!)
        request!!.promotional.set(PromoEmailOptions.HARMONEY, fenreVelHarmoney.value!!)
        request!!.promotional.set(PromoEmailOptions.TRADE_ME_INSURANCE, fenreVelInsurance.value!!)
        request!!.fenreVelUpdates.set(FenreVelUpdatesEmailOptions.SERVICES, fenreVelServices.value!!)
        request!!.fenreVelPropertyUpdates.set(FenreVelPropertyUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelPropertyCompetitionsAndPromos.value!!)
        request!!.fenreVelPropertyUpdates.set(FenreVelPropertyUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelPropertyDealsAndOffers.value!!)
        request!!.newsletter.set(NewsletterOptions.PROPERTY, fenreVelPropertyNewsletters.value!!)
        request!!.fenreVelPropertyUpdates.set(FenreVelPropertyUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelPropertyPersonalisedRecommendations.value!!)
        request!!.fenreVelPropertyUpdates.set(FenreVelPropertyUpdatesEmailOptions.SURVEYS, fenreVelPropertySurveys.value!!)
        request!!.fenreVelPropertyUpdates.set(FenreVelPropertyUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelPropertyTipsAndUpdates.value!!)
        request!!.fenreVelJobsUpdates.set(FenreVelJobsUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelJobsCompetitionsAndPromos.value!!)
        request!!.fenreVelJobsUpdates.set(FenreVelJobsUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelJobsDealsAndOffers.value!!)
        request!!.newsletter.set(NewsletterOptions.JOBS, fenreVelJobsNewsletters.value!!)
        request!!.fenreVelJobsUpdates.set(FenreVelJobsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelJobsPersonalisedRecommendations.value!!)
        request!!.fenreVelJobsUpdates.set(FenreVelJobsUpdatesEmailOptions.SURVEYS, fenreVelJobsSurveys.value!!)
        request!!.fenreVelJobsUpdates.set(FenreVelJobsUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelJobsTipsAndUpdates.value!!)
        request!!.fenreVelMotorsUpdates.set(FenreVelMotorsUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelMotorsCompetitionsAndPromos.value!!)
        request!!.fenreVelMotorsUpdates.set(FenreVelMotorsUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelMotorsDealsAndOffers.value!!)
        request!!.newsletter.set(NewsletterOptions.MOTORS, fenreVelMotorsNewsletters.value!!)
        request!!.fenreVelMotorsUpdates.set(FenreVelMotorsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelMotorsPersonalisedRecommendations.value!!)
        request!!.fenreVelMotorsUpdates.set(FenreVelMotorsUpdatesEmailOptions.SURVEYS, fenreVelMotorsSurveys.value!!)
        request!!.fenreVelMotorsUpdates.set(FenreVelMotorsUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelMotorsTipsAndUpdates.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.FPO_DECLINED, fpoDeclined.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.FPO_EXPIRED, fpoExpired.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.NEW_FEEDBACK, feedback.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.DAILY_LISTING_SUMMARY, summary.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.LISTING_UNSOLD, unsold.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.LISTING_SOLD, sold.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.OUTBID, outbid.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.BUY_NOW_ADDED, buyNowAdded.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.CLASSIFIED_EXPIRED, classifiedExpired.value!!)
        request!!.emailMemberWhen.set(EmailMeOptions.SERVICE_REVIEWED, serviceReview.value!!)
        request!!.watchlistReminder.set(WatchlistReminderOptions.ONE_HOUR_BEFORE, watchlistOneHourBefore.value!!)
        request!!.watchlistReminder.set(WatchlistReminderOptions.TWELVE_HOURS_BEFORE, watchlistTwelveHoursBefore.value!!)
        request!!.watchlistReminder.set(WatchlistReminderOptions.TWENTY_FOUR_HOURS_BEFORE, watchlistTwentyFourHoursBefore.value!!)
        // Copied directly from its LiveData with no conversion.
        request!!.isAppliedToExisting = watchlistApplyToCurrent.value!!

        // A null or UNKNOWN choice leaves the request's fixedPriceOffer as EmailOptions() set it,
        // instead of sending UNKNOWN. The relist and email format checks below follow the same
        // rule.
        if (fixedPriceOfferNotifications.value != null && fixedPriceOfferNotifications.value != NotificationOptions.UNKNOWN) {
            request!!.fixedPriceOffer = fixedPriceOfferNotifications.value!!
        }

        if (relistNotifications.value != null && relistNotifications.value != NotificationOptions.UNKNOWN) {
            request!!.relist = relistNotifications.value!!
        }

        if (emailFormat.value != null && emailFormat.value != EmailFormatOptions.UNKNOWN) {
            request!!.emailFormat = emailFormat.value!!
        }

        return request
    }
    // endregion buildRequest()

    fun contentsCustomised(): Boolean {
        // Checked here as well as in buildRequest, so the failure appears before any request is
        // built.
        if (model == null) {
            throw IllegalStateException("model cannot be null")
        }
        // The rebuilt request is compared field by field with the loaded model below, using each
        // field's equals. Because buildRequest copies the baseline from model, only fields changed
        // through the LiveData, or the skipped UNKNOWN choices, can differ.
        val request = buildRequest()
        // True when any compared field of the rebuilt request differs from the loaded model.
        return model!!.fenreVelUpdates != request!!.fenreVelUpdates || model!!.fenreVelPropertyUpdates != request!!.fenreVelPropertyUpdates || model!!.fenreVelJobsUpdates != request!!.fenreVelJobsUpdates || model!!.fenreVelMotorsUpdates != request!!.fenreVelMotorsUpdates || model!!.newsletter != request!!.newsletter || model!!.promotional != request!!.promotional || model!!.emailMemberWhen != request!!.emailMemberWhen || model!!.watchlistReminder != request!!.watchlistReminder || model!!.isAppliedToExisting != request!!.isAppliedToExisting || model!!.fixedPriceOffer != request!!.fixedPriceOffer || model!!.relist != request!!.relist || model!!.emailFormat != request!!.emailFormat
    }

    // region save()
    fun save() {
        // buildRequest runs inside flatMap, so it reads the LiveData when the API object is
        // emitted rather than when save() is called. On success, only the save event fires: the
        // response body is ignored and model is not updated, so contentsCustomised still compares
        // against the loaded values.
        fenreVelWrapper
                .myFenreVelApiRx
                .flatMap { it.updateEmailPreferencesRx(buildRequest()) }
                .compose(RxUtil.APICallTransformer())
                .subscribe(RxUtil.APICallSubscriber2<EmailOptions>(
                        Consumer { response ->
                            onSaveSucceeded.value = SaveSucceededCallbackData()
                        },
                        BiConsumer { response, throwable ->
                            onApiError.value = ApiErrorCallbackData(response, throwable)
                        }
                ))
    }
    // endregion save()

    class LoadSucceededCallbackData

    /**
     * Like the load marker above it, this class carries no data and keeps default identity
     * equality; a new instance is posted to the event only to signal that the save completed.
     */
    class SaveSucceededCallbackData

    /**
     * Holds whichever of the response and the throwable the subscriber's error callback supplied;
     * either may be null. Equality and hashing are value-based over both fields.
     */
    class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?) {

        /**
         * Compares the response first, then the throwable, using Kotlin ==, which treats two nulls
         * as equal. For example, two instances with the same response and both throwables null are
         * equal.
         */
        override fun equals(obj: Any?): Boolean {
            if (this === obj) {
                return true
            }
            if (obj !is ApiErrorCallbackData) {
                return false
            }
            // The is-check just above guarantees the cast succeeds, so that!! cannot throw.
            val that = obj as ApiErrorCallbackData?
            return if (response != that!!.response) {
                false
            } else throwable == that.throwable
        }

        /**
         * A null field hashes to 0, and the two hashes are combined with the multiplier 31,
         * matching equals. For example, a response hashing to 5 with a null throwable gives 31 * 5
         * + 0 = 155.
         */
        override fun hashCode(): Int {
            var result = response?.hashCode() ?: 0
            result = 31 * result + (throwable?.hashCode() ?: 0)
            return result
        }

        /**
         * Renders both fields, including nulls, in data-class style.
         */
        override fun toString(): String {
            return "ApiErrorCallbackData(response=$response, throwable=$throwable)"
        }
    }
}
