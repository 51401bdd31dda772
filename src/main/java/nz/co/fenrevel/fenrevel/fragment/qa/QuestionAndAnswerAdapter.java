/*
 * Holds the questions, answers and seller comments for one listing and feeds them to a
 * RecyclerView, with one QuestionAndAnswerViewHolder per row. Entries arrive through
 * addQuestionsToList or addToList. Each call merges them into allQuestionsList, drops duplicates,
 * sorts the list again and refreshes every row, so any add can move existing rows. The isSeller
 * and isListingActive flags are shared by all rows and are read only at bind time, so a change
 * shows up on the next rebind.
 */
package nz.co.fenrevel.fenrevel.fragment.qa;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.fenrevel.databinding.CellQuestionAndAnswerBinding;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;

@Instrumented
class QuestionAndAnswerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Receives the entry whose answer button was tapped; the view holder attaches it only when the
     * viewer is the seller.
     */
    @Instrumented
    interface QuestionClickListenerCallBack {
        void onClickQuestionOrComment(ListingQuestionAndAnswer question);
    }

    private final @NonNull QuestionClickListenerCallBack clickHandler;

    private final @NonNull MemberProfileNavigation memberProfileNavigation;

    /**
     * Each sort replaces this with a new ArrayList, so a reference obtained earlier from
     * getAllQuestionsList no longer tracks later changes.
     */
    private @NonNull List<ListingQuestionAndAnswer> allQuestionsList = new ArrayList<>();

    private final @NonNull Activity activity;

    private boolean isSeller;

    /**
     * Starts true, so until setIsListingActive is called a seller sees the answer button on
     * unanswered questions.
     */
    private boolean isListingActive = true;

    QuestionAndAnswerAdapter(@NonNull Activity activity,
                             @NonNull QuestionClickListenerCallBack clickHandler,
                             @NonNull MemberProfileNavigation memberProfileNavigation) {
        this.activity = activity;
        this.clickHandler = clickHandler;
        this.memberProfileNavigation = memberProfileNavigation;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellQuestionAndAnswerBinding binding =
                CellQuestionAndAnswerBinding
                        .inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionAndAnswerViewHolder(activity, binding, clickHandler, memberProfileNavigation);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListingQuestionAndAnswer questionAndAnswer = allQuestionsList.get(position);

        // The cast holds for every row because onCreateViewHolder only ever creates
        // QuestionAndAnswerViewHolder.
        QuestionAndAnswerViewHolder questionAndAnswerViewHolder =
                (QuestionAndAnswerViewHolder) holder;

        questionAndAnswerViewHolder.setQuestionAndAnswer(questionAndAnswer, isSeller, isListingActive);
    }

    @Override
    public int getItemCount() {
        return allQuestionsList.size();
    }

    void addQuestionsToList(List<ListingQuestionAndAnswer> questionAndAnswers) {
        allQuestionsList.addAll(questionAndAnswers);
        sortQuestionsAndAnswers();
    }

    /**
     * Puts answered questions and seller comments first and unanswered questions last, each group
     * in ascending comment date. Example: answered A dated 3 May, unanswered U dated 1 May and
     * seller comment S dated 2 May sort as S, A, U, because U loses every mixed comparison.
     */
    private void sortQuestionsAndAnswers() {
        // The HashSet merges entries that are equal under the model's equals and hashCode and
        // discards their order. The sort then restores an order, but entries with the same group
        // and date come out in no fixed order.
        HashSet set = new HashSet(allQuestionsList);
        allQuestionsList = new ArrayList<ListingQuestionAndAnswer>(set);
        Collections.sort(allQuestionsList, (questionAndAnswer, otherQuestionAndAnswer) -> {
            if (isQuestionUnanswered(questionAndAnswer)
                    && isQuestionUnanswered(otherQuestionAndAnswer)) {
                return questionAndAnswer.getCommentDate()
                        .compareTo(otherQuestionAndAnswer.getCommentDate());
            } else if (isQuestionUnanswered(questionAndAnswer)) {
                // Returning 1 ranks the unanswered left entry after the answered one.
                return 1;
            } else if (isQuestionUnanswered(otherQuestionAndAnswer)) {
                return -1;
            } else {
                return questionAndAnswer.getCommentDate()
                        .compareTo(otherQuestionAndAnswer.getCommentDate());
            }
        });
        // Every row is refreshed because removing duplicates and sorting can move any position.
        notifyDataSetChanged();
    }

    /**
     * Seller comments have no answer but still count as answered, so they are never pushed to the
     * end.
     */
    private static boolean isQuestionUnanswered(ListingQuestionAndAnswer questionAndAnswer) {
        return TextUtils.isEmpty(questionAndAnswer.getAnswer())
                && !questionAndAnswer.isSellerComment();
    }

    int addToList(ListingQuestionAndAnswer listingQuestionAndAnswer) {
        allQuestionsList.add(listingQuestionAndAnswer);
        sortQuestionsAndAnswers();
        // The index is looked up after sorting and matched by equals, so it is the entry's new
        // position. If an equal entry was already present, this is the index of the one that was
        // kept.
        return allQuestionsList.indexOf(listingQuestionAndAnswer);
    }

    void setIsSeller(boolean value) {
        isSeller = value;
    }

    /**
     * Removes the first entry whose listing question id equals id. An unknown id leaves the list
     * unchanged, and nothing here notifies the RecyclerView.
     */
    void removeItem(String id) {
        for (int questionPosition = 0; questionPosition < allQuestionsList.size();
             questionPosition++) {
            ListingQuestionAndAnswer questionAndAnswer = allQuestionsList.get(questionPosition);
            if (questionAndAnswer.getListingQuestionId().equals(id)) {
                allQuestionsList.remove(questionAndAnswer);
                return;
            }
        }
    }

    @NonNull
    ArrayList<ListingQuestionAndAnswer> getAllQuestionsList() {
        // The cast holds because allQuestionsList is only ever assigned ArrayList instances. The
        // caller gets the live list, not a copy.
        return (ArrayList<ListingQuestionAndAnswer>) allQuestionsList;
    }

    void setIsListingActive(boolean value) {
        isListingActive = value;
    }
}
