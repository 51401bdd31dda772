/*
 * Holds view calls that question and answer screens share on top of MVPView: two dialogs given the
 * question box visibility, and adding one entry to a list.
 */
package nz.co.fenrevel.view.qa;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.mvp.MVPView;
import nz.co.fenrevel.wrapper.model.ListingQuestionAndAnswer;

@Instrumented
public interface BaseQAElement extends MVPView {

    void showFastFingersDialog(boolean isQuestionBoxVisible);

    void showTopUpDialog(boolean isQuestionBoxVisible);

    void addToList(ListingQuestionAndAnswer listingAndQuestion);
}
