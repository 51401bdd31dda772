/*
 * Declares the calls an enquiry screen accepts, in two modes. A listing enquiry and a general
 * enquiry each have their own view setup, topic loading and send call. Both modes share the
 * loading, error, toast and close calls, along with LoadDataElement's members.
 */
package nz.co.fenrevel.view.enquiry;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.view.LoadDataElement;

@Instrumented
public interface EnquiryElement extends LoadDataElement {

	void setupListingEnquiryViews();

	void loadListingTopics();

	void showTopicDialog(String topic);

	void setupGeneralEnquiryViews();

	void loadContactTopics();

	/**
	 * The topic must be non-null here.
	 */
	void restoreTopic(@NonNull String topic);

	void sendGeneralEnquiry(@NonNull String topicRoot, @NonNull String notes);

	void sendListingEnquiry(@NonNull String message, @NonNull String email);

	void closeLoadingDialog();

	void showIncludeMessageError();

	void showTopicNotSelectedError();

	void showEnquirySentToast();

	void closeEnquiryScreen();
}
