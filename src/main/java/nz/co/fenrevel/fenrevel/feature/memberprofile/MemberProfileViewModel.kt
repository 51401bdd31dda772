/*
 * Holds the state of a member profile screen in LiveData fields and fills them either from the
 * current session or from network calls, depending on the member type given to init. For other
 * members and stores, a public profile fetch feeds setMemberData, which starts a feedback stats
 * fetch; stores with no supplied pages also trigger a store fetch. One-off outcomes such as API
 * errors, login prompts and favourite or blacklist results go out through SingleLiveEvent fields.
 * Favourite and blacklist actions check the session first and, when logged out, emit a request
 * code that handleLoginActivityResult maps back to the same action.
 */
package nz.co.fenrevel.fenrevel.feature.memberprofile

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Locale

import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.favourites.updatefavourites.OnAddFavouriteFailed
import nz.co.fenrevel.favourites.updatefavourites.OnSellerAddedToFavourites
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.shared.date.DateFormatter
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.feature.memberprofile.MemberProfileFragment.MemberType
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallTransformer
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.FeedbackCount
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.StorePage
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import nz.co.fenrevel.wrapper.util.FavouriteType

import retrofit2.Response

class MemberProfileViewModel(
    private val fenreVelWrapper: FenreVelWrapper,
    private val sessionManager: SessionManager
) : ViewModel() {

    /**
     * Either field may be null: transport failures carry the throwable, and a favourite removal
     * whose body reports isRemoved false wraps the body's description in a new Throwable.
     */
    data class ApiErrorCallbackData(val response: Response<*>?, val throwable: Throwable?)

    data class LoginRequiredCallbackData(val requestCode: Int)

    class ShowFavouriteOptionsCallbackData

    class FavouriteSucceededCallbackData

    class FavouriteErrorCallbackData

    class BlacklistSucceededCallbackData

    /**
     * Set first thing in init, before any load starts, because initMemberProfile and
     * initFeedbackStats read it to leave out personal fields for stores.
     */
    private lateinit var memberType: MemberType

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
    /**
     * Filled either from the pages passed to init or from the store API, and stays null when
     * neither supplies any.
     */
    val storePages = MutableLiveData<ArrayList<StorePage>>()
    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onFavouriteError = SingleLiveEvent<FavouriteErrorCallbackData>()
    val loginRequired = SingleLiveEvent<LoginRequiredCallbackData>()
    val showFavouriteOptions = SingleLiveEvent<ShowFavouriteOptionsCallbackData>()
    val addFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val removeFavouriteSucceeded = SingleLiveEvent<FavouriteSucceededCallbackData>()
    val blacklistSucceeded = SingleLiveEvent<BlacklistSucceededCallbackData>()

    /**
     * Assigned only by setMemberData; addToBlacklist dereferences it with !!, so blacklisting
     * needs the profile to have loaded first.
     */
    var member: Member? = null
        private set
    /**
     * Both null and "0" mean the member is not a favourite; isFavourite and addOrRemoveFavourite
     * apply the same test.
     */
    private var favouriteId: String? = null

    fun init(
        memberType: MemberType,
        memberId: Int,
        storePages: ArrayList<StorePage>?,
        resourceResolver: ResourceResolver
    ) {
        this.memberType = memberType

        // Only MYSELF reads from the session and shows the public-profile section; STORE and the
        // remaining types fetch the public profile, and only the remaining types show listings.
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

                // optimization - if these store pages are not empty, use them instead of making another API call
                if (!storePages.isNullOrEmpty()) {
                    // The pages are assigned after the profile request is started; if its response
                    // is delivered after this line, initMemberProfile finds pages present and
                    // skips the store fetch.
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

    private fun loadMyMemberProfile(resourceResolver: ResourceResolver) {
        // A missing profile or member throws, so the MYSELF type is only usable while a session
        // holds both.
        val memberProfile = sessionManager.memberProfile ?: throw IllegalStateException("This screen should only be accessible when the user is logged in.")
        val member = sessionManager.member ?: throw IllegalStateException("Session manager is expected to have a member as this screen should only be accessible when the user is logged in.")
        setMemberData(member, resourceResolver)
        initMemberProfile(memberProfile)
    }

    private fun loadPublicMemberProfile(memberId: Int, resourceResolver: ResourceResolver) {
        fenreVelWrapper.membershipApiRx
                .flatMap { api -> api.retrievePublicProfileRx(memberId) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2(
                        { response ->
                            response.body()?.let {
                                // Runs before initMemberProfile so the member's suburb wins;
                                // initMemberProfile only fills location while it is still null. A
                                // null body sets nothing and emits no error.
                                setMemberData(it.member, resourceResolver)
                                initMemberProfile(it)
                            }
                        },
                        { response, error ->
                            onApiError.value = ApiErrorCallbackData(response, error)
                        }))
    }

    private fun setMemberData(member: Member, resourceResolver: ResourceResolver) {
        this.member = member
        nickname.value = member.nickname
        feedback.value = getFeedbackPercentage(member, resourceResolver)
        isInTrade.value = member.isInTrade
        isTopSeller.value = member.isTopSeller
        isAddressVerified.value = member.isAddressVerified
        location.value = member.suburb
        memberSince.value = DateFormatter.format(member.dateJoined, "MMMM yyyy")
        memberNumber.value = member.memberId
        // Feedback stats are fetched only when the member has an ID.
        member.memberId?.let {
            loadMemberFeedbackStats(it)
        }
    }

    private fun loadMemberFeedbackStats(memberId: String) {
        fenreVelWrapper.membershipApiRx
                .flatMap { api -> api.retrieveMemberFeedbackStatsRx(memberId) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2(
                        { response ->
                            response.body()!!.let {
                                // Counts arrive separately from the profile, so these fields fill
                                // in after the profile fields.
                                initFeedbackStats(it)
                            }
                        },
                        { response, error ->
                            onApiError.value = ApiErrorCallbackData(response, error)
                        }))
    }

    private fun initMemberProfile(memberProfile: MemberResponse) {
        profilePhotoUrl.value = memberProfile.photo
        // Stores get no personal fields; instead their pages are fetched by store path when none
        // were passed in.
        if (memberType != MemberType.STORE) {
            firstName.value = memberProfile.firstName
            occupation.value = memberProfile.occupation
            aboutMe.value = memberProfile.biography
            favouriteQuote.value = memberProfile.quote
        } else if (storePages.value == null) {
            // if we're getting the member profile for a store and the store pages have not been passed in, make an API call to get them
            updateStorePages(memberProfile.store?.storePath)
        }
        favouriteId = memberProfile.favouriteId
        // For example a favouriteId of "0" gives false, while "1234" gives true.
        isFavourite.value = favouriteId != null && favouriteId != "0"

        // if location hasn't come with the member object
        if (location.value == null) {
            location.value = memberProfile.member.suburb
        }
    }

    private fun initFeedbackStats(feedbackStats: FeedbackCount) {
        // Last login and recent listing count are shown only for non-store members; the feedback
        // counts are set for every type.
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

    private fun getFeedbackPercentage(summary: Member, resourceResolver: ResourceResolver): String {
        // Neutral feedback is not counted. For uniquePositive 9 and uniqueNegative 1 the total is
        // 10 and the percent is 90.0, formatted as "90.0" with one decimal place in the default
        // locale, so the separator may be a comma.
        val feedbackTotal = summary.uniquePositive + summary.uniqueNegative
        return if (feedbackTotal == 0) {
            resourceResolver.getString(R.string.member_profile_no_feedback)
        } else {
            val percent = summary.uniquePositive.toDouble() / feedbackTotal * 100.0
            resourceResolver.getString(R.string.percent_positive_feedback, String.format(Locale.getDefault(), "%.1f", percent))
        }
    }

    // 301: login requested for favouriting, 318: login requested for blacklisting
    fun handleLoginActivityResult(requestCode: Int) {
        // Any other request code is ignored.
        when (requestCode) {
            301 -> addOrRemoveFavourite()
            318 -> addToBlacklist()
        }
    }

    private fun updateStorePages(storePath: String?) {
        // A null store path makes no call and leaves storePages unchanged.
        storePath?.let { path ->
            fenreVelWrapper.storeApiRx
                    .flatMap { api -> api.retrieveStoreRx(path) }
                    .compose(APICallTransformer())
                    .subscribe(APICallSubscriber2(
                            { response ->
                                storePages.value = response.body()?.pages?.let { ArrayList(it) }
                            },
                            { response, error ->
                                onApiError.value = ApiErrorCallbackData(response, error)
                            }))
        }
    }

    fun addOrRemoveFavourite() {
        if (sessionManager.isSessionInitialised) {
            // With no favourite the screen is asked to show its options, and the outcome comes
            // back through processUpdateFavouritesResult; with an existing favourite it is deleted
            // directly.
            if (favouriteId == null || favouriteId == "0") {
                showFavouriteOptions.value = ShowFavouriteOptionsCallbackData()
            } else {
                removeFavourite(favouriteId!!)
            }
        } else {
            // 301 is the code handleLoginActivityResult maps back to this method after login.
            loginRequired.value = LoginRequiredCallbackData(301)
        }
    }

    /**
     * Takes Any because results arrive untyped; any type other than the two handled is ignored. A
     * success stores the new ID so a later tap removes it.
     */
    fun processUpdateFavouritesResult(result: Any) {
        when (result) {
            is OnSellerAddedToFavourites -> {
                favouriteId = result.favouriteId
                isFavourite.value = true
                addFavouriteSucceeded.value = FavouriteSucceededCallbackData()
            }
            is OnAddFavouriteFailed -> onFavouriteError.setValue(FavouriteErrorCallbackData())
        }
    }

    private fun removeFavourite(favouriteId: String) {
        // Deletes the favourite as a seller favourite; only a body with isRemoved true clears the
        // stored ID and flips isFavourite, otherwise the body's description is reported as an API
        // error.
        fenreVelWrapper.favouriteApiRx
                .flatMap { api -> api.deleteRx(favouriteId.toInt(), FavouriteType.SELLER) }
                .compose(APICallTransformer())
                .subscribe(APICallSubscriber2(
                        { response ->
                            val body = response.body()!!
                            if (body.isRemoved) {
                                this.favouriteId = null
                                isFavourite.value = false
                                removeFavouriteSucceeded.value = FavouriteSucceededCallbackData()
                            } else {
                                onApiError.value = ApiErrorCallbackData(response, Throwable(body.description))
                            }
                        },
                        { response, error ->
                            onApiError.value = ApiErrorCallbackData(response, error)
                        }))
    }

    fun addToBlacklist() {
        if (sessionManager.isSessionInitialised) {
            // Blacklists the currently loaded member by member ID; success emits an event with no
            // data, and a failure goes to onApiError.
            fenreVelWrapper.myFenreVelApiRx
                    .flatMap { api -> api.addToBlacklistRx(BlacklistRequest(member!!.memberId)) }
                    .compose(APICallTransformer())
                    .subscribe(APICallSubscriber2(
                            { blacklistSucceeded.value = BlacklistSucceededCallbackData() },
                            { response, error ->
                                onApiError.value = ApiErrorCallbackData(response, error)
                            }))
        } else {
            // 318 is the code handleLoginActivityResult maps back to addToBlacklist after login.
            loginRequired.value = LoginRequiredCallbackData(318)
        }
    }
}
