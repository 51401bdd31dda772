/*
 * Backs a member profile screen by loading the member's details, feedback stats and optional store
 * pages into LiveData fields the screen observes, and by handling favouriting and blacklisting
 * that member. init must run first: it records the member type, which later callbacks read, and
 * chooses between profile data already in the session (for the signed-in user) and a network fetch
 * by member id. Setting the member then starts the feedback stats fetch, and the profile response
 * can start a store pages fetch. Favourite and blacklist actions first check the session, and if
 * it is not initialised they emit a login request whose code handleLoginActivityResult uses to
 * retry the action after login.
 */
package nz.co.fenrevel.memberprofile.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.util.Locale
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnSellerAddedToFavourites
import nz.co.fenrevel.memberprofile.R
import nz.co.fenrevel.memberprofile.api.model.MemberType
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.response.FavouritesUpdateResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.FavouriteType
import retrofit2.Response

class MemberProfileViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * The member last passed to setMemberData; addToBlacklist reads its memberId, so blacklisting
     * depends on a profile having loaded.
     */
    var member: Member? = null
            private set

    /**
     * Set only in init; initMemberProfile and initFeedbackStats read it, so calling them before
     * init throws UninitializedPropertyAccessException.
     */
    private lateinit var memberType: MemberType
    /**
     * Id of this seller in the user's favourites, or null or "0" when not favourited;
     * removeFavourite sends it as an Int.
     */
    private var favouriteId: String? = null

    val profilePhotoUrl = MutableLiveData<String>()
    val nickname = MutableLiveData<String>()
    val feedback = MutableLiveData<String>()
    val isInTrade = MutableLiveData<Boolean>()
    val isTopSeller = MutableLiveData<Boolean>()
    val isAddressVerified = MutableLiveData<Boolean>()
    val showListings = MutableLiveData<Boolean>()
    val firstName = MutableLiveData<String>()
    val memberNumber = MutableLiveData<String>()
    val location = MutableLiveData<String>()
    val memberSince = MutableLiveData<String>()
    val lastLoggedIn = MutableLiveData<String>()
    val recentListingCount = MutableLiveData<Int>()
    val showPublicProfile = MutableLiveData<Boolean>()
    val totalPositive = MutableLiveData<Int>()
    val uniquePositive = MutableLiveData<Int>()
    val totalNeutral = MutableLiveData<Int>()
    val totalNegative = MutableLiveData<Int>()
    val uniqueNegative = MutableLiveData<Int>()
    val occupation = MutableLiveData<String>()
    val aboutMe = MutableLiveData<String>()
    val favouriteQuote = MutableLiveData<String>()
    val isFavourite = MutableLiveData<Boolean>()
    val storePages = MutableLiveData<ArrayList<StorePage>>()

    /**
     * One-off signals for the screen, kept apart from the state fields above.
     */
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onFavouriteError = SingleLiveEvent<FavouriteErrorCallbackData>()
    val loginRequired = SingleLiveEvent<LoginRequiredCallbackData>()
    val showFavouriteOptions = SingleLiveEvent<ShowFavouriteOptionsCallbackData>()
    val addFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val removeFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val blacklistSucceeded = SingleLiveEvent<BlacklistSucceededCallbackData>()

    fun init(
        memberType: MemberType,
        memberId: Int,
        storePages: ArrayList<StorePage>?,
        resourceResolver: ResourceResolver
    ) {
        // Must be set before any load starts, because the load callbacks branch on it.
        this.memberType = memberType
        when (memberType) {
            MemberType.MYSELF -> {
                showListings.value = false
                showPublicProfile.value = true
                loadMyMemberProfile(resourceResolver)
            }
            MemberType.STORE -> {
                showListings.value = false
                showPublicProfile.value = false
                loadPublicMemberProfile(memberId, resourceResolver)
                // The pages are assigned after the fetch has started, so they stop
                // initMemberProfile from fetching pages only if they are in place when the profile
                // response is handled.
                if (!(storePages.isNullOrEmpty())) {
                    this.storePages.value = storePages
                }
            }
            else -> {
                showListings.value = true
                showPublicProfile.value = false
                loadPublicMemberProfile(memberId, resourceResolver)
            }
        }
    }

    /**
     * Reads the signed-in user's profile and member from the session, so this path makes no
     * profile request; it throws IllegalStateException when either is missing.
     */
    private fun loadMyMemberProfile(resourceResolver: ResourceResolver) {
        val profile = sessionManager.memberProfile
                ?: throw IllegalStateException("This screen should only be accessible when the user is logged in.")
        val member = sessionManager.member
                ?: throw IllegalStateException("Session manager is expected to have a member as this screen should only be accessible when the " + "user is logged in.")
        // Runs before initMemberProfile so the member's suburb fills location first;
        // initMemberProfile only uses the profile's suburb when location is still empty.
        setMemberData(member, resourceResolver)
        initMemberProfile(profile)
    }

    private fun loadPublicMemberProfile(
        memberId: Int,
        resourceResolver: ResourceResolver
    ) {
        fenreVelWrapper.membershipApiRx
                .flatMap({ it.retrievePublicProfileRx(memberId) })
                .compose(APICallTransformer())
                .subscribe(
                        APICallSubscriber2(
                                { response ->
                                    response.body()?.let {
                                        // A response body with no member throws here; a null body
                                        // is ignored and leaves every field unset.
                                        setMemberData(it.member!!, resourceResolver)
                                        initMemberProfile(it)
                                    }
                                },
                                { response, e ->
                                    onApiError.value =
                                            ApiErrorCallbackData(response, e)
                                })
                )
    }

    private fun setMemberData(
        member: Member,
        resourceResolver: ResourceResolver
    ) {
        this.member = member
        nickname.value = member.nickname
        feedback.value = getFeedbackPercentage(member, resourceResolver)
        isInTrade.value = member.isInTrade
        isTopSeller.value = member.isTopSeller
        isAddressVerified.value = member.isAddressVerified
        location.value = member.suburb
        // The "MMMM yyyy" pattern gives the month name and year only, such as a join month
        // followed by its year.
        memberSince.value = DateFormatter.format(member.dateJoined, "MMMM yyyy")
        memberNumber.value = member.memberId
        // A member with no memberId gets no feedback stats request, so the counts stay unset.
        member.memberId?.let { loadMemberFeedbackStats(it) }
    }

    private fun loadMemberFeedbackStats(memberId: String) {
        fenreVelWrapper.membershipApiRx
                .flatMap { it.retrieveMemberFeedbackStatsRx(memberId) }
                .compose(APICallTransformer())
                .subscribe(
                        APICallSubscriber2(
                                {
                                    // The body is forced non-null and cast, so an empty or
                                    // differently typed body throws inside the success callback.
                                    initFeedbackStats(it.body()!! as FeedbackCount)
                                },
                                { response, e ->
                                    onApiError.value =
                                            ApiErrorCallbackData(response, e)
                                })
                )
    }

    private fun initMemberProfile(response: MemberResponse) {
        profilePhotoUrl.value = response.photo
        // Personal fields are shown only for people; a store instead gets its pages fetched when
        // none were supplied.
        if (memberType != MemberType.STORE) {
            firstName.value = response.firstName
            occupation.value = response.occupation
            aboutMe.value = response.biography
            favouriteQuote.value = response.quote
        } else if (storePages.value == null) {
            updateStorePages(response.store?.storePath)
        }
        favouriteId = response.favouriteId
        // A favouriteId of "0" is treated like null, so the heart shows as not favourited.
        // addOrRemoveFavourite treats "0" the same way, so it shows the add options.
        isFavourite.value = favouriteId != null && favouriteId != "0"
        // Keeps a suburb already set from the member and falls back to the profile's nested member
        // otherwise.
        if (location.value == null) {
            location.value = response.member.suburb
        }
    }

    private fun initFeedbackStats(feedbackStats: FeedbackCount) {
        // Stores skip last login and recent listing count; the feedback totals below are set for
        // every type.
        if (memberType != MemberType.STORE) {
            lastLoggedIn.value = DateFormatter.format(feedbackStats.lastLoggedIn, "dd MMMM yyyy")
            recentListingCount.value = feedbackStats.twoMonthListingCount
        }
        totalPositive.value = feedbackStats.totalPositive
        uniquePositive.value = feedbackStats.uniquePositive
        totalNeutral.value = feedbackStats.totalNeutral
        totalNegative.value = feedbackStats.totalNegative
        uniqueNegative.value = feedbackStats.uniqueNegative
    }

    /**
     * Builds the feedback summary from unique positive and unique negative counts only, ignoring
     * neutral feedback.
     */
    private fun getFeedbackPercentage(
        summary: Member,
        resourceResolver: ResourceResolver
    ): String {
        val totalFeedback = summary.uniquePositive + summary.uniqueNegative
        // The zero guard avoids dividing by zero when the member has no unique feedback and
        // returns the no-feedback text instead.
        if (totalFeedback == 0) {
            return resourceResolver.getString(R.string.member_profile_no_feedback)
        } else {
            val percentage = summary.uniquePositive / totalFeedback.toDouble() * 100
            return resourceResolver.getString(
                    R.string.percent_positive_feedback, String.format(Locale.getDefault(), "%.1f", percentage)
            )
        }
    }

    /**
     * Repeats the action that asked for login, using the codes sent through loginRequired; any
     * other code is ignored.
     */
    fun handleLoginActivityResult(requestCode: Int) {
        // 301: login for favouriting, 318: login for blacklisting
        when (requestCode) {
            301 -> addOrRemoveFavourite()
            318 -> addToBlacklist()
        }
    }

    /**
     * A null store path makes no request; a response with no body or no pages sets storePages to
     * null.
     */
    private fun updateStorePages(storePath: String?) {
        storePath?.let {
            fenreVelWrapper.storeApiRx
                    .flatMap { it.retrieveStoreRx(storePath) }
                    .compose(APICallTransformer())
                    .subscribe(
                            APICallSubscriber2(
                                    { response ->
                                        storePages.value =
                                                response.body()?.pages?.let { list -> ArrayList(list) }
                                    },
                                    { response, e -> onApiError.value = ApiErrorCallbackData(response, e) })
                    )
        }
    }

    /**
     * Toggles the favourite: it offers add options when not favourited and otherwise removes it
     * straight away.
     */
    fun addOrRemoveFavourite() {
        if (!sessionManager.isSessionInitialised) {
            // The screen starts login with this code; handleLoginActivityResult then calls this
            // method again.
            loginRequired.value = LoginRequiredCallbackData(
                    301
            )
            return
        }

        if (favouriteId == null || favouriteId == "0") {
            showFavouriteOptions.value = ShowFavouriteOptionsCallbackData()
        } else {
            removeFavourite(favouriteId!!)
        }
    }

    /**
     * Takes the result of the add-favourite flow as Any; types other than the two checked here are
     * ignored.
     */
    fun processUpdateFavouritesResult(result: Any) {
        if (result is OnSellerAddedToFavourites) {
            // Stores the new id so a later call to addOrRemoveFavourite removes this favourite
            // instead of offering to add it.
            favouriteId = result.favouriteId
            isFavourite.value = true
            addFavouriteSucceeded.value = FavouriteSucceededCallbackData()
        } else if (result is OnAddFavouriteFailed) {
            onFavouriteError.value = FavouriteErrorCallbackData()
        }
    }

    /**
     * The id must be numeric because it is converted with toInt before the delete call.
     */
    private fun removeFavourite(favouriteId: String) {
        fenreVelWrapper.favouriteApiRx
                .flatMap { it.deleteRx(favouriteId.toInt(), FavouriteType.SELLER) }
                .compose(APICallTransformer())
                .subscribe(
                        APICallSubscriber2(
                                {
                                    val result = it.body()!! as FavouritesUpdateResponse
                                    // A response that reports no removal keeps the current
                                    // favourite state and surfaces the server description as an
                                    // error.
                                    if (result.isRemoved) {
                                        this.favouriteId = null
                                        isFavourite.value = false
                                        removeFavouriteSucceeded.value = FavouriteSucceededCallbackData()
                                    } else {
                                        onApiError.value = ApiErrorCallbackData(it, Throwable(result.description))
                                    }
                                },
                                { response, e ->
                                    onApiError.value =
                                            ApiErrorCallbackData(response, e)
                                })
                )
    }

    /**
     * Needs a loaded profile: member and its memberId are forced non-null when the request is
     * built.
     */
    fun addToBlacklist() {
        if (!sessionManager.isSessionInitialised) {
            loginRequired.value = LoginRequiredCallbackData(
                    318
            )
            return
        }
        fenreVelWrapper.myFenreVelApiRx
                .flatMap {
                    // The forced unwraps run inside flatMap, so a missing member fails within the
                    // Rx chain and not at the call site.
                    it.addToBlacklistRx(BlacklistRequest(member!!.memberId!!))
                }
                .compose(APICallTransformer())
                .subscribe(
                        APICallSubscriber2(
                                {
                                    blacklistSucceeded.value = BlacklistSucceededCallbackData()
                                },
                                { response, e ->
                                    onApiError.value =
                                            ApiErrorCallbackData(response, e)
                                })
                )
    }

    /**
     * Either part may be null; the screen gets the raw Response together with the error that came
     * with it.
     */
    data class ApiErrorCallbackData(
        val response: Response<*>?,
        val throwable: Throwable?
    )

    /**
     * Carries the code the screen must return to handleLoginActivityResult after login.
     */
    data class LoginRequiredCallbackData(val requestCode: Int)

    /**
     * Holds no data; sending an instance is itself the signal.
     */
    class FavouriteErrorCallbackData

    class ShowFavouriteOptionsCallbackData

    class FavouriteSucceededCallbackData

    class BlacklistSucceededCallbackData
}
