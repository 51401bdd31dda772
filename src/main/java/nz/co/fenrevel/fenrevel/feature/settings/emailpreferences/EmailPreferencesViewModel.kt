/*
 * Backs an email-preferences screen. It loads the member's EmailOptions through FenreVelWrapper,
 * spreads each option bit and setting into its own LiveData that the screen can observe and
 * change, and rebuilds an EmailOptions from those LiveData when saving or checking for edits.
 * Control runs init() to fetch, then init(EmailOptions) to fill the LiveData and remember the
 * loaded model, then save() or contentsCustomised(), both of which go through buildRequest(). The
 * loaded model is the shared baseline: buildRequest starts from its raw flag values, and
 * contentsCustomised compares against it. Results reach the UI only through the three event
 * fields.
 */
package nz.co.fenrevel.fenrevel.feature.settings.emailpreferences

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.newrelic.agent.android.instrumentation.Instrumented

import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.EmailOptions
import nz.co.fenrevel.wrapper.util.FlagsEnum

import retrofit2.Response

/**
 * ViewModel that takes the wrapper through its constructor, so whatever creates it must supply a
 * FenreVelWrapper; all network access in the class goes through that wrapper's myFenreVelApiRx
 * stream.
 */
@Instrumented class EmailPreferencesViewModel(private val fenreVelWrapper: FenreVelWrapper) :
   ViewModel() {

   /**
    * One Boolean per option bit, named by section; each is filled in init(EmailOptions) and later
    * read with !! in buildRequest, so none may be null when save() or contentsCustomised() runs.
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
   val fenreVelPropertyCompetitionsAndPromos = MutableLiveData<Boolean>()
   val fenreVelPropertyDealsAndOffers = MutableLiveData<Boolean>()
   val fenreVelPropertyNewsletters = MutableLiveData<Boolean>()
   val fenreVelPropertyPersonalisedRecommendations = MutableLiveData<Boolean>()
   val fenreVelPropertySurveys = MutableLiveData<Boolean>()
   val fenreVelPropertyTipsAndUpdates = MutableLiveData<Boolean>()
   val fenreVelPropertyPropertyAgentUpdates = MutableLiveData<Boolean>()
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
   val fenreVelMotorsWatchlistOffers = MutableLiveData<Boolean>()
   /**
    * Toggles for the emailMemberWhen set, which covers listing and offer events rather than
    * marketing sections.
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
    * The three reminder intervals are separate bits of watchlistReminder, so any combination,
    * including none, can be on; watchlistApplyToCurrent maps to the plain isAppliedToExisting
    * field instead.
    */
   val watchlistOneHourBefore = MutableLiveData<Boolean>()
   val watchlistTwelveHoursBefore = MutableLiveData<Boolean>()
   val watchlistTwentyFourHoursBefore = MutableLiveData<Boolean>()
   val watchlistApplyToCurrent = MutableLiveData<Boolean>()
   /**
    * These hold enum choices rather than flags and, unlike the Boolean fields, may be null or
    * UNKNOWN; buildRequest only sends them when they are neither.
    */
   val fixedPriceOfferNotifications = MutableLiveData<EmailOptions.NotificationOptions>()
   val relistNotifications = MutableLiveData<EmailOptions.NotificationOptions>()
   val emailFormat = MutableLiveData<EmailOptions.EmailFormatOptions>()

   /**
    * Options as last loaded, written only in init(EmailOptions) and never after a save, so it
    * stays the baseline that buildRequest starts from and contentsCustomised compares with; null
    * means nothing has loaded yet.
    */
   private var model: EmailOptions? = null

   /**
    * Both load and save failures are posted here with the raw response and throwable, either of
    * which may be null.
    */
   val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
   /**
    * Carry no data; observers read the populated LiveData fields after these fire.
    */
   val onLoadSucceeded = SingleLiveEvent<LoadSucceededCallbackData>()
   val onSaveSucceeded = SingleLiveEvent<SaveSucceededCallbackData>()

   /**
    * Loads options once per ViewModel, because the fetch runs only while model is null. On success
    * the LiveData are filled before onLoadSucceeded is posted, so an observer reacting to the
    * event sees current values; body()!! means a successful response with no body throws instead
    * of loading.
    */
   fun init() {
      if (model == null) {
         fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrieveEmailPreferencesRx() }
            .compose(APICallTransformer())
            .subscribe(APICallSubscriber2({ response ->
               init(response.body()!!)
               onLoadSucceeded.value = LoadSucceededCallbackData()
            }, { response, throwable ->
               onApiError.value = ApiErrorCallbackData(response, throwable)
            }))
      } else {
         // Already loaded, for example when the screen reattaches to this ViewModel: success is
         // re-posted without refetching, so edits the member made to the LiveData are kept rather
         // than reset to the server values.
         onLoadSucceeded.value = LoadSucceededCallbackData()
      }
   }

   /**
    * Stores the options as the baseline and derives each Boolean with contains on the matching
    * flag set. For example, a fenreVelMotorsUpdates set holding only SURVEYS makes
    * fenreVelMotorsSurveys true and the other motors update toggles false. It can also be called
    * directly to seed the screen without a network call.
    */
   fun init(emailOptions: EmailOptions) {
      model = emailOptions
      fenreVelCompetitionsAndPromos.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.COMPS_AND_PROMOS)
      fenreVelDealsAndOffers.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.DEALS_AND_OFFERS)
      // Every section's Newsletters toggle reads a different bit of the one shared newsletter set
      // (MONTHLY here, then PROPERTY, JOBS and MOTORS), not its own section's update set.
      fenreVelNewsletters.value = emailOptions.newsletter
         .contains(EmailOptions.NewsletterOptions.MONTHLY)
      fenreVelPersonalisedRecommendations.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
      fenreVelSurveys.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.SURVEYS)
      fenreVelTipsAndUpdates.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.TIPS_AND_UPDATES)
      // These toggles read from the promotional set, not fenreVelUpdates, even though they sit
      // among the general options.
      fenreVelFindSomeone.value = emailOptions.promotional
         .contains(EmailOptions.PromoEmailOptions.FIND_SOMEONE)
      fenreVelTravelbug.value = emailOptions.promotional
         .contains(EmailOptions.PromoEmailOptions.TRAVELBUG)
      fenreVelHolidayHouses.value = emailOptions.promotional
         .contains(EmailOptions.PromoEmailOptions.HOLIDAY_HOUSES)
      fenreVelHarmoney.value = emailOptions.promotional
         .contains(EmailOptions.PromoEmailOptions.HARMONEY)
      fenreVelInsurance.value = emailOptions.promotional
         .contains(EmailOptions.PromoEmailOptions.TRADE_ME_INSURANCE)
      // SERVICES is stored in fenreVelUpdates, away from the promotional entries just above it.
      fenreVelServices.value = emailOptions.fenreVelUpdates
         .contains(EmailOptions.FenreVelUpdatesEmailOptions.SERVICES)

      // Property toggles read fenreVelPropertyUpdates except the newsletter one;
      // PROPERTY_AGENT_UPDATES appears only in this section.
      fenreVelPropertyCompetitionsAndPromos.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.COMPS_AND_PROMOS)
      fenreVelPropertyDealsAndOffers.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.DEALS_AND_OFFERS)
      fenreVelPropertyNewsletters.value = emailOptions.newsletter
         .contains(EmailOptions.NewsletterOptions.PROPERTY)
      fenreVelPropertyPersonalisedRecommendations.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
      fenreVelPropertySurveys.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.SURVEYS)
      fenreVelPropertyTipsAndUpdates.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.TIPS_AND_UPDATES)
      fenreVelPropertyPropertyAgentUpdates.value = emailOptions.fenreVelPropertyUpdates
         .contains(EmailOptions.FenreVelPropertyUpdatesEmailOptions.PROPERTY_AGENT_UPDATES)

      fenreVelJobsCompetitionsAndPromos.value = emailOptions.fenreVelJobsUpdates
         .contains(EmailOptions.FenreVelJobsUpdatesEmailOptions.COMPS_AND_PROMOS)
      fenreVelJobsDealsAndOffers.value = emailOptions.fenreVelJobsUpdates
         .contains(EmailOptions.FenreVelJobsUpdatesEmailOptions.DEALS_AND_OFFERS)
      fenreVelJobsNewsletters.value = emailOptions.newsletter
         .contains(EmailOptions.NewsletterOptions.JOBS)
      fenreVelJobsPersonalisedRecommendations.value = emailOptions.fenreVelJobsUpdates
         .contains(EmailOptions.FenreVelJobsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
      fenreVelJobsSurveys.value = emailOptions.fenreVelJobsUpdates
         .contains(EmailOptions.FenreVelJobsUpdatesEmailOptions.SURVEYS)
      fenreVelJobsTipsAndUpdates.value = emailOptions.fenreVelJobsUpdates
         .contains(EmailOptions.FenreVelJobsUpdatesEmailOptions.TIPS_AND_UPDATES)

      fenreVelMotorsCompetitionsAndPromos.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.COMPS_AND_PROMOS)
      fenreVelMotorsDealsAndOffers.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.DEALS_AND_OFFERS)
      fenreVelMotorsNewsletters.value = emailOptions.newsletter
         .contains(EmailOptions.NewsletterOptions.MOTORS)
      fenreVelMotorsPersonalisedRecommendations.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS)
      fenreVelMotorsSurveys.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.SURVEYS)
      fenreVelMotorsTipsAndUpdates.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.TIPS_AND_UPDATES)
      // WATCHLIST_OFFERS is the motors section's extra bit beyond the six options all four
      // sections share.
      fenreVelMotorsWatchlistOffers.value = emailOptions.fenreVelMotorsUpdates
         .contains(EmailOptions.FenreVelMotorsUpdatesEmailOptions.WATCHLIST_OFFERS)

      // Each of these ten toggles tests one bit of emailMemberWhen.
      fpoDeclined.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.FPO_DECLINED)
      fpoExpired.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.FPO_EXPIRED)
      feedback.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.NEW_FEEDBACK)
      summary.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.DAILY_LISTING_SUMMARY)
      unsold.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.LISTING_UNSOLD)
      sold.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.LISTING_SOLD)
      outbid.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.OUTBID)
      buyNowAdded.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.BUY_NOW_ADDED)
      classifiedExpired.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.CLASSIFIED_EXPIRED)
      serviceReview.value = emailOptions.emailMemberWhen
         .contains(EmailOptions.EmailMeOptions.SERVICE_REVIEWED)

      watchlistOneHourBefore.value = emailOptions.watchlistReminder
         .contains(EmailOptions.WatchlistReminderOptions.ONE_HOUR_BEFORE)
      watchlistTwelveHoursBefore.value = emailOptions.watchlistReminder
         .contains(EmailOptions.WatchlistReminderOptions.TWELVE_HOURS_BEFORE)
      watchlistTwentyFourHoursBefore.value = emailOptions.watchlistReminder
         .contains(EmailOptions.WatchlistReminderOptions.TWENTY_FOUR_HOURS_BEFORE)
      // Copied as a plain value rather than tested against a flag set.
      watchlistApplyToCurrent.value = emailOptions.isAppliedToExisting

      // Copied as they are, including UNKNOWN, which buildRequest will later decline to send.
      fixedPriceOfferNotifications.value = emailOptions.fixedPriceOffer
      relistNotifications.value = emailOptions.relist
      emailFormat.value = emailOptions.emailFormat
   }

   /**
    * Builds the outgoing options from the loaded model plus the current toggles. Each flag set
    * starts as a new FlagsEnum from the model's raw value rather than empty, so options with no
    * toggle on this screen are carried into the request as loaded, and each set call then writes
    * one toggle's bit. Requires init(EmailOptions) first: a null model throws
    * IllegalStateException, and any null Boolean LiveData throws at its !!.
    */
   private fun buildRequest(): EmailOptions {
      // Checked here as well as in contentsCustomised because save() reaches buildRequest
      // directly.
      val model = model ?: throw IllegalStateException("model cannot be null")

      val toSend = EmailOptions()
      toSend.fenreVelUpdates = FlagsEnum(model.fenreVelUpdates.value)
      toSend.fenreVelPropertyUpdates = FlagsEnum(model.fenreVelPropertyUpdates.value)
      toSend.fenreVelJobsUpdates = FlagsEnum(model.fenreVelJobsUpdates.value)
      toSend.fenreVelMotorsUpdates = FlagsEnum(model.fenreVelMotorsUpdates.value)
      toSend.newsletter = FlagsEnum(model.newsletter.value)
      toSend.promotional = FlagsEnum(model.promotional.value)
      toSend.emailMemberWhen = FlagsEnum(model.emailMemberWhen.value)
      toSend.watchlistReminder = FlagsEnum(model.watchlistReminder.value)

      // Mirrors init(EmailOptions) field for field; a toggle added there needs a matching set call
      // here, or its edits never reach the request or the change check.
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelCompetitionsAndPromos.value!!)
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelDealsAndOffers.value!!)
      toSend.newsletter.set(EmailOptions.NewsletterOptions.MONTHLY , fenreVelNewsletters.value!!)
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelPersonalisedRecommendations.value!!)
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.SURVEYS, fenreVelSurveys.value!!)
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelTipsAndUpdates.value!!)
      toSend.promotional.set(EmailOptions.PromoEmailOptions.FIND_SOMEONE, fenreVelFindSomeone.value!!)
      toSend.promotional.set(EmailOptions.PromoEmailOptions.TRAVELBUG, fenreVelTravelbug.value!!)
      toSend.promotional.set(EmailOptions.PromoEmailOptions.HOLIDAY_HOUSES, fenreVelHolidayHouses.value!!)
      toSend.promotional.set(EmailOptions.PromoEmailOptions.HARMONEY, fenreVelHarmoney.value!!)
      toSend.promotional.set(EmailOptions.PromoEmailOptions.TRADE_ME_INSURANCE, fenreVelInsurance.value!!)
      toSend.fenreVelUpdates.set(EmailOptions.FenreVelUpdatesEmailOptions.SERVICES, fenreVelServices.value!!)

      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelPropertyCompetitionsAndPromos.value!!)
      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelPropertyDealsAndOffers.value!!)
      toSend.newsletter.set(EmailOptions.NewsletterOptions.PROPERTY, fenreVelPropertyNewsletters.value!!)
      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelPropertyPersonalisedRecommendations.value!!)
      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.SURVEYS, fenreVelPropertySurveys.value!!)
      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelPropertyTipsAndUpdates.value!!)
      toSend.fenreVelPropertyUpdates.set(EmailOptions.FenreVelPropertyUpdatesEmailOptions.PROPERTY_AGENT_UPDATES, fenreVelPropertyPropertyAgentUpdates.value!!)

      toSend.fenreVelJobsUpdates.set(EmailOptions.FenreVelJobsUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelJobsCompetitionsAndPromos.value!!)
      toSend.fenreVelJobsUpdates.set(EmailOptions.FenreVelJobsUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelJobsDealsAndOffers.value!!)
      toSend.newsletter.set(EmailOptions.NewsletterOptions.JOBS, fenreVelJobsNewsletters.value!!)
      toSend.fenreVelJobsUpdates.set(EmailOptions.FenreVelJobsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelJobsPersonalisedRecommendations.value!!)
      toSend.fenreVelJobsUpdates.set(EmailOptions.FenreVelJobsUpdatesEmailOptions.SURVEYS, fenreVelJobsSurveys.value!!)
      toSend.fenreVelJobsUpdates.set(EmailOptions.FenreVelJobsUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelJobsTipsAndUpdates.value!!)

      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.COMPS_AND_PROMOS, fenreVelMotorsCompetitionsAndPromos.value!!)
      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.DEALS_AND_OFFERS, fenreVelMotorsDealsAndOffers.value!!)
      toSend.newsletter.set(EmailOptions.NewsletterOptions.MOTORS, fenreVelMotorsNewsletters.value!!)
      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.PERSONALISED_RECOMMENDATIONS, fenreVelMotorsPersonalisedRecommendations.value!!)
      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.SURVEYS, fenreVelMotorsSurveys.value!!)
      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.TIPS_AND_UPDATES, fenreVelMotorsTipsAndUpdates.value!!)
      toSend.fenreVelMotorsUpdates.set(EmailOptions.FenreVelMotorsUpdatesEmailOptions.WATCHLIST_OFFERS, fenreVelMotorsWatchlistOffers.value!!)

      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.FPO_DECLINED, fpoDeclined.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.FPO_EXPIRED, fpoExpired.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.NEW_FEEDBACK, feedback.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.DAILY_LISTING_SUMMARY, summary.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.LISTING_UNSOLD, unsold.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.LISTING_SOLD, sold.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.OUTBID, outbid.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.BUY_NOW_ADDED, buyNowAdded.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.CLASSIFIED_EXPIRED, classifiedExpired.value!!)
      toSend.emailMemberWhen.set(EmailOptions.EmailMeOptions.SERVICE_REVIEWED, serviceReview.value!!)

      toSend.watchlistReminder.set(EmailOptions.WatchlistReminderOptions.ONE_HOUR_BEFORE, watchlistOneHourBefore.value!!)
      toSend.watchlistReminder.set(EmailOptions.WatchlistReminderOptions.TWELVE_HOURS_BEFORE, watchlistTwelveHoursBefore.value!!)
      toSend.watchlistReminder.set(EmailOptions.WatchlistReminderOptions.TWENTY_FOUR_HOURS_BEFORE, watchlistTwentyFourHoursBefore.value!!)
      // Unlike the flag bits, this overwrites whatever EmailOptions() starts with and takes
      // nothing from the model.
      toSend.isAppliedToExisting = watchlistApplyToCurrent.value!!

      // Null or UNKNOWN leaves toSend with whatever EmailOptions() sets by default. For example,
      // if emailFormat loaded as UNKNOWN, contentsCustomised then compares that default against
      // the loaded UNKNOWN rather than against a value the member chose.
      if (fixedPriceOfferNotifications.value != null && fixedPriceOfferNotifications.value != EmailOptions.NotificationOptions.UNKNOWN) {
         toSend.fixedPriceOffer = fixedPriceOfferNotifications.value!!
      }
      if (relistNotifications.value != null && relistNotifications.value != EmailOptions.NotificationOptions.UNKNOWN) {
         toSend.relist = relistNotifications.value!!
      }
      if (emailFormat.value != null && emailFormat.value != EmailOptions.EmailFormatOptions.UNKNOWN) {
         toSend.emailFormat = emailFormat.value!!
      }

      return toSend
   }

   /**
    * Reports whether the current toggles differ from what was loaded, by rebuilding the request
    * and comparing twelve fields, the flag sets by FlagsEnum equality. The comparison is against
    * the stored model, not edit history: turning sold on and then off again returns false, while
    * turning it on from a loaded set without LISTING_SOLD makes emailMemberWhen differ and returns
    * true. Throws IllegalStateException before building anything if nothing is loaded.
    */
   fun contentsCustomised(): Boolean {
      val model = model ?: throw IllegalStateException("model cannot be null")

      val newContent = buildRequest()

      return (
            model.fenreVelUpdates != newContent.fenreVelUpdates ||
            model.fenreVelPropertyUpdates != newContent.fenreVelPropertyUpdates ||
            model.fenreVelJobsUpdates != newContent.fenreVelJobsUpdates ||
            model.fenreVelMotorsUpdates != newContent.fenreVelMotorsUpdates ||
            model.newsletter != newContent.newsletter ||
            model.promotional != newContent.promotional ||
            model.emailMemberWhen != newContent.emailMemberWhen ||
            model.watchlistReminder != newContent.watchlistReminder ||
            model.isAppliedToExisting != newContent.isAppliedToExisting ||
            model.fixedPriceOffer != newContent.fixedPriceOffer ||
            model.relist != newContent.relist ||
            model.emailFormat != newContent.emailFormat
         )
   }

   /**
    * Sends the rebuilt options and posts onSaveSucceeded or onApiError. buildRequest runs inside
    * the flatMap, so the toggles are read when myFenreVelApiRx emits, not when save() is called,
    * and a missing model surfaces as an error in the stream rather than an exception thrown from
    * save(). Success does not replace model, so contentsCustomised keeps comparing against the
    * original load.
    */
   fun save() {
      fenreVelWrapper.myFenreVelApiRx
         .flatMap { it.updateEmailPreferencesRx(buildRequest()) }
         .compose(APICallTransformer())
         .subscribe(APICallSubscriber2({ response ->
            onSaveSucceeded.value = SaveSucceededCallbackData()
         }, { response, throwable ->
            onApiError.value = ApiErrorCallbackData(response, throwable)
         }))
   }

   /**
    * Both fields are nullable, so observers must handle a response without a throwable and the
    * reverse.
    */
   @Instrumented data class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?)
   /**
    * Empty marker types: the event's arrival is the whole message.
    */
   @Instrumented class LoadSucceededCallbackData
   @Instrumented class SaveSucceededCallbackData
}
