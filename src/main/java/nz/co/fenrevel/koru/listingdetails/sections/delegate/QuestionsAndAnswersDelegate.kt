/*
 * Builds the questions-and-answers section state from each fetched listing through the mapper, and
 * turns a click into a navigation event for this listing's questions. State is rebuilt from
 * scratch on every listing, and the click emits on the I/O dispatcher.
 */
package nz.co.fenrevel.koru.listingdetails.sections.delegate

import com.newrelic.agent.android.instrumentation.Instrumented
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import nz.co.fenrevel.koru.GetListingQuery
import nz.co.fenrevel.koru.listingdetails.events.NavigationEventStore
import nz.co.fenrevel.koru.listingdetails.events.QuestionsAndAnswers
import nz.co.fenrevel.koru.listingdetails.sections.Section
import nz.co.fenrevel.koru.listingdetails.sections.mapper.QuestionsAndAnswersMapper
import nz.co.fenrevel.koru.listingdetails.viewmodel.SectionDelegate

@Instrumented
class QuestionsAndAnswersDelegate(
    private val navigationEventStore: NavigationEventStore,
    private val mapper : QuestionsAndAnswersMapper,
    private val ioDispatcher: CoroutineDispatcher
) : SectionDelegate<QuestionsAndAnswersSectionState>() {

    override val sectionType: Section = Section.QuestionsAndAnswers
    override val sectionStateClass: Class<QuestionsAndAnswersSectionState> =
        QuestionsAndAnswersSectionState::class.java

    override fun onNewKoruData(
        state: QuestionsAndAnswersSectionState?,
        koruListing: GetListingQuery.Listing,
        actions: GetListingQuery.ActionMetadata
    ): QuestionsAndAnswersSectionState {
        // Any previous state is ignored: both fields come fresh from mapper extension functions on
        // the listing, so nothing carries over between loads.
        return QuestionsAndAnswersSectionState(
            QuestionsAndAnswersSectionState.UiState(
                questions = with(mapper) { koruListing.questions() },
                callToAction = with(mapper) { koruListing.askAQuestion() }
            )
        )
    }

    fun onClick() {
        // Emission runs in viewModelScope on ioDispatcher and uses the delegate's listingId.
        viewModelScope.launch(ioDispatcher) {
            navigationEventStore.emit(QuestionsAndAnswers(listingId))
        }
    }
}
