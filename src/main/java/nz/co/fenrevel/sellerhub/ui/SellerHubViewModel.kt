/*
 * Drives the seller hub screen for a single listing, holding a SellerHubScreenState that starts as
 * Loading and is filled by refresh through the repository and mapper. User actions first report to
 * the analytics delegate and then change state. Navigation is never done directly: it is written
 * into state as externalUiEvent, and that event stays there until consumeUiEvent resets it to
 * None. Tab selection lives in the same state, while showTabs is fixed when the view model is
 * built.
 */
package nz.co.fenrevel.sellerhub.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import nz.co.fenrevel.chassis.ChassisViewModel
import nz.co.fenrevel.sellerhub.analytics.SellerHubAnalyticsDelegate
import nz.co.fenrevel.sellerhub.config.SellerHubSubConfig
import nz.co.fenrevel.sellerhub.data.SellerHubRepository
import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler

/**
 * The initial state is Loading, and showTabs is copied once from config.sellerHubQuestionsEnabled,
 * so a config change needs a new view model.
 */
class SellerHubViewModel(
    val listingId: String,
    private val repository: SellerHubRepository,
    private val mapper: SellerHubStateMapper,
    private val analyticsDelegate: SellerHubAnalyticsDelegate,
    config: SellerHubSubConfig
) : ChassisViewModel<SellerHubScreenState>(
    SellerHubScreenState(
        state = SellerHubScreenState.State.Loading,
        showTabs = config.sellerHubQuestionsEnabled
    )
) {
    /**
     * Each call logs a screen view, even a repeated refresh, and then runs the repository fetch
     * through execute with mapSellerHubData as the reducer that folds the result into state.
     */
    fun refresh() {
        analyticsDelegate.onScreenView(listingId)
        suspend { repository.getSellerHubData(listingId) }.execute(
            reducer = mapper::mapSellerHubData
        )
    }

    /**
     * Every action maps one to one onto a navigation event that carries listingId, logged before
     * the event is set.
     */
    fun performAction(action: SellerHubScreenState.State.ListingAction) {
        analyticsDelegate.onListingAction(listingId, action)
        when (action) {
            SellerHubScreenState.State.ListingAction.View -> setState {
                copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.ViewListing(listingId))
            }
            SellerHubScreenState.State.ListingAction.Edit -> setState {
                copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.EditListing(listingId))
            }
            SellerHubScreenState.State.ListingAction.Withdraw -> setState {
                copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.WithdrawListing(listingId))
            }
            SellerHubScreenState.State.ListingAction.Relist -> setState {
                copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.RelistListing(listingId))
            }
        }
    }

    fun consumeUiEvent() {
        setState { copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.None) }
    }

    fun onAddCommentClicked() {
        analyticsDelegate.onAddCommentTapped(listingId)
        setState { copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.AddComment(listingId)) }
    }

    fun onQuestionClicked(questionId: Long) {
        analyticsDelegate.onQuestionCardTapped(listingId)
        setState {
            copy(
                externalUiEvent = SellerHubNavigationHandler.UiEvent.AnswerQuestion(
                    listingId,
                    questionId
                )
            )
        }
    }

    fun sendFeedback() {
        setState { copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.SendFeedback) }
    }

    /**
     * Only a WithData state carries a title. In Loading or any other state the share is still
     * logged, but no ShareListing event is emitted.
     */
    fun shareListing() = withState {
        val s = this
        analyticsDelegate.onShareListing(listingId)
        val title = (s.state as? SellerHubScreenState.State.WithData)?.title
        if (title != null) {
            setState {
                copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.ShareListing(listingId, title))
            }
        }
    }

    fun onTabSelected(tab: SellerHubTab) {
        // Only the Questions tab is logged, but every tab is stored as selectedTab.
        if (tab == SellerHubTab.Questions) analyticsDelegate.onQuestionsTabSelected(listingId)
        setState { copy(selectedTab = tab) }
    }

    /**
     * The filter is only logged here; no state is changed.
     */
    fun onFilterSelected(filter: QuestionsFilter) {
        when (filter) {
            QuestionsFilter.Unanswered -> analyticsDelegate.onFilterUnanswered(listingId)
            QuestionsFilter.Answered -> analyticsDelegate.onFilterAnswered(listingId)
        }
    }

    fun onEngagementTileClick(type: SellerHubScreenState.State.EngagementTileType) {
        analyticsDelegate.onEngagementTileClick(listingId, type)
        when (type) {
            // With tabs shown, the Questions tile switches tabs in place; without them it
            // navigates away through a ViewQuestions event.
            SellerHubScreenState.State.EngagementTileType.Questions -> withState {
                val s = this
                if (s.showTabs) {
                    setState { copy(selectedTab = SellerHubTab.Questions) }
                } else {
                    setState {
                        copy(
                            externalUiEvent = SellerHubNavigationHandler.UiEvent.ViewQuestions(
                                listingId
                            )
                        )
                    }
                }
            }
            SellerHubScreenState.State.EngagementTileType.Offers ->
                setState {
                    copy(externalUiEvent = SellerHubNavigationHandler.UiEvent.ViewOffers(listingId))
                }
        }
    }

    interface Factory {
        fun create(listingId: String): SellerHubViewModel
    }

    companion object {
        /**
         * The requested modelClass is not checked, so every request gets the SellerHubViewModel
         * built for listingId, cast unchecked to T.
         */
        fun factory(factory: Factory, listingId: String) = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                factory.create(listingId) as T
        }
    }
}
