/*
 * Drives a screen that either adds a new comment to a listing or answers one question, where a
 * null question always means comment mode. When the screen is opened from a notification, init
 * only shows loading. processListingResponse later supplies the listing and question, stores them
 * on the view and completes the same private init. The send click uses the same null test to
 * choose between adding a comment and answering. Question responses with certain error codes open
 * a top-up or fast-fingers dialog instead of adding to the list. The context is held only to look
 * up strings for date formatting.
 */
package nz.co.fenrevel.presenter.qa;

import android.content.Context;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.Date;

import nz.co.fenrevel.shared.date.DateTimeFormat;
import nz.co.fenrevel.shared.date.DateUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.view.qa.CommentOrAnswerElement;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;

@Instrumented
public class CommentOrAnswerPresenter {

    private final CommentOrAnswerElement view;
    private final Context context;

    public CommentOrAnswerPresenter(Context context, CommentOrAnswerElement view) {
        this.view = view;
        this.context = context;
    }

    /**
     * From a notification the question is not yet known, so rendering waits for
     * processListingResponse to call the private init.
     */
    public void init(boolean fromNotification, ListingQuestionAndAnswer question) {
        if(fromNotification) {
            view.showLoading();
        } else {
            init(question);
        }
    }

    /**
     * A null question gives the add-comment title and hint and hides the question. Otherwise the
     * screen shows the comment text, a friendly date and the asking member's nickname, plus the
     * answer title and hint.
     */
    private void init(ListingQuestionAndAnswer question) {
        view.showContent();
        if (question == null) {
            view.showAddCommentTitle();
            view.showCommentHint();
            view.hideQuestion();
        } else {
            String questionComment = question.getComment();
            String questionFrom = question.getAskingMember().getNickname();
            Date questionDate = question.getCommentDate();
            String nicelyFormattedDate = getNicelyFormattedDate(questionDate);
            view.renderQuestion(questionComment, nicelyFormattedDate, questionFrom);
            view.showAnswerQuestionTitle();
            view.showAnswerHint();
        }
    }

    @NonNull
    public String getNicelyFormattedDate(Date date) {
        // The friendly format is built from four localised pieces: the words for today and
        // yesterday, a function that formats a day count, and a function that joins a day with a
        // time. DateUtil applies it to the date.
        final DateTimeFormat.Friendly format = new DateTimeFormat.Friendly(
                context.getString(R.string.today),
                context.getString(R.string.yesterday),
                numOfDays -> context.getString(R.string.last_day, numOfDays),
                (day, time) -> context.getString(R.string.friendly_date_format, day, time)
        );
        return DateUtil.INSTANCE.getNicelyFormattedDate(format, date);
    }

    /**
     * Mirrors init: with no question, the text is posted as a listing comment; otherwise it is
     * posted as the answer to that question's id.
     */
    public void handleButtonSendClick(Listing listing, ListingQuestionAndAnswer question, String comment) {
        if (question == null) {
            view.addComment(listing.getListingId(), comment);
        } else {
            view.answerQuestion(listing.getListingId(), question.getListingQuestionId(), comment);
        }
    }

    public void processQuestionResponse(ListingQuestionAndAnswer questionAndAnswer, boolean hasToppedUp) {
        if (questionAndAnswer.getError() != null) {
            boolean isAuthenticated;
            // ACCOUNT_IN_DEBT maps to authenticated true and MEMBER_NOT_AUTHENTICATED to false.
            // Any other error code is added to the list like a normal response, and the method
            // returns.
            switch (questionAndAnswer.getError().getCode()) {
                case ACCOUNT_IN_DEBT:
                    isAuthenticated = true;
                    break;
                case MEMBER_NOT_AUTHENTICATED:
                    isAuthenticated = false;
                    break;
                default:
                    view.addToList(questionAndAnswer);
                    return;
            }
            // hasToppedUp picks the dialog. For example, ACCOUNT_IN_DEBT with hasToppedUp false
            // shows the top-up dialog with true, and with hasToppedUp true shows the fast-fingers
            // dialog with true.
            if (!hasToppedUp) {
                view.showTopUpDialog(isAuthenticated);
            } else {
                view.showFastFingersDialog(isAuthenticated);
            }
        } else {
            view.addToList(questionAndAnswer);
        }
    }

    /**
     * When the listing has no question container, or the id is not found in it, the question stays
     * null and the screen falls into comment mode. The view receives both values before init
     * renders.
     */
    public void processListingResponse(@NonNull Listing listing, String questionId) {
        ListingQuestionAndAnswer question = null;
        if (listing.getQuestions() != null) {
            question = listing.getQuestions().getQuestion(questionId);
        }
        view.setListing(listing);
        view.setQuestion(question);

        init(question);
    }
}
