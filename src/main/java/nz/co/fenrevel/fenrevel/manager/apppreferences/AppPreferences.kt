/*
 * Declares the app's settings contract in two styles: plain properties, which are read and written
 * without suspending, and suspend getter/setter pairs, which can only be called from a coroutine
 * or another suspend function. Some values appear in both styles, such as uniqueClientId beside
 * getUniqueClientId() and lastReadActivityFeedId beside getLastReadActivityFeedId(), so a caller
 * picks the style by whether it can suspend. Listeners can be added and removed for change
 * notices. Three enquiry overloads store contact fields from different request types, and a single
 * getter reads them back.
 */
package nz.co.fenrevel.fenrevel.manager.apppreferences

import nz.co.fenrevel.preferences.api.PreferencesListener
import nz.co.fenrevel.propertylistingdetails.viewingtracker.data.PropertyEnquiryFormFields
import nz.co.fenrevel.fenrevel.feature.activityfeed.ActivityFeedEvent
import nz.co.fenrevel.fenrevel.feature.activityfeed.mysterybox.MysteryBoxEntry
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerBookingRequest
import nz.co.fenrevel.wrapper.model.request.CreateViewingTrackerEnquiryRequest
import nz.co.fenrevel.wrapper.model.request.EmailRequest
import nz.co.fenrevel.wrapper.model.response.AdDemographicTargetingResponse

interface AppPreferences {

    val uniqueClientIdKey: String
    suspend fun getUniqueClientId(): String

    suspend fun setPaymentPreferencesMigrationVersion(version: Int)
    /**
     * The return type is nullable, so callers must handle null as a case separate from any version
     * number.
     */
    suspend fun getPaymentPreferencesMigrationVersion(): Int?

    var shippingIntroductionEnabled: Boolean
    /**
     * The result is nullable, so there are three outcomes to handle. The flag has no setter that
     * takes a value and changes only through setDraftEnabled and clearDraftEnabled.
     */
    suspend fun hasSavedDraft(): Boolean?
    suspend fun setDraftEnabled()
    suspend fun clearDraftEnabled()

    suspend fun getDraftLastUpdatedTime(): Long?
    suspend fun getExperimentalFeaturesViewCount(): Int?
    suspend fun setExperimentalFeaturesViewCount(count: Int)
    suspend fun getExperimentalFeaturesLastModifiedKey(): String?
    suspend fun setExperimentalFeaturesLastModifiedKey(value: String)
    suspend fun getExperimentalFeaturesFeedbackLeft(): Boolean?
    suspend fun setExperimentalFeaturesFeedbackLeft(value: Boolean)

    var shouldShowJobsAppBanner: Boolean

    val uniqueClientId: String
    var gringottsEnvironmentOrdinal: Int

    var segmentAndBrazeEnvironment: Int
    /**
     * The ETag of the last category tree the app stored, and when the categories were last checked.
     */
    suspend fun getCategoryETAG(): String?
    suspend fun setCategoryETAG(tag: String?)
    /**
     * Unlike the draft and Segment time getters, this one returns a non-null Long, so callers need
     * no null branch.
     */
    suspend fun getCategoryLastCheckedTime(): Long
    suspend fun setCategoryLastCheckedTime(time: Long)

    suspend fun getSegmentLastIdentifiedTime(): Long?
    suspend fun setSegmentLastIdentifiedTime(timestamp: Long)

    suspend fun getIsPingOnByDefaultInfoBoxDisplayedOnce(): Boolean?
    suspend fun setIsPingOnByDefaultInfoBoxDisplayedOnce(enabled: Boolean)

    var addBankAccountIntroductionEnabled: Boolean

    var isStrictModeEnabled: Boolean

    var bookACourierPickUpPhoneNumber: String?

    var uploadDisclaimerDate: Long

    var imageSearchShowCount: Int
    var localSearchShowCount: Int

    var registrationUnencryptedEmail: String?

    var demographicTargetingParameters: AdDemographicTargetingResponse?
    var demographicTrackingParamsLastCheckedTime: Long

    suspend fun getLastReadActivityFeedId(): ActivityFeedEvent.Id?
    suspend fun setLastReadActivityFeedId(id: ActivityFeedEvent.Id)
    var activityFeedNotificationCount: Int
    var activityFeedDismissIntroductionEnabled: Boolean
    /**
     * This property is read-only, so the id is written only through setLastReadActivityFeedId.
     */
    val lastReadActivityFeedId: ActivityFeedEvent.Id?
    var mysteryBoxEntry: MysteryBoxEntry?

    /**
     * The one saved listing template, null when none is saved; and the mode it was opened in
     * ("NEW" until a mode is saved).
     */
    var template: ListingTemplate?
    var listingTemplateManagerMode: String

    var flexibleUpdateVersionCode: Int

    var notificationPermissionLastCheckedTime: Long
    var notificationPermissionLastCheckedTimeHomeScreen: Long
    var notificationPermissionPromptDenied: Boolean

    var userEmailId: String?
    var userDeliveryPointId: String?

    fun registerOnAppPreferenceChangeListener(listener: PreferencesListener.OnAppPreferenceChangeListener)
    fun unregisterOnAppPreferenceChangeListener(listener: PreferencesListener.OnAppPreferenceChangeListener)

    fun removeWantsToSeeR18Categories()

    var removedCovidCardId: String
    /**
     * As an Array, comparing two values with == checks identity, not contents; use contentEquals
     * to compare the ids.
     */
    var removedDidYouKnowContentIds: Array<String>

    var pushNotificationsEnabled: Boolean
    var pushNotificationsVibrateEnabled: Boolean
    var pushNotificationsSoundEnabled: Boolean

    /**
     * Both token values are read-only here; this interface offers no way to set them.
     */
    val xAuthToken: String?
    val xAuthTokenSecret: String?

    var adDataSharingPreferenceRefreshTime: Long
    var adDataSharingAllowed: Boolean
    var themeSettings: ThemeSettings
    var savedRegistrationId: String?


    var useWideLayoutProperty: Boolean

    var lastSentCoverLetterMessage: String?

    var userId: String?
    var registrationPassword: String?
    var registrationSecretKey: String?
    var seenOnboardingMessages: Boolean
    var isConfigStale: Boolean
    var hasJobsProfile: Boolean

    /**
     * The enquiry form's contact fields are kept for every listing, the comment under [commentKey].
     */
    fun saveEnquiryFieldsForRequest(request: EmailRequest, commentKey: String)
    fun saveEnquiryFieldsForRequest(request: CreateViewingTrackerEnquiryRequest, commentKey: String)
    fun saveEnquiryFieldsForRequest(request: CreateViewingTrackerBookingRequest, commentKey: String)
    /**
     * The return type is non-null, so callers get no null to signal a key that was never saved.
     */
    fun getEnquiryFields(commentKey: String): PropertyEnquiryFormFields.Fields
}
