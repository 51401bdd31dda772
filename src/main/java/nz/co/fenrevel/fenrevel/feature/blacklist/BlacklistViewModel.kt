/*
 * Keeps the user's blacklist of members and changes it through the remote API. loadBlacklist fills
 * members with the server list sorted by nickname. The add and remove calls then change that same
 * list in place and report each change through a single-shot event that carries the affected
 * index. Adding by nickname takes three calls in order: nickname to member id, id to public
 * profile, then the add request. Add and remove do nothing until members holds a list, so
 * loadBlacklist must succeed first.
 */
package nz.co.fenrevel.fenrevel.feature.blacklist

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.common.mvp.util.ResourceResolver
import nz.co.fenrevel.common2.arch.SingleLiveEvent
import nz.co.fenrevel.fenrevel.R
import nz.co.fenrevel.fenrevel.util.RxUtil
import nz.co.fenrevel.fenrevel.util.RxUtil.APICallSubscriber2
import nz.co.fenrevel.wrapper.FenreVelWrapper
import nz.co.fenrevel.wrapper.model.Member
import nz.co.fenrevel.wrapper.model.request.BlacklistRequest
import nz.co.fenrevel.wrapper.model.response.GenericResponse
import nz.co.fenrevel.wrapper.model.response.MemberIdForNicknameResponse
import nz.co.fenrevel.wrapper.model.response.MemberResponse
import retrofit2.Response

@Instrumented
class BlacklistViewModel(
    /*
    TODO We need a way to display nicknames that don't exist.
    Maybe we can download a member's summary profile and get the boolean exists field?
     */
    private val fenreVelWrapper: FenreVelWrapper
) : ViewModel() {

    /**
     * Add and remove change this list in place without setting value again, so observers of
     * members are not told. Changes reach the view only through onMemberAdded and onMemberRemoved.
     */
    val members = MutableLiveData<ArrayList<Member>>()

    /**
     * If this is still null when a nickname lookup fails, the error description is null.
     */
    var resourceResolver: ResourceResolver? = null

    val onApiError = SingleLiveEvent<ApiErrorCallbackData>()
    val onViewMember = SingleLiveEvent<ViewMemberCallbackData>()

    val onMemberRemoved = SingleLiveEvent<MemberRemovedCallbackData>()
    val onMemberAdded = SingleLiveEvent<MemberAddedCallbackData>()

    fun loadBlacklist() {
        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.retrieveBlacklistRx() }
            .compose(RxUtil.APICallTransformer())
            .subscribe(APICallSubscriber2(
                {
                    // A response with no body sets members to null, and later add or remove calls
                    // then return early.
                    members.value = it.body()?.sortedBy { it.nickname }?.let { ArrayList(it) }
                },
                { response, t ->
                    onApiError.value = ApiErrorCallbackData(response, t)
                }
            ))
    }

    fun removeFromBlacklist(member: Member) {

        // The list is read before the request is sent. If nothing is loaded yet, no request is
        // made.
        val currentMembers = members.value ?: return

        fenreVelWrapper.myFenreVelApiRx
            .flatMap { it.removeFromBlacklistRx(member.memberId) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(APICallSubscriber2(
                {
                    // The index is looked up only after the server confirms, so it matches the
                    // list as it stands at that moment.
                    val index = currentMembers.indexOf(member)
                    currentMembers.removeAt(index)
                    onMemberRemoved.value = MemberRemovedCallbackData(index, member)
                },
                { response, t ->
                    onApiError.value = ApiErrorCallbackData(response, t)
                }
            ))
    }

    fun addToBlacklist(nickname: String) {
        fenreVelWrapper.membershipApiRx
            .flatMap { it.retrieveMemberIdForNicknameRx(nickname, false) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(APICallSubscriber2(
                {
                    val id = it.body()?.memberId
                    // A zero id counts as no member. For example, a lookup that returns memberId 0
                    // goes to the error branch, not to the profile fetch.
                    if (id != null && id != 0) {
                        addToBlacklist(id)
                    } else {
                        // Builds a successful Retrofit response around a GenericResponse whose
                        // success is false. The view then handles an unknown nickname the same way
                        // as a server-reported failure, with no throwable.
                        onApiError.value = ApiErrorCallbackData(
                            Response.success(
                                GenericResponse().apply {
                                    success = false
                                    description = resourceResolver?.getString(R.string.blacklist_add_nonexistent_nickname, nickname)
                                }
                            ),
                            null
                        )
                    }
                },
                { response, t ->
                    onApiError.value = ApiErrorCallbackData(response, t)
                }
            ))
    }

    /**
     * This is the middle step of the nickname chain. It turns an id into a full Member so the
     * public overload can add it to the list.
     */
    private fun addToBlacklist(memberId: Int) {
        fenreVelWrapper.membershipApiRx
            .flatMap { it.retrievePublicProfileRx(memberId) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(APICallSubscriber2(
                {
                    val member = it.body()?.member!!
                    addToBlacklist(member)
                },
                { response, t ->
                    onApiError.value = ApiErrorCallbackData(response, t)
                }
            ))
    }

    fun addToBlacklist(member: Member) {
        val currentMembers = members.value ?: return
        fenreVelWrapper.myFenreVelApiRx
            .flatMap{ it.addToBlacklistRx(BlacklistRequest(member.memberId)) }
            .compose(RxUtil.APICallTransformer())
            .subscribe(APICallSubscriber2(
                {
                    // The new member goes in at position 0, not in nickname order. It stays at the
                    // top until the list is loaded again.
                    currentMembers.add(0, member)
                    onMemberAdded.value = MemberAddedCallbackData(0, member)
                },
                { response, t ->
                    onApiError.value = ApiErrorCallbackData(response, t)
                }
            ))
    }

    data class ViewMemberCallbackData(
        val member: Member
    )

    data class MemberRemovedCallbackData(
        val index: Int,
        val member: Member
    )

    data class MemberAddedCallbackData(
        val index: Int,
        val member: Member
    )

    /**
     * Either field can be null. The unknown-nickname path sends a response with no throwable.
     */
    data class ApiErrorCallbackData(
        val response: Response<*>?,
        val throwable: Throwable?
    )
}
