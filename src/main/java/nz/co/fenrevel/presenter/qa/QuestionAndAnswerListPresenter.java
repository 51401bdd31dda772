/*
 * Presents the questions-and-answers list for one listing. initialise sets which controls are
 * visible from three facts: whether the listing is closed, whether the user is authenticated, and
 * whether the session member is the seller. It then renders either the empty state or both
 * question lists. Scrolling shows or hides the comment button, but only for the seller.
 * loadListing fetches the listing on the io scheduler and, when a firearms licence is required,
 * passes it on only after a licence check emits. Results arrive on the main thread, and the single
 * Disposable field is shared with onDestroy.
 */
package nz.co.fenrevel.presenter.qa;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import com.newrelic.agent.android.instrumentation.Instrumented;

import io.reactivex.Maybe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import nz.co.fenrevel.common.mvp.MVPPresenter;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.fenrevel.fragment.qa.data.FirearmsLicenseRepository;
import nz.co.fenrevel.fenrevel.fragment.qa.data.NoFirearmsLicenseException;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.view.qa.QuestionAndAnswerListElement;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswerContainer;

@Instrumented
public class QuestionAndAnswerListPresenter extends MVPPresenter<QuestionAndAnswerListElement> {

    private final QuestionAndAnswerListElement view;
    private final ListingRepositoryApi listingRepository;
    private final FirearmsLicenseRepository firearmsLicenseRepository;
    /**
     * Holds the latest listing-load subscription; it is null until loadListing first runs.
     */
    private Disposable disposable;

    public QuestionAndAnswerListPresenter(QuestionAndAnswerListElement view, ListingRepositoryApi listingRepository, FirearmsLicenseRepository repository) {
        this.view = view;
        this.listingRepository = listingRepository;
        this.firearmsLicenseRepository = repository;
    }

    public void initialise(Listing listing, String userSessionMemberId, boolean isAuthenticated) {

        ListingQuestionAndAnswerContainer questionAndAnswers = listing.getQuestions();
        boolean isListingClosed = ListingUtil.hasClosed(listing);
        boolean isListingOpen = !isListingClosed;
        // Seller detection calls equals on the listing member's id, so the member and its id must
        // be non-null; a null session id simply yields false.
        boolean isSellerLoggedIn = listing.getMember().getMemberId().equals(userSessionMemberId);

        // A closed listing hides the comment button and question box whatever the login state. An
        // open listing with a signed-in user hides the login link, then shows the comment button
        // to the seller, or the question box and offer banner to anyone else. An open listing with
        // no signed-in user only shows the login link.
        if (isListingClosed) {
            view.hideCommentFAB(false);
            view.hideQuestionBox();
        } else if (isAuthenticated) {
            view.hideLoginLink();
            if (isSellerLoggedIn) {
                view.showCommentFAB(false);
            } else {
                view.showQuestionBox();
                view.renderMakeAnOfferBanner();
            }
        } else {
            view.showLoginLink();
        }

        // The empty state is used when the container is null or both lists are empty; if either
        // list has an entry, both lists are rendered.
        if (questionAndAnswers == null ||
                (questionAndAnswers.getAnsweredQuestionsAndComments().isEmpty() &&
                        questionAndAnswers.getUnansweredQuestions().isEmpty())) {
            view.showEmptyState(isSellerLoggedIn, isListingOpen);

        } else {
            List<ListingQuestionAndAnswer> answeredQuestions = questionAndAnswers.getAnsweredQuestionsAndComments();
            List<ListingQuestionAndAnswer> unansweredQuestions = questionAndAnswers.getUnansweredQuestions();

            view.showContent();
            view.renderAnsweredList(answeredQuestions);
            view.renderUnansweredList(unansweredQuestions, isSellerLoggedIn, isListingOpen);
        }

    }

    public void handleSendQuestion(Listing listing, String questionText) {
        view.newQuestion(listing.getListingId(), questionText);
    }

    /**
     * Non-sellers return at once. Movements of 4 pixels or less in either direction are ignored.
     * For example, dy 5 shows the comment button, dy -5 hides it, and dy 3 or -4 changes nothing.
     */
    public void handRecyclerViewScroll(Listing listing, String userSessionMemberId, int dy) {
        boolean isSellerLoggedIn = listing.getMember().getMemberId().equals(userSessionMemberId);

        if (!isSellerLoggedIn) return;

        if (Math.abs(dy) > 4) {

            if (dy > 0) {
                view.showCommentFAB(true);
            } else {
                view.hideCommentFAB(true);
            }
        }
    }

    /**
     * Same error-code mapping as the comment screen, except that successes and unmapped errors
     * also call showContent after adding to the list.
     */
    public void processQuestionResponse(ListingQuestionAndAnswer response, boolean hasToppedUp) {
        if (response.getError() != null) {
            boolean isAuthenticated;
            switch (response.getError().getCode()) {
                case MEMBER_NOT_AUTHENTICATED:
                    isAuthenticated = false;
                    break;
                case ACCOUNT_IN_DEBT:
                    isAuthenticated = true;
                    break;
                default:
                    view.addToList(response);
                    view.showContent();
                    return;
            }

            if (!hasToppedUp) {
                view.showTopUpDialog(isAuthenticated);
            } else {
                view.showFastFingersDialog(isAuthenticated);
            }
        } else {
            view.addToList(response);
            view.showContent();
        }
    }

    public void handleQuestionClick(ListingQuestionAndAnswer question) {
        // Only buyer questions whose answer StringUtil.emptyString reports as empty lead to the
        // answer screen; seller comments and answered questions are ignored.
        if(!question.isSellerComment() && StringUtil.emptyString(question.getAnswer())) {
            view.moveToAnswerQuestion(question);
        }
    }



    @NonNull
    private Maybe<Pair<Listing, AdditionalInfo>> getListingMaybe(String listingId, boolean useCache) {
        if (useCache) {
            return listingRepository.retrieveListingWithCache(listingId, true, null);
        } else {
            return listingRepository.retrieveListing(listingId, true, true, true, null);
        }
    }

    public void loadListing(String listingId, boolean useCache) {
        // Only the latest subscription is kept; calling again disposes the earlier one before
        // replacing the reference.
        if (disposable != null) disposable.dispose();
        disposable = getListingMaybe(listingId, useCache)
                .flatMap(pair -> {
                    Listing listing = pair.first;
                    if (listing.isFirearmsLicenseRequiredToBuy()) {
                        return firearmsLicenseRepository.checkFirearmsLicenseRx()
                                .flatMap(yes -> Maybe.just(pair));
                    }
                    return Maybe.just(pair);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        view::onRetrieveListingSuccess,
                        this::onRetrieveListingError);
    }

    /**
     * A NoFirearmsLicenseException from anywhere in the chain gets the dedicated licence error;
     * every other error is passed to the view unchanged.
     */
    private void onRetrieveListingError(Throwable error) {
        if (error instanceof NoFirearmsLicenseException) {
            view.showFirearmsLicenseError();
        } else {
            view.onRetrieveListingError(error);
        }
    }

    @Override
    public void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
