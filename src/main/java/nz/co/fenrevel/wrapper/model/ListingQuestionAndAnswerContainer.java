/*
 * Wraps a page of listing questions and answers from CollectionContainer and splits the loaded
 * items into two lists: answered questions together with seller comments, and questions still
 * awaiting an answer. The two filters are exact complements, so each item lands in exactly one
 * list. getUnansweredQuestionCount builds on getUnansweredQuestions and the paging totals, and
 * getQuestion finds one item by id. A null item list gives empty lists and a null lookup.
 */
package nz.co.fenrevel.wrapper.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.List;

@Instrumented
public class ListingQuestionAndAnswerContainer extends CollectionContainer<ListingQuestionAndAnswer> {
    /**
     * Recreates instances through the Parcel constructor, which leaves reading to
     * CollectionContainer.
     */
    public static final Parcelable.Creator<ListingQuestionAndAnswerContainer> CREATOR =
            new Parcelable.Creator<ListingQuestionAndAnswerContainer>() {
                @Override
                @NonNull
                public ListingQuestionAndAnswerContainer createFromParcel(@NonNull Parcel in) {
                    return new ListingQuestionAndAnswerContainer(in);
                }

                @Override
                @NonNull
                public ListingQuestionAndAnswerContainer[] newArray(int size) {
                    return new ListingQuestionAndAnswerContainer[size];
                }
            };

    public ListingQuestionAndAnswerContainer() {
    }

    public ListingQuestionAndAnswerContainer(@NonNull Parcel in) {
        super(in);
    }

    @NonNull
    public List<ListingQuestionAndAnswer> getAnsweredQuestionsAndComments() {
        List<ListingQuestionAndAnswer> answeredQuestions = new ArrayList<>();
        if (getItems() != null ) {
            for (ListingQuestionAndAnswer questionAndAnswer : getItems()) {
                // An item counts as answered when its answer text is non-empty, or when it is a
                // seller comment even with no answer.
                if ((questionAndAnswer.getAnswer() != null && !questionAndAnswer.getAnswer().isEmpty())
                        || questionAndAnswer.isSellerComment()) {
                    answeredQuestions.add(questionAndAnswer);
                }
            }
        }

        return answeredQuestions;
    }

    @NonNull
    public List<ListingQuestionAndAnswer> getUnansweredQuestions() {
        List<ListingQuestionAndAnswer> answeredQuestions = new ArrayList<>();
        if (getItems() != null ) {
            for (ListingQuestionAndAnswer questionAndAnswer : getItems()) {
                if ((questionAndAnswer.getAnswer() == null || questionAndAnswer.getAnswer().isEmpty())
                        && !questionAndAnswer.isSellerComment()) {
                    answeredQuestions.add(questionAndAnswer);
                }
            }
        }

        return answeredQuestions;
    }

    /**
     * Returns the unanswered question count for this listing: the unanswered questions among the
     * loaded items plus the difference between the total count and the page size.
     *
     * @return the unanswered question count for this listing.
     */
    public int getUnansweredQuestionCount() {
        // Example: with 3 unanswered among the loaded items, getTotalCount 25 and getPageSize 10,
        // the result is 3 + (25 - 10) = 18, so every item beyond the page is counted as
        // unanswered.
        return getUnansweredQuestions().size() + (getTotalCount() - getPageSize());
    }

    /**
     * Returns the first loaded item whose listing question id equals questionId, or null when none
     * matches or no items are loaded.
     */
    public ListingQuestionAndAnswer getQuestion(String questionId) {
        if (getItems() != null) {
            for (ListingQuestionAndAnswer question : getItems()) {
                if (question.getListingQuestionId().equals(questionId)) {
                    return question;
                }
            }
        }

        return null;
    }
}
