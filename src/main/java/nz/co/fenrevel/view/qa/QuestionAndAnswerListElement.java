/*
 * Declares the question list screen for a listing. It receives the listing fetch result as a Pair
 * with AdditionalInfo, or an error. It renders answered and unanswered lists separately and
 * toggles the question box, login link and comment button. It can also start a new question, move
 * to answering one, or show an empty state.
 */
package nz.co.fenrevel.view.qa;

import androidx.core.util.Pair;

import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;

@Instrumented
public interface QuestionAndAnswerListElement extends BaseQAElement {

	void showContent();

	void onRetrieveListingSuccess(Pair<Listing, AdditionalInfo> result);

	void onRetrieveListingError(Throwable throwable);

	void hideQuestionBox();

	void showQuestionBox();

	void showLoginLink();

	void renderMakeAnOfferBanner();

	void renderAnsweredList(List<ListingQuestionAndAnswer> data);

	void hideLoginLink();

	void showCommentFAB(boolean showAddQuestionString);

	void hideCommentFAB(boolean showAddQuestionString);

	void renderUnansweredList(List<ListingQuestionAndAnswer> data, boolean showAddQuestionString, boolean bShowAnswer);

	void showFirearmsLicenseError();

	void newQuestion(String photo, String title);

	void moveToAnswerQuestion(ListingQuestionAndAnswer question);

	/**
	 * Separate flags are given for the answered and unanswered lists.
	 */
	void showEmptyState(boolean isAnswered, boolean isUnAnswered);

	/**
	 * Redeclared from BaseQAElement with the same signatures, so these two add no new contract.
	 */
	@Override
	void showFastFingersDialog(boolean isQuestionBoxVisible);

	@Override
	void showTopUpDialog(boolean isQuestionBoxVisible);
}
