/*
 * Screen for emailing a listing's seller, hosted in SimpleToolbarFragmentActivity. onViewCreated
 * loads the listing whose id is in the arguments, showing a progress bar meanwhile, and it
 * prefills the message and wires up the copy switch and text watcher. onSendClick sends basic
 * accounts into the upgrade flow; otherwise it posts an EmailRequest through the Wrapper listing
 * API with an EventCallback tagged "event_sending_email". The matching onEvent handlers finish the
 * screen with RESULT_OK on success, or pass the error to ErrorManager on failure. onResume sends
 * users without an initialised session to login.
 */
package nz.co.fenrevel.fenrevel.fragment;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.util.Pair;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;
import com.trello.rxlifecycle3.android.FragmentEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;

import javax.inject.Inject;

import kotlin.Unit;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.analytics.mapper.ListingEnquiryChannel;
import nz.co.fenrevel.common.registration.upgrade.UpgradeProfileActivity;
import nz.co.fenrevel.common.registration.upgrade.VerifyDetailsDialogKt;
import nz.co.fenrevel.common.util.FragmentUtil;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.eventcallback.EventCallback;
import nz.co.fenrevel.listingrepository.api.ListingRepositoryApi;
import nz.co.fenrevel.listingrepository.data.AdditionalInfo;
import nz.co.fenrevel.logging.api.Logger;
import nz.co.fenrevel.login.LoginActivity;
import nz.co.fenrevel.login.api.LoginNavigator;
import nz.co.fenrevel.presenter.util.StringUtil;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentEmailBinding;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.util.ViewExtensionsKt;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.EmailRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class EmailFragment extends BaseFragment {

  private static final String TAG = EmailFragment.class.getName();

  @Override
  public @NonNull String getClassTag() {
    return TAG;
  }

  // Instance state
  @State public boolean sendMeACopy;

  // Widgets
  private FragmentEmailBinding binding;
  /**
   * The last item of menu_email, set in onCreateOptionsMenu. It is null until then, which
   * tintSendIcon checks.
   */
  private MenuItem sendMenuItem;

  // Data
  private Listing listing;

  /**
   * The progress dialog shown while an email is sending. It stays null until the first send, hence
   * the check in dismissDialog.
   */
  private ProgressDialog dialog;

  /**
   * Filled by inject through the listing Dagger component, which BaseFragment.onCreate calls
   * before any view callback.
   */
  @Inject ListingRepositoryApi listingRepository;
  @Inject Analytics analytics;
  @Inject SessionManager sessionManager;
  @Inject Logger logger;
  @Inject LoginNavigator loginNavigator;

  /**
   * Delegates with a null message.
   */
  public static void start(@NonNull Activity activity, @NonNull Listing listing) {
    startWithMessageBody(activity, listing, null);
  }

  /**
   * Passes only the listing id, unlike startWithMessageBody, which also sends purchaseId; it also
   * uses request code 511 instead of 256.
   */
  public static void start(@NonNull Activity activity, @NonNull String listingId, String message) {
    Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
    intent.putExtra("id", listingId);
    intent.putExtra("fragment_class_to_attach", EmailFragment.class);
    intent.putExtra("extra_message", message);
    activity.startActivityForResult(intent, 511);
  }

  public static void startWithMessageBody(
      @NonNull Activity activity, @NonNull Listing listing, String message) {
    Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
    intent.putExtra("id", listing.getListingId());
    intent.putExtra("purchaseId", listing.getPurchaseId());
    intent.putExtra("fragment_class_to_attach", EmailFragment.class);
    intent.putExtra("extra_message", message);
    activity.startActivityForResult(intent, 256);
  }

  @Override
  protected void inject() {
    // Builds a fresh listing subcomponent from the application component on each call.
    // requireContext works here because onCreate runs after attach.
    DaggerInjectionUtil.getApplicationComponent(requireContext())
        .getListingComponentBuilder()
        .build()
        .inject(this);
  }

  @NonNull
  public View onCreateView(
      @NonNull LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
    binding = FragmentEmailBinding.inflate(inflater, parent, false);
    // Required for onCreateOptionsMenu to be called, so the send action appears.
    setHasOptionsMenu(true);
    return binding.getRoot();
  }

  public void onChecked(boolean checked) {
    enableCopy(checked);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // After recreation, onCreate has already restored sendMeACopy, so the switch is set to match.
    // enableCopy does nothing if the fragment is not added.
    if (savedInstanceState != null && sendMeACopy) {
      enableCopy(true);
    }

    requireActivity().setTitle(getString(R.string.title_email));
    requireActivity()
        .getWindow()
        .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

    // Hides the form until the listing arrives; onRetrieveListingSuccess shows it again.
    // bindUntilEvent drops the subscription at DESTROY, so late results do not reach a destroyed
    // fragment.
    showLoadingState(true);

    // @formatter:off
    listingRepository
        .retrieveListingWithCache(getArguments().getString("id"), true, null)
        .compose(bindUntilEvent(FragmentEvent.DESTROY))
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(this::onRetrieveListingSuccess, this::onRetrieveListingError);
    // @formatter:on

    binding.editTextEmailMessage.setText(getArguments().getString("extra_message"));
    // Every toggle, including setChecked inside enableCopy, goes through onChecked back into
    // enableCopy. setChecked with an unchanged value does not fire the listener again, so this
    // does not loop.
    binding.switchEmailCopy.switchEmailMeCopy.setOnCheckedChangeListener(
        (button, checked) -> onChecked(checked));

    // Retints the send icon on each edit so it looks active only while the message is non-empty.
    // The lambda returns Unit because the extension takes a Kotlin function.
    ViewExtensionsKt.afterTextChanged(
        binding.editTextEmailMessage,
        string -> {
          onAfterTextChanged(string);
          return Unit.INSTANCE;
        });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    // 308 is the request code onResume gives the login navigator; any result other than logged-in
    // shows a toast, unregisters from the event bus and closes the screen. 255 is the code
    // onSendClick gives the upgrade flow, so that result retries the send.
    if (requestCode == 308 && resultCode != LoginActivity.RESULT_LOGGED_IN) {
      Toast.makeText(
              requireActivity(),
              getResources().getString(R.string.enquiry_requires_login),
              Toast.LENGTH_SHORT)
          .show();
      EventBus.getDefault().unregister(this);
      requireActivity().finish();
    } else if (requestCode == 255) {
      onSendClick();
    }
  }

  @Override
  public void onResume() {
    super.onResume();

    // Runs on every resume. The isFinishing check stops login from reopening while the activity is
    // closing after a failed login.
    if (!sessionManager.isSessionInitialised() && !requireActivity().isFinishing()) {
      loginNavigator.start(requireActivity(), 308);
    }
  }

  @Override
  public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
    inflater.inflate(R.menu.menu_email, menu);
    // Takes the last item as the send action, so menu_email must keep it last. The current text is
    // read at once to give the icon its starting tint.
    sendMenuItem = menu.getItem(menu.size() - 1);
    onAfterTextChanged(binding.editTextEmailMessage.getText());

    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(@NonNull MenuItem item) {
    logger.log(Log.DEBUG, TAG, "MenuItem selected =" + item);
    // Home only hides the keyboard and falls through to super, which leaves navigation to the
    // host.
    if (item.getItemId() == R.id.menu_send) {
      onSendClick();
      return true;
    } else if (item.getItemId() == android.R.id.home) {
      KeyboardUtil.hideKeyboard(getActivity());
    }
    return super.onOptionsItemSelected(item);
  }

  private void showLoadingState(boolean isLoading) {
    binding.contentLinearLayout.setVisibility(isLoading ? View.GONE : View.VISIBLE);
    binding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
  }

  /**
   * Errors are ignored once a listing has arrived. With no listing the screen cannot send, so it
   * closes.
   */
  private void onRetrieveListingError(Throwable throwable) {
    logger.logException(Log.INFO, TAG, throwable);
    if (listing == null) {
      // The detailed error info isn't shown in the UI.
      Toast.makeText(
              requireActivity(),
              getResources().getString(R.string.toast_listing_unavailable),
              Toast.LENGTH_LONG)
          .show();
      requireActivity().finish();
    }
  }

  private void onRetrieveListingSuccess(Pair<Listing, AdditionalInfo> response) {
    // The form is shown even when response.first is null; onSendClick then returns early on the
    // null listing.
    showLoadingState(false);
    listing = response.first;
    if (listing != null) {
      analytics.track(new Screen.ScreenView.SubmitEnquiry(listing));
    }
  }

  private void dismissDialog() {
    if (dialog != null) {
      dialog.dismiss();
    }
  }

  private void onSendClick() {
    // A null summary skips the upgrade check and goes straight to sending.
    if (sessionManager.getSummary() != null && sessionManager.getSummary().isBasic()) {
      launchUpgradeFlow(255);
      return;
    }
    KeyboardUtil.hideKeyboard(getActivity());
    // Sending needs a loaded listing and a message that StringUtil.emptyString does not reject;
    // both early returns happen without feedback.
    if (listing == null) {
      return;
    }
    String listingId = listing.getListingId();
    String message = binding.editTextEmailMessage.getText().toString();

    if (StringUtil.emptyString(message)) {
      return;
    }

    EmailRequest emailRequest =
        new EmailRequest.Builder().setCopyToSelf(sendMeACopy).setMessage(message).build();

    // enqueue does not wait for the response, so the progress dialog appears while the request is
    // in flight.
    Wrapper.getSingleton()
        .getListingApi()
        .emailSeller(listingId, emailRequest)
        .enqueue(new EventCallback<>("event_sending_email"));
    // Stored in dialog so that either event handler can dismiss it. The true argument makes the
    // dialog indeterminate.
    dialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
    // The result is delivered to onEvent via the event bus
  }

  private void launchUpgradeFlow(int requestValue) {
    // The first callback starts UpgradeProfileActivity from the host activity with requestValue
    // and a slide-in-from-bottom transition; the second does nothing.
    VerifyDetailsDialogKt.showUpgradeDialog(
        requireActivity(),
        analytics,
        () -> {
          requireActivity()
              .startActivityForResult(
                  new Intent(requireActivity(), UpgradeProfileActivity.class), requestValue);
          requireActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
          return null;
        },
        () -> null);
  }

  public void onAfterTextChanged(@NonNull CharSequence text) {
    // For example, "hi" gives colorControlNormal and "" gives white_50pc.
    tintSendIcon(!StringUtil.emptyString(text.toString()));
  }

  private void tintSendIcon(boolean colorNormal) {
    if (sendMenuItem != null) {
      int color = colorNormal ? R.color.colorControlNormal : R.color.white_50pc;
      // mutate gives this icon its own drawable state, so the tint does not change other users of
      // the same resource.
      sendMenuItem.getIcon().mutate();
      TintUtil.tintDrawable(
          sendMenuItem.getIcon(), ContextCompat.getColor(requireContext(), color));
    }
  }

  private void enableCopy(boolean enable) {
    // When the fragment is not added, the call is ignored and both the field and the switch stay
    // unchanged.
    if (FragmentUtil.isAdded(this)) {
      sendMeACopy = enable;
      binding.switchEmailCopy.switchEmailMeCopy.setChecked(sendMeACopy);
    }
  }

  @Override
  @Subscribe
  public void onEvent(@NonNull Event event) {
    super.onEvent(event);
    // Only the email tag is handled; any other tag does nothing beyond the base call.
    switch (event.getTag()) {
      case "event_sending_email":
        Toast.makeText(
                getActivity(), getString(R.string.email_seller_sent), Toast.LENGTH_LONG)
            .show();
        // Records the enquiry with the loaded listing, the email channel and the label "Email"
        // before the screen closes.
        analytics.track(
                new nz.co.fenrevel.fenrevel.analytics.Event.Enquiry(
                        listing,
                        ListingEnquiryChannel.Email.INSTANCE,
                        "Email",
                        0,
                        null
                )
        );
        dismissDialog();
        // RESULT_OK tells the activity that called start or startWithMessageBody that the email
        // went out.
        requireActivity().setResult(Activity.RESULT_OK);
        requireActivity().finish();
        break;
    }
  }

  @Override
  @Subscribe
  public void onEvent(@NonNull ErrorEvent errorEvent) {
    super.onEvent(errorEvent);

    // On failure the screen stays open so the user can send again. ErrorManager receives the host
    // as a BaseFenreVelActivity, or null when the host is another type.
    switch (errorEvent.getTag()) {
      case "event_sending_email":
        dismissDialog();
        ErrorManager.INSTANCE.handleWrapperApiError(
            Wrapper.getSingleton(), errorEvent, getToolBarActivity());
        break;
    }
  }
}
