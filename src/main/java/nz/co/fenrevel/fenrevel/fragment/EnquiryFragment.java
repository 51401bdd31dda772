/*
 * Hosts one enquiry form inside a fullscreen dialog activity, used for general enquiries
 * (optionally preselecting app feedback) and for reporting a listing. The mode depends on whether
 * an "id" argument is present. The fragment passes itself to an EnquiryPresenter as its
 * EnquiryElement and forwards view creation, topic clicks and send requests to it. Listing topics
 * and send results arrive asynchronously as tagged events on an event bus, while general topics
 * come from a fixed local map. The selectedTopic key and the topics map are shared by the topic
 * dialog callback, the send path and saved state.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.presenter.enquiry.EnquiryPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.BaseFullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.FullscreenDialogFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioAlertDialog;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentEnquiryBinding;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.fenrevel.manager.MyFenreVelManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.enquiry.EnquiryElement;
import nz.co.fenrevel.wrapper.FenreVelWrapper;
import nz.co.fenrevel.wrapper.model.ComplaintSubject;
import nz.co.fenrevel.wrapper.model.request.ComplaintRequest;
import nz.co.fenrevel.wrapper.model.response.GenericResponse;
import nz.co.fenrevel.wrapper.util.EnquiryTopic;

import org.greenrobot.eventbus.Subscribe;

/**
 * Shared enquiry fragment that handles sending feedback, app feedback, listing enquiry and report listing forms.
 */
