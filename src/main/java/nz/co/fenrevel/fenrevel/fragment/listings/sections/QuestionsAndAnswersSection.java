/*
 * Builds and binds the listing-detail cell that summarises a listing's questions. The factory
 * inflates the layout and wraps it, since the constructor is private. updateView fills the count
 * text and shows the ask prompt only while the listing is open. It also stores the listing as the
 * layout's tag, so the static click handler can read it back and open the question list.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellListingDetailsQuestionsAndAnswersBinding;
import nz.co.fenrevel.fenrevel.fragment.qa.QuestionAndAnswerListFragment;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.wrapper.model.Listing;

public final class QuestionsAndAnswersSection extends ListingDetailViewHolder {

    private final CellListingDetailsQuestionsAndAnswersBinding binding;

    @NonNull
    public static QuestionsAndAnswersSection newInstance(@NonNull Context context, @NonNull ViewGroup parent) {
        // Passing false leaves attaching the view to the caller, so the parent only supplies
        // layout parameters.
        CellListingDetailsQuestionsAndAnswersBinding binding = CellListingDetailsQuestionsAndAnswersBinding
                .inflate(LayoutInflater.from(context), parent, false);
        return new QuestionsAndAnswersSection(binding);
    }

    private QuestionsAndAnswersSection(CellListingDetailsQuestionsAndAnswersBinding cellListingDetailsQuestionsAndAnswersBinding) {
        super(cellListingDetailsQuestionsAndAnswersBinding.getRoot());
        binding = cellListingDetailsQuestionsAndAnswersBinding;
    }

    @Override
    public void updateView(@NonNull Context context, @NonNull Listing listing, AdditionalInfo additionalInfo) {
        binding.questionsLayout.setVisibility(View.VISIBLE);

        // If the listing has no questions object, both counts become zero, and the text uses the
        // zero plural form instead of failing.
        int questionsCount = listing.getQuestions() == null ? 0 : listing.getQuestions().getTotalCount();
        int unansweredQuestionsCount = listing.getQuestions() == null ?
                0 :
                listing.getQuestions().getUnansweredQuestionCount();
        String questionsText =
                context.getResources().getQuantityString(R.plurals.questions, questionsCount, questionsCount);

        // For example, 5 questions with 2 unanswered gives the plural text for 5, a space, then
        // the unanswered text for 2. With 0 unanswered, only the plural text is shown.
        if (unansweredQuestionsCount != 0) {
            StringBuilder stringBuilder = new StringBuilder(questionsText);
            String unansweredText = context.getResources()
                    .getString(R.string.unanswered_count, unansweredQuestionsCount);
            questionsText = stringBuilder.append(" ").append(unansweredText).toString();
        }
        binding.questionsCountTextview.setText(questionsText);

        // GONE, not INVISIBLE, so a closed listing's cell keeps no empty space for the prompt.
        if (!ListingUtil.hasClosed(listing)) {
            binding.questionsAskTextview.setVisibility(View.VISIBLE);
            binding.questionsAskTextview.setText(R.string.ask_a_question);
        } else {
            binding.questionsAskTextview.setVisibility(View.GONE);
        }

        // cellClicked is static and holds no reference to this holder, so the tag is how it learns
        // which listing was bound last.
        binding.questionsLayout.setTag(listing);

        TintUtil.tintImageViewAttr(binding.questionsIconImageview, R.attr.colorPrimary);

        binding.questionsLayout.setOnClickListener(QuestionsAndAnswersSection::cellClicked);
    }

    /**
     * Expects the view's tag to be the Listing set by updateView on the questions layout.
     */
    public static void cellClicked(@NonNull View view) {
        Listing listing = (Listing) view.getTag();
        QuestionAndAnswerListFragment.start(view.getContext(), listing, null, true);
    }
}
