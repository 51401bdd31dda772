/*
 * Declares one screen that either adds a comment or answers a question, picking its title and hint
 * through paired calls. It takes the question and listing models, switches between loading and
 * content, and can hide the question.
 */
package nz.co.fenrevel.view.qa;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;

@Instrumented
public interface CommentOrAnswerElement extends BaseQAElement {

    void showLoading();

    void showContent();

    void setQuestion(ListingQuestionAndAnswer question);

    void setListing(Listing listing);

    void renderQuestion(String photo, String title, String question);

    void showAddCommentTitle();

    void showAnswerQuestionTitle();

    void showCommentHint();

    void showAnswerHint();

    void hideQuestion();

    void addComment(String title, String comment);

    /**
     * Unlike addComment, answering also needs the question id, passed as a string.
     */
    void answerQuestion(String title, String answer, String questionId);
}