@Instrumented
public class EnquiryFragment extends BaseFragment implements EnquiryElement, GenericRadioDialogListener,
        BaseFullscreenDialogFragmentActivity.FullscreenDialogInterface {
    private static final String TAG = EnquiryFragment.class.getName();

    /**
     * Key of the chosen topic as used in topics, not its display text; kept across recreation.
     */
    @State
    String selectedTopic = null;
    /**
     * Maps topic key to display text in insertion order, since both loaders build a LinkedHashMap.
     * It stays null until a loader runs or state restores it.
     */
    @State
    HashMap<String, String> topics = null;

    /**
     * String resource for the success toast, read from the "success_message" argument;
     * Bundle.getInt yields 0 when it is absent.
     */
    private int successMessageResourceId;
    private FragmentEnquiryBinding binding;
    /**
     * Taken from the "id" argument, which among these launchers only startReportListing supplies;
     * every listingId != null check chooses report-listing over general enquiry.
     */
    private String listingId;
    private EnquiryPresenter presenter;
    /**
     * Progress dialog shown while a send request runs; dismissed by closeLoadingDialog or by a
     * send error event.
     */
    private Dialog dialog = null;
    /**
     * Filled by inject() through the members injector; null before then.
     */
    FenreVelWrapper fenreVelWrapper;
    Analytics analytics;

    /**
     * Launches a general enquiry with no listing id and no preselected topic; onCreate later reads
     * these extras from the fragment arguments.
     */
    public static void startFeedback(@NonNull Context context) {
        Intent intent = new Intent(context, FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", EnquiryFragment.class);
        intent.putExtra("success_message", R.string.send_feedback_success);
        context.startActivity(intent);
    }

    /**
     * Same as startFeedback, but the "app_feedback" flag makes onCreateView load the fixed contact
     * topics and preselect AppFeedback.
     */
    public static void startAppFeedback(@NonNull Context context) {
        Intent intent = new Intent(context, FullscreenDialogFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", EnquiryFragment.class);
        intent.putExtra("success_message", R.string.send_feedback_success);
        intent.putExtra("app_feedback", true);
        context.startActivity(intent);
    }


    /**
     * The listing id switches the form into report-listing mode, whose topics are fetched from the
     * catalogue API.
     */
    public static void startReportListing(@NonNull Context context, @NonNull String listingId) {
        Intent intent = new Intent(context, FullscreenDialogFragmentActivity.class);
        intent.putExtra("id", listingId);
        intent.putExtra("fragment_class_to_attach", EnquiryFragment.class);
        intent.putExtra("success_message", R.string.report_listing_success);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void inject() {
        super.inject();
        // Must run before onStart uses analytics or an error path uses fenreVelWrapper.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).inject(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments; a missing "id" leaves listingId null and selects general mode.
        listingId = getArguments().getString("id");
        successMessageResourceId = getArguments().getInt("success_message");
        // Created here so it already exists when loadContactTopics in onCreateView and
        // onViewCreated call it.
        presenter = new EnquiryPresenter(this);
    }

    @Override
    @NonNull
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentEnquiryBinding.inflate(inflater, container, false);

        // "AppFeedback" is preselected only on first creation, so a topic restored from saved
        // state is kept.
        if (getArguments() != null && getArguments().getBoolean("app_feedback", false)) {
            // Loading here, before onViewCreated, means the presenter receives a populated map on
            // its first call.
            loadContactTopics();
            if (savedInstanceState == null) {
                selectedTopic = "AppFeedback";
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // topics is null here unless app-feedback mode loaded it or saved state restored it.
        presenter.onViewCreated(listingId != null, topics, selectedTopic);

        // The row click goes through the presenter's selectTopicClicked instead of opening the
        // dialog directly.
        binding.topicLinearlayout.setOnClickListener(v -> showTopicDialog());
    }

    @Override
    public void onStart() {
        super.onStart();
        analytics.track(Screen.ScreenView.ContactUs.INSTANCE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The view is gone, so any later method that touches binding would throw.
        binding = null;
    }

    /**
     * Rebuilds topics keyed by subject id in list order. A duplicate id keeps its first position
     * but takes the last description, e.g. ids A, B, A give order A, B with A's second
     * description.
     */
    public void loadTopicsMapFromComplaintList(List<ComplaintSubject> complaintSubjects) {
        topics = new LinkedHashMap<>();
        for (ComplaintSubject subject : complaintSubjects) {
            topics.put(subject.getSubjectId(), subject.getDescription());
        }
    }

    /**
     * Handle results of the complaint subjects, complaint and enquiry requests.
     */
    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);

        // Only these tags, given to the callbacks and managers below, are handled; any other tag
        // is ignored here.
        switch (event.getTag()) {
            case "event_retrieve_complaint_subjects":
                List<ComplaintSubject> complaintSubjects = (List<ComplaintSubject>) event.getObject();
                loadTopicsMapFromComplaintList(complaintSubjects);
                // Content is shown only after topics is filled, so the topic dialog has entries.
                presenter.showContent(listingId != null);
                break;
            case "event_send_complaint":
            case "event_submit_new_enquiry":
                // Both send paths share the same result handling, since the mode only changes
                // which request was made.
                presenter.enquirySent((GenericResponse) event.getObject());
                break;
        }
    }

    /**
     * Handle errors on event bus.
     */
    @Override
    @Subscribe
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);

        switch (errorEvent.getTag()) {
            case "event_send_complaint":
            case "event_submit_new_enquiry":
                // Only send failures have a progress dialog to close; a topic-fetch failure skips
                // this and goes straight to the shared error handling.
                if (dialog != null) {
                    dialog.dismiss();
                }
                // falls through
            case "event_retrieve_complaint_subjects":
                ErrorManager.INSTANCE.handleWrapperApiError(fenreVelWrapper, errorEvent, getToolBarActivity());
                break;
        }
    }

    @Override
    public void loadListingTopics() {
        // Asynchronous; the result returns through onEvent under the
        // event_retrieve_complaint_subjects tag, which fills topics and then shows the content.
        Wrapper.getSingleton().getCatalogueApi().retrieveComplaintSubject()
                .enqueue(new EventCallback<>("event_retrieve_complaint_subjects"));
    }

    @Override
    public void loadContactTopics() {
        // Keys are the topic ids later passed to EnquiryTopic.fromString and values are the
        // labels, shown in this order.
        topics = new LinkedHashMap<>();
        topics.put("AppFeedback", "App feedback");
        topics.put("AccountInfo", "Account info");
        topics.put("PaymentsAndRefunds", "Payments and refunds");
        topics.put("TradeDisputes", "Trade disputes");
        topics.put("Buying", "Buying");
        topics.put("Selling", "Selling");
        topics.put("Policies", "Policies");
        topics.put("MessageBoard", "Message board");
        topics.put("FinancialDisputes", "Financial disputes");
        topics.put("InappropriateBehaviour", "Inappropriate behaviour");
        topics.put("SuspiciousBehaviour", "Suspicious behaviour");
        topics.put("CorporateEnquiries", "Corporate enquiries");

        presenter.showContent(listingId != null);
    }

    @Override
    public void showTopicDialog(String selectedTopic) {
        List<GenericCheckableDialogItem> genericCheckableDialogItems = new ArrayList<>();
        for (Map.Entry<String, String> topic : topics.entrySet()) {
            genericCheckableDialogItems.add(new GenericCheckableDialogItem(topic.getKey(), topic.getValue(), topic.getKey().equals(selectedTopic)));
        }

        // Passing this as listener routes the user's choice back to itemSelected.
        GenericRadioAlertDialog
                .newInstance(getString(R.string.select_topic), "dialogTopic", genericCheckableDialogItems, true, this)
                .show(getContext());
    }

    @Override
    public void showTopicNotSelectedError() {
        showError(getString(R.string.send_feedback_no_topic));
    }

    @Override
    public void showIncludeMessageError() {
        showError(getString(R.string.send_feedback_no_message));
    }


    @Override
    public void sendListingEnquiry(@NonNull String topic, @NonNull String message) {
        // In report mode the topic is a complaint subject id from the catalogue list.
        ComplaintRequest request = new ComplaintRequest.Builder()
                .setBody(message)
                .setSubjectId(topic)
                .build();
        ListingManager.sendComplaint(listingId, request, "event_send_complaint");
        // Opened after the request is queued; the result or error event dismisses it.
        dialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

    @Override
    public void sendGeneralEnquiry(@NonNull String topic, @NonNull String message) {
        EnquiryTopic enquiryTopic = EnquiryTopic.fromString(topic);
        // The user's text is formatted into general_enquiry_message together with the device
        // brand, model and Android release.
        MyFenreVelManager.submitNewEnquiry(getString(R.string.general_enquiry_message, Build.BRAND, Build.MODEL, Build.VERSION.RELEASE, message),
                enquiryTopic, "event_submit_new_enquiry");
        dialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    }

    @Override
    public void showEnquirySentToast() {
        Toast.makeText(getActivity(), getString(successMessageResourceId), Toast.LENGTH_LONG).show();
    }

    @Override
    public void closeEnquiryScreen() {
        // The activity finishes first, then the keyboard is hidden using the same activity
        // reference.
        getActivity().finish();
        KeyboardUtil.hideKeyboard(getActivity());
    }

    @Override
    public void setupListingEnquiryViews() {
        getActivity().setTitle(R.string.title_report_listing);
        binding.titleTextview.setText(R.string.report);
        binding.warningReportTextview.setVisibility(View.VISIBLE);
    }

    @Override
    public void setupGeneralEnquiryViews() {
        getActivity().setTitle(R.string.title_enquiry);
        binding.titleTextview.setText(R.string.enquiry);
    }

    @Override
    public void restoreTopic(@NonNull String selectedTopic) {
        // Shows the given string as is, while itemSelected shows the description looked up in
        // topics.
        binding.topicValueTextview.setText(selectedTopic);
        binding.topicValueTextview.setVisibility(View.VISIBLE);
    }

    @Override
    public void closeLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showLoading() {
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.contentLinearlayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.progressBar.setVisibility(View.GONE);
        binding.contentLinearlayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String errorMessage) {
        // Closes any progress dialog first so it does not stay over the error dialog.
        closeLoadingDialog();
        ErrorManager.INSTANCE.displayErrorDialog(errorMessage, getToolBarActivity());
    }

    public void sendEnquiry() {
        // Sent unvalidated; the presenter receives the mode, key and text to decide on an error or
        // a send.
        String message = binding.messageTextinputedittext.getText().toString();
        presenter.sendEnquiry(listingId != null, selectedTopic, message);
    }

    public void showTopicDialog() {
        presenter.selectTopicClicked(selectedTopic);
    }

    @Override
    public void itemSelected(@NonNull GenericCheckableDialogItem item, Object returnData) {
        // The item's value is the topic key that showTopicDialog stored, and its label comes from
        // topics.
        String topic = (String) item.getValue();
        selectedTopic = topic;
        String topicDescription = topics.get(topic);
        binding.topicValueTextview.setText(topicDescription);
        binding.topicValueTextview.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean contentsCustomised() {
        // The form counts as changed as soon as the message has any text, whitespace included; a
        // chosen topic alone does not count.
        return !binding.messageTextinputedittext.getText().toString().isEmpty();
    }

    @Override
    public String getSaveActionLabel() {
        // Labels the save action to match the mode, report listing or send.
        return getString(listingId != null ? R.string.title_report_listing : R.string.button_send);
    }

    @Override
    public String getDiscardConfirmationMessage() {
        return getString(R.string.discard_changes);
    }

    @Override
    public String getDiscardActionLabel() {
        return getString(R.string.discard);
    }

    @Override
    public void onSaveClicked() {
        // The save action submits the enquiry instead of storing a draft.
        sendEnquiry();
    }
}
