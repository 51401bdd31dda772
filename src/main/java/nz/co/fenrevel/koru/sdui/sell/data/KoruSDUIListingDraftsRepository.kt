/*
 * Wraps three GraphQL calls for listing drafts: saving flow input under a draft ID, deleting a
 * draft, and querying the user's drafts. Each method awaits one request and returns one field of
 * its result, and no state is kept between calls.
 */
package nz.co.fenrevel.koru.sdui.sell.data

import com.apollographql.apollo.api.Optional
import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.koru.CreateListingFlowDraftMutation
import nz.co.fenrevel.koru.DeleteListingFlowDraftMutation
import nz.co.fenrevel.koru.KoruAPIs
import nz.co.fenrevel.koru.KoruUserListingDraftsQuery
import nz.co.fenrevel.koru.sdui.KoruSDUI
import nz.co.fenrevel.koru.type.KeyedTypedValueInput
import nz.co.fenrevel.koru.type.TemplatedViewRequestByParametersInput

@Instrumented
class KoruSDUIListingDraftsRepository(
    private val koru: KoruAPIs
) {
    /**
     * The input goes as the body of a ListingCreationFlow view request with no parameters, and the
     * server's draft ID is returned.
     */
    suspend fun createListingDraft(draftId: String, input: List<KeyedTypedValueInput>): String {
        return koru.mutate(
            CreateListingFlowDraftMutation(
                draftId,
                TemplatedViewRequestByParametersInput(
                    viewName = "ListingCreationFlow",
                    parameters = emptyList(),
                    clientCapabilities = KoruSDUI.CLIENT_CAPABILITIES,
                    body = Optional.present(input)
                )
            )
        ).createListingFlowDraft.draftId
    }

    suspend fun deleteDraft(draftId: String): Boolean {
        // A false success flag is returned to the caller, not thrown.
        return koru.mutate(DeleteListingFlowDraftMutation(draftId)).deleteDraft.success
    }

    /**
     * Get the latest user listing draft, or null if there is none.
     */
    suspend fun getLatestDraft(): KoruSDUIDraft? {
        // Only the first draft in the list is used, and an empty list gives null. A missing
        // updatedAt gives a null lastUpdateTime, otherwise epoch milliseconds.
        return koru.query(
            KoruUserListingDraftsQuery()
        ).userListingDrafts
            .firstOrNull()
            ?.let { draft ->
                KoruSDUIDraft(
                    draftId = draft.id,
                    lastUpdateTime = draft.updatedAt?.toEpochMilli()
                )
            }
    }
}
