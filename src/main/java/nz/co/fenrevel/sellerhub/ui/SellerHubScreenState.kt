/*
 * Holds the immutable state of a seller hub screen: a loading, error or data-bearing state, plus
 * tab visibility, the selected tab and a pending navigation event. The data state carries the
 * listing header text, engagement tiles, performance stats, the listing actions on offer and two
 * question lists.
 */
package nz.co.fenrevel.sellerhub.ui

import com.newrelic.agent.android.instrumentation.Instrumented
import nz.co.fenrevel.chassis.ChassisState
import nz.co.fenrevel.sellerhub.navigation.SellerHubNavigationHandler
import nz.co.fenrevel.member.data.FeedbackUiData

/**
 * Only state has no default, so a new instance starts with no UI event, tabs hidden and the
 * Overview tab selected.
 */
@Instrumented
data class SellerHubScreenState(
    val state: State,
    val externalUiEvent: SellerHubNavigationHandler.UiEvent = SellerHubNavigationHandler.UiEvent.None,
    val showTabs: Boolean = false,
    val selectedTab: SellerHubTab = SellerHubTab.Overview,
) : ChassisState {

    @Instrumented
    sealed interface State {
        @Instrumented
        data object Loading : State

        @Instrumented
        data object Error : State

        /**
         * The unanswered list is typed to UnansweredQuestion alone, while the answered list takes
         * any QuestionType, so seller comments can sit beside answered questions there.
         */
        @Instrumented
        data class WithData(
            val currentState: String,
            val expiry: String?,
            val photoUrl: String?,
            val title: String,
            val subtitle: String?,
            val engagementTiles: List<EngagementTile>,
            val performanceStats: List<PerformanceStat>,
            val listingActions: List<ListingAction>,
            val unansweredQuestions: List<QuestionType.UnansweredQuestion>,
            val answeredQuestions: List<QuestionType>,
        ) : State

        @Instrumented
        enum class ListingAction {
            View,
            Edit,
            Withdraw,
            Relist,
        }

        /**
         * The type field holds one of the two EngagementTileType values, Offers or Questions;
         * value and caption are both plain strings.
         */
        @Instrumented
        data class EngagementTile(
            val type: EngagementTileType,
            val value: String,
            val caption: String,
        )

        @Instrumented
        data class PerformanceStat(
            val caption: String,
            val value: String,
        )

        @Instrumented
        enum class EngagementTileType {
            Offers,
            Questions,
        }

        @Instrumented
        sealed class QuestionType {
            /**
             * Each subtype must supply an id, giving every entry in either question list a common
             * Long key.
             */
            abstract val id: Long

            @Instrumented
            data class UnansweredQuestion(
                override val id: Long,
                val memberNickname: String,
                val memberPhotoUrl: String?,
                val memberId: Long,
                val feedbackData: FeedbackUiData,
                val questionText: String,
                val askedDateTime: String,
            ) : QuestionType()

            @Instrumented
            data class AnsweredQuestion(
                override val id: Long,
                val memberNickname: String,
                val memberPhotoUrl: String?,
                val memberId: Long,
                val feedbackData: FeedbackUiData,
                val questionText: String,
                private val askedDateTime: String,
                val answer: String,
                val answeredDateTime: String,
            ) : QuestionType()

            @Instrumented
            data class SellerComment(
                override val id: Long,
                val commentText: String,
                val commentedDateTime: String,
            ) : QuestionType()
        }
    }

    companion object {
        /**
         * Built with State.Loading and every other field left at its default.
         */
        private val LoadingState = SellerHubScreenState(State.Loading)
    }
}
