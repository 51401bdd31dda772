/*
 * A listing-detail view holder that renders the questions-and-answers row in Compose and opens the
 * full question list when tapped. The constructor injects the mapper and session manager from the
 * application component and sets how the composition is disposed. Each updateView call then
 * replaces the content with a themed column: a divider, the section text from the mapper, and
 * another divider. The click handler passes the stored context and session manager to the list
 * screen.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections.questionsandanswers

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import javax.inject.Inject
import nz.co.fenrevel.torvinex.questionsandanswers.QuestionsAndAnswersSection
import nz.co.fenrevel.listingrepository.data.AdditionalInfo
import nz.co.fenrevel.session.api.SessionManager
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil
import nz.co.fenrevel.fenrevel.fragment.listings.sections.ListingDetailViewHolder
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment
import nz.co.fenrevel.wrapper.model.Listing
import nz.norbenex.compose.TGDivider
import nz.norbenex.compose.theme.TangramTheme

/**
 * The item view is always a ComposeView created from the given context, which is why the casts
 * below hold.
 */
class QuestionsAndAnswersSection(
    private val context: Context,
) : ListingDetailViewHolder<AdditionalInfo.EmptyAdditionalInfo?>(ComposeView(context)) {

    @Inject
    lateinit var mapper: QuestionsAndAnswersMapper

    @Inject
    lateinit var sessionManager: SessionManager

    init {
        // Injection has to happen here, before any updateView call reads the lateinit mapper or
        // the click handler reads sessionManager.
        DaggerInjectionUtil.getApplicationComponent(context).inject(this)
        (itemView as ComposeView).setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
    }

    override fun updateView(
        context: Context,
        listing: Listing,
        additionalInfo: AdditionalInfo.EmptyAdditionalInfo?,
    ) {
        (itemView as ComposeView).setContent {
            TangramTheme {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TGDivider()
                    // Title and subtitle are recomputed from the listing each time content is set,
                    // so a closed listing gets a null subtitle.
                    QuestionsAndAnswersSection(
                        title = mapper.questions(listing),
                        subtitle = mapper.askAQuestion(listing),
                        onClick = { onClick(listing) }
                    )
                    TGDivider()
                }
            }
        }
    }

    /**
     * This uses the context captured at construction, not the one passed to updateView.
     */
    private fun onClick(listing: Listing) {
        QuestionAndAnswerListFragment.start(
            context,
            listing,
            null,
            true,
            sessionManager
        )
    }
}
