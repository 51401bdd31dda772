/*
 * Shows the fixed-price offer summary for one listing and lets the user withdraw the offer. The
 * screen is launched through start with a listing id. In onReady it either fetches the listing or
 * reuses a restored one, then hands it to the presenter, which calls back the render and show
 * methods. Requests are issued with string tags, and their results come back through the two
 * @Subscribe onEvent methods, which route on those tags. Withdrawal success, an OK on the
 * withdrawal error dialog, or dismissal of the tagged error dialog all finish the host activity.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.fixedpriceoffer.FixedPriceOfferSummaryPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.databinding.FragmentFpoSummaryBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.FixedPriceOfferManager;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferSummaryElement;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferWithdrawalRequest;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class FixedPriceOffersSummaryFragment extends BaseFragment implements FixedPriceOfferSummaryElement, GenericDialogListener {

    /**
     * Request tags: onEvent only acts on results carrying one of these two tags and ignores all
     * others.
     */
    private static final String EVENT_FPO_RETRIEVE_LISTING = "event_fpo_retrieve_listing";
    private static final String EVENT_FPO_WITHDRAW = "event_fpo_withdraw";
    /**
     * Shared by both error paths so that onDismiss can tell the error dialog apart from other
     * dialogs.
     */
    private static final String DIALOG_FPO_ERROR_TAG = "tag_dialog_fpo_error";

    /**
     * Saved and restored by the generated StateSaver. A restored non-null value lets onReady skip
     * the network fetch.
     */
    @State Listing listing;
    private FixedPriceOfferSummaryPresenter presenter;
    /**
     * Valid only between onCreateView and onDestroyView; the render and show methods dereference
     * it without a null check.
     */
    private FragmentFpoSummaryBinding binding;

    /**
     * The host activity receives the fragment class to attach and the listing id as extras.
     * onReady reads the id back under the same "id" key from the fragment arguments. The caller
     * gets the outcome through onActivityResult with requestCode.
     */
    public static void start(@NonNull final Activity activity, @NonNull final String listingId, final int requestCode) {
        final Intent intent = new Intent(activity, SimpleToolbarFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", FixedPriceOffersSummaryFragment.class);
        intent.putExtra("id", listingId);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built once per fragment instance; onReady and both onEvent handlers call into it.
        this.presenter = new FixedPriceOfferSummaryPresenter(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container,
                             final Bundle savedInstanceState) {
        binding = FragmentFpoSummaryBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.buttonWithdraw.setOnClickListener(v -> withdrawClicked());
        // Applies system-bar and display-cutout insets as left, right and bottom padding. The top
        // padding is kept as it is, and the insets are returned unconsumed so child views still
        // receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.relativeLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, v.getPaddingTop(), insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @Override
    protected void onReady(final Bundle savedInstanceState) {
        super.onReady(savedInstanceState);
        getActivity().setTitle(getString(R.string.title_fixed_price_offer));
        // ready() is called in both branches below, before initialize runs on the presenter.
        this.presenter.ready();

        // Assumes the arguments exist and that "id" holds a String; anything else fails at the
        // cast.
        final String listingId = (String) this.getArguments().get("id");

        // On a first launch listing is null, so the listing is fetched and initialize waits for
        // the EVENT_FPO_RETRIEVE_LISTING result. After a state restore it is used at once.
        if (this.listing == null) {
            ListingManager.retrieveListing(listingId, true, EVENT_FPO_RETRIEVE_LISTING);
        } else {
            this.presenter.initialize(this.listing);
        }
    }

    @Override
    public void renderSummary(@NonNull final String title, @NonNull final String date) {

        this.binding.textViewTitle.setText(title);
        // The R.string.closed format receives the date as its single argument.
        this.binding.textViewClosingTime.setText(String.format(this.getString(R.string.closed), date));
    }

    @Override
    public void renderOfferPrice(@NonNull final String price) {
        GenericViewHolder holder = new GenericViewHolder(binding.viewOfferPrice.getRoot());
        // The row is disabled so it reads as display-only, not as a clickable item.
        binding.viewOfferPrice.getRoot().setEnabled(false);
        holder.title.setText(price);
        holder.subtitle.setText(getString(R.string.offer_price));
        holder.icon.setImageResource(R.drawable.tag_2);
        // Tints the icon with the icon_tint colour resolved from the current context.
        nz.co.fenrevel.common.util.TintUtil.tintImageView(holder.icon, ContextCompat.getColor(requireContext(), R.color.icon_tint));
    }

    @Override
    public void renderOfferEndDate(@NonNull final String endDate) {
        GenericViewHolder holder = new GenericViewHolder(binding.viewOfferTime.getRoot());
        binding.viewOfferTime.getRoot().setEnabled(false);
        holder.title.setText(endDate);
        holder.subtitle.setText(getString(R.string.valid_until));
        holder.icon.setImageResource(R.drawable.calendar);
        nz.co.fenrevel.common.util.TintUtil.tintImageView(holder.icon, ContextCompat.getColor(requireContext(), R.color.icon_tint));
    }

    @Override
    public void renderActiveOffersQuantity(@NonNull final String activeOffersQuantity) {
        GenericViewHolder holder = new GenericViewHolder(binding.viewActiveOffers.getRoot());
        binding.viewActiveOffers.getRoot().setEnabled(false);
        // Unlike the price and date rows, the count rows put the fixed label in the title and the
        // value in the subtitle.
        holder.title.setText(getString(R.string.active_offers));
        holder.subtitle.setText(activeOffersQuantity);
        holder.icon.setImageResource(R.drawable.profile);
        nz.co.fenrevel.common.util.TintUtil.tintImageView(holder.icon, ContextCompat.getColor(requireContext(), R.color.icon_tint));
    }

    @Override
    public void renderDeclinedOffersQuantity(@NonNull final String declinedOffersQuantity) {
        final GenericViewHolder holder = new GenericViewHolder(binding.viewDeclinedOffers.getRoot());
        binding.viewDeclinedOffers.getRoot().setEnabled(false);
        holder.title.setText(getString(R.string.declined_offers));
        holder.subtitle.setText(declinedOffersQuantity);
        // The declined row has no icon, so it is hidden instead of being tinted.
        holder.icon.setVisibility(View.GONE);
    }

    @Override
    public void renderAcceptedOfferView(@NonNull final String nickname) {
        // The buyer's nickname is inserted into the offer_accepted format string.
        renderClosedOfferViews(String.format(this.getString(R.string.offer_accepted), nickname), R.drawable.circle_tick, R.color.success_green);
    }

    @Override
    public void renderDeclinedOfferView() {
        // Unlike the other closed states, this one passes a theme attribute, not a colour
        // resource, so renderClosedOfferViews takes its attribute branch.
        renderClosedOfferViews(this.getString(R.string.offer_declined), R.drawable.circle_cross, R.attr.colorError);
    }

    @Override
    public void renderWithdrawOfferView() {
        renderClosedOfferViews(this.getString(R.string.offer_withdraw), R.drawable.circle_warning, R.color.hokey_pokey_500);
    }

    @Override
    public void renderExpiredOfferView() {
        // The expired and withdrawn states share an icon and colour and differ only in their text.
        renderClosedOfferViews(this.getString(R.string.offer_expired), R.drawable.circle_warning, R.color.hokey_pokey_500);
    }

    @Override
    public void showPendingOfferView() {
        // The pending and closed layouts are mutually exclusive, and the footer is shown only
        // while the offer is pending.
        this.binding.footer.setVisibility(View.VISIBLE);
        this.binding.pendingOfferLayout.setVisibility(View.VISIBLE);
        this.binding.closedOfferLayout.setVisibility(View.GONE);
    }

    @Override
    public void showClosedOfferView() {
        this.binding.footer.setVisibility(View.GONE);
        this.binding.pendingOfferLayout.setVisibility(View.GONE);
        this.binding.closedOfferLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing until the listing has been loaded or restored. Cancel only dismisses the
     * confirmation, while OK sends the withdrawal request, whose result arrives as
     * EVENT_FPO_WITHDRAW.
     */
    public void withdrawClicked() {

        if (this.listing != null) {
            new AlertDialog.Builder(getActivity())
                    .setTitle(this.getString(R.string.withdraw_offer))
                    .setMessage(this.getString(R.string.withdraw_offer_message))
                    .setPositiveButton(binding.getRoot().getResources()
                            .getString(R.string.button_ok), (dialog, which) -> {
                        final FixedPriceOfferWithdrawalRequest request = new FixedPriceOfferWithdrawalRequest();
                        // The request carries only the listing id taken from the loaded listing.
                        request.setListingId(this.listing.getListingId());
                        FixedPriceOfferManager.withdrawFixedPriceOffer(request, EVENT_FPO_WITHDRAW);
                    })
                    .setNegativeButton(binding.getRoot().getResources().getString(R.string.button_cancel), null)
                    .show();
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull final Event event) {
        // The base class handles the event first, then only the two tags below are acted on.
        super.onEvent(event);
        switch (event.getTag()) {
            case EVENT_FPO_RETRIEVE_LISTING:
                // Kept in the @State field so that a later save, a withdrawal and a restore all
                // use this listing.
                this.listing = (Listing) event.getObject();
                this.presenter.initialize(this.listing);
                break;
            case EVENT_FPO_WITHDRAW:
                FixedPriceOfferResponse fixedPriceOfferResponse = (FixedPriceOfferResponse) event.getObject();
                // A successful withdrawal shows a toast and closes the screen. A failed one shows
                // a dialog whose OK also closes it. A missing response is treated as a programming
                // error.
                if (fixedPriceOfferResponse == null) {
                    throw new IllegalStateException("Expected fixedPriceOfferResponse to be non null");
                } else if (fixedPriceOfferResponse.isSuccess()) {
                    Toast.makeText(getActivity(), R.string.fpo_withdrawn, Toast.LENGTH_LONG).show();
                    getActivity().finish();
                } else {
                    showWithdrawErrorDialog(fixedPriceOfferResponse);
                }
                break;
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull final ErrorEvent error) {
        super.onEvent(error);
        switch (error.getTag()) {
            case EVENT_FPO_RETRIEVE_LISTING:
            case EVENT_FPO_WITHDRAW:
                // Both requests share this handler and DIALOG_FPO_ERROR_TAG, so dismissing the
                // resulting dialog finishes the activity through onDismiss.
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), error.getResponse(), error.getError(), this.getToolBarActivity(), this, DIALOG_FPO_ERROR_TAG);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The progress view and the content view are always toggled in opposite directions, so
        // only one is visible at a time.
        binding.progress.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void showError(final String errorMessage) {
        // Uses the same tag as the request errors, so closing this dialog also ends the screen.
        ErrorManager.INSTANCE.displayErrorDialog(errorMessage, this.getToolBarActivity(), this, DIALOG_FPO_ERROR_TAG);
    }

    @Override
    public void onDismiss(final int dialogResult, final String dialogTag) {
        // Dialogs with any other tag are ignored here.
        if (dialogTag.equals(DIALOG_FPO_ERROR_TAG)) {
            getActivity().finish();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references. No binding-based method may run after this until
        // onCreateView inflates a new binding.
        binding = null;
    }
    /**
     * colorAttr may be a theme attribute or a colour resource; each is applied as a tint in its
     * own way.
     */
    private void renderClosedOfferViews(final String description, final int icon, final int colorAttr) {
        binding.closedOfferDescription.setText(description);
        binding.closedOfferIcon.setImageResource(icon);
        // For example, R.attr.colorError has the type name "attr" and is tinted by attribute.
        // R.color.success_green has the type name "color", so it is first resolved to a colour
        // value through ContextCompat.
        if ("attr".equals(getResources().getResourceTypeName(colorAttr))) {
            nz.co.fenrevel.common.util.TintUtil.tintImageViewAttr(binding.closedOfferIcon, colorAttr);
        } else {
            nz.co.fenrevel.common.util.TintUtil.tintImageView(binding.closedOfferIcon, ContextCompat.getColor(requireContext(), colorAttr));
        }
    }

    private void showWithdrawErrorDialog(@NonNull final FixedPriceOfferResponse fixedPriceOfferResponse) {
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.getActivity());
        // OK finishes the activity whatever the error was. This dialog has no tag, so onDismiss
        // plays no part in closing it.
        alertDialog.setPositiveButton(this.getString(R.string.button_ok), (dialog, which) -> getActivity().finish());
        alertDialog.setMessage(getErrorMessage(fixedPriceOfferResponse));
        alertDialog.show();
    }

    @NonNull
    private String getErrorMessage(@NonNull final FixedPriceOfferResponse fixedPriceOfferResponse) {
        final String defaultMessage = this.getString(R.string.error_generic);

        // The server description is preferred whenever it is non-null, even if it is empty. The
        // generic message is used only when it is null.
        if (fixedPriceOfferResponse.getDescription() != null) {
            return fixedPriceOfferResponse.getDescription();

        } else {
            return defaultMessage;
        }
    }
}
