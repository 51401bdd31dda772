/*
 * Shows the recipient's view of a fixed price offer: it loads the listing named by the "id"
 * argument, lists a title header plus a listing-details cell and a seller cell, and offers accept
 * and decline buttons. Loading and declining are asynchronous: requests go out tagged with event
 * strings, and the @Subscribe onEvent methods route the replies back by tag. Accepting hands the
 * listing to FixedPriceOffersAcceptFragment, either pushed onto the same navigation stack or
 * opened in a separate activity. Outcomes travel back through the "fpoResult" fragment result or
 * an activity result, with code 111 for accepted and 112 for declined. The please-wait flag is
 * kept across recreation so the progress dialog can reappear.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.evernote.android.state.State;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.List;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.extensions.listing.ListingExtensionsKt;
import nz.co.fenrevel.memberprofile.api.model.MemberType;
import nz.co.fenrevel.memberprofile.api.navigation.MemberProfileNavigation;
import nz.co.fenrevel.navigation.FragmentAnimationUtil;
import nz.co.fenrevel.navigation.FragmentNavigationInterface;
import nz.co.fenrevel.presenter.dialog.VariantManager;
import nz.co.fenrevel.session.api.SessionManager;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.component.FenreVelMergeAdapter;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentFixedPriceOfferRecipientSummaryBinding;
import nz.co.fenrevel.fenrevel.feature.navigation.activity.BottomNavigationActivity;
import nz.co.fenrevel.fenrevel.fragment.BaseListFragment;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.FixedPriceOfferManager;
import nz.co.fenrevel.fenrevel.manager.ListingManager;
import nz.co.fenrevel.fenrevel.util.ListViewItemHelper;
import nz.co.fenrevel.fenrevel.util.ListingDisplayUtil;
import nz.co.fenrevel.fenrevel.util.ListingUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.VariantOption;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferRequest;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class FixedPriceOfferRecipientSummaryFragment extends BaseListFragment implements GenericDialogListener {
    private static final String TAG = FixedPriceOfferRecipientSummaryFragment.class.getName();
    /**
     * Tags placed on the two tappable cells in setListing; onListItemClick matches a clicked
     * view's tag against them to pick the action.
     */
    private static final Integer TAG_CELL_ORIGINAL_LISTING = 1;
    private static final Integer TAG_CELL_SELLER_DETAILS = 2;

    /**
     * These three fields are filled by the inject call in onCreate and stay null before it, so no
     * code that reads them may run earlier.
     */
    VariantManager variantManager;
    MemberProfileNavigation memberProfileNavigation;
    Analytics analytics;

    /**
     * Kept across recreation by the state saver so onCreateView can show the progress dialog
     * again.
     */
    @State
    protected boolean pleaseWaitDialogVisible;

    /**
     * Null until the listing event arrives; getListing and the click handlers read it without a
     * null check.
     */
    private Listing listing;

    /**
     * The progress dialog currently shown, or null; onDestroyView dismisses it and clears the
     * reference.
     */
    private ProgressDialog dialog;
    private FragmentFixedPriceOfferRecipientSummaryBinding binding;

    /**
     * The "id" extra uses the same key onReady reads from the arguments, and the class extra tells
     * SimpleFragmentActivity which fragment to attach; BottomNavigationActivity decides how the
     * intent is opened.
     */
    public static void start(@NonNull Context context, @NonNull String listingId, @NonNull SessionManager sessionManager) {
        Intent fpoIntent = new Intent(context, SimpleFragmentActivity.class);
        fpoIntent.putExtra("fragment_class_to_attach", FixedPriceOfferRecipientSummaryFragment.class);
        fpoIntent.putExtra("id", listingId);

        BottomNavigationActivity.startFragment(context, fpoIntent, sessionManager);
    }


    @Override
    @NonNull
    public String getClassTag() {
        return TAG;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before listingLoaded or getListingDetailTitle, which use the analytics and
        // variantManager fields it sets.
        DaggerInjectionUtil.getApplicationComponent(getActivity()).getListingComponentBuilder().build().inject(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The list view from the base class is placed inside this layout's listContainer, so the
        // binding's root, not the base view, is what gets returned.
        binding = FragmentFixedPriceOfferRecipientSummaryBinding.inflate(inflater, container, false);
        ((ViewGroup) binding.getRoot().findViewById(R.id.listContainer)).addView(view);
        binding.toolbar.toolbar.setTitle(getString(R.string.title_offer_details));

        // Bring back the "Please Wait" popup, if it was visible before
        if (savedInstanceState != null) {
            if (pleaseWaitDialogVisible) {
                showProgressDialog();
            }

            // A decline confirmation dialog can outlive the recreation; pointing its listener at
            // this new instance lets its onDismiss reach the code that sends the decline.
            Fragment fragment = getFragmentManager().findFragmentByTag("genericDialog");
            if (fragment instanceof GenericDialog) {
                ((GenericDialog) fragment).setListener(this);
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        getListView().setDividerHeight(0);
        binding.buttonFPOAccept.setOnClickListener(v -> acceptClicked());
        binding.buttonFPODecline.setOnClickListener(v -> declineClicked());
        // Pads the button container by the system bar and display cutout insets, then returns the
        // insets unconsumed so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayout, (floatingActionButton, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            floatingActionButton.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        // On a view recreated after the listing already loaded, the buttons are shown at once;
        // otherwise listingLoaded shows them when the listing arrives.
        if (listing != null) {
            binding.layoutFPOButtons.setVisibility(View.VISIBLE);
        }

        // Only result code 111 (accepted) is acted on; 112, the default -1 when the key is
        // missing, and any other code are ignored. On 111 this fragment leaves the back stack too.
        getParentFragmentManager().setFragmentResultListener("fpoResult", getViewLifecycleOwner(), (requestKey, bundle) -> {
            int result = bundle.getInt("resultCode", -1);
            if (result != 111) {
                return;
            }
            // Unregistering before the pop stops further bus events from reaching a fragment that
            // is being removed.
            EventBus.getDefault().unregister(this);
            FragmentAnimationUtil.INSTANCE.startTransaction((R.id.navigationFragmentContainer), true);
            getParentFragmentManager().popBackStack();
        });
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);

        // Assumes the arguments bundle exists; a missing ID fails fast instead of sending a
        // request with no listing.
        String listingId = getArguments().getString("id");
        if (listingId == null) {
            throw new IllegalArgumentException("This fragment must be started with a listing ID argument");
        }

        // The reply comes back as an event or error event tagged
        // "event_fpo_recipient_retrieve_listing", handled in the two onEvent methods.
        ListingManager.retrieveListing(listingId, false, "event_fpo_recipient_retrieve_listing", true, false);
    }

    private void listingLoaded(@NonNull Listing listing) {
        setListing(listing);
        binding.layoutFPOButtons.setVisibility(View.VISIBLE);

        analytics.track(new Screen.ScreenView.OfferDetail(listing));
    }

    /**
     * Returns the field as it is; the non-null annotation holds only after setListing has run.
     */
    @NonNull
    private Listing getListing() {
        return listing;
    }

    /**
     * Each call replaces the adapter: the header from getListingDetailTitle first, then the
     * listing-details cell and the seller cell showing the member's nickname, each carrying its
     * tag.
     */
    private void setListing(@NonNull Listing listing) {
        this.listing = listing;
        LayoutInflater li = LayoutInflater.from(getActivity());
        FenreVelMergeAdapter adapter = new FenreVelMergeAdapter(li);
        adapter.addView(getListingDetailTitle());
        adapter.addView(ListViewItemHelper.getGenericTitleImageCell(getActivity(), getString(R.string.view_listing_details), TAG_CELL_ORIGINAL_LISTING, getListView()), true);
        adapter.addView(ListViewItemHelper.getGenericTitleValueImageCell(getActivity(), getString(R.string.seller), getListing().getMember().getNickname(), TAG_CELL_SELLER_DETAILS, false, false, getListView()), true);
        this.setListAdapter(adapter);
    }

    @NonNull
    private View getListingDetailTitle() {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.cell_listing_detail_title, this.getListView(), false);
        v.setTag("header");

        (v.findViewById(R.id.layoutImageGallery)).setVisibility(View.GONE);

        ((TextView) v.findViewById(R.id.textViewListingDetailTitle)).setText(getListing().getTitle());

        TextView variantOptionText = v.findViewById(R.id.textViewVariantOption);
        // The variant line appears only for listings with variants; its text is built from the
        // options variantManager resolves for this listing's ID.
        if (ListingUtil.hasVariants(listing)) {
            List<VariantOption> selectedVariantOptions = variantManager.getVariantOptionsFromListingId(listing.getVariantDefinition().getVariants(), listing.getListingId());
            CharSequence variantString = ListingDisplayUtil.createVariantOptionString(getContext(), selectedVariantOptions);
            variantOptionText.setText(variantString);
        } else {
            variantOptionText.setVisibility(View.GONE);
        }

        ((TextView) v.findViewById(R.id.textViewListingDetailTopBid)).setText(CurrencyFormatter.format(getListing().getOfferPrice()));

        ((ImageView) v.findViewById(R.id.imageViewListingDetailNoReserveFlag)).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.textViewListingDetailNoReserve)).setVisibility(View.GONE);
        ((TextView) v.findViewById(R.id.textViewListingDetailLeading)).setVisibility(View.GONE);

        TextView closingTextView = (TextView) v.findViewById(R.id.textViewListingDetailClosingTime);
        // With no expiry date, the offer is treated as unavailable: a toast is shown and the
        // hosting activity is finished. The method still goes on to build and return the header.
        if (listing.getOfferExpiryDate() == null) {
            Toast.makeText(getActivity(), getString(R.string.offer_unavailable_message), Toast.LENGTH_LONG).show();
            getActivity().finish();
        } else {
            closingTextView.setText(getString(R.string.expires_or_when_first_person_accepts,
                    ListingExtensionsKt.getOfferExpiryDateFormatted(listing)));
        }

        /** Show if Pay Now badge */
        ImageView payNowImageView = (ImageView) v.findViewById(R.id.imageViewListingDetailPayNowIcon);
        if (!listing.hasPayNow()) {
            payNowImageView.setVisibility(View.GONE);
        } else {
            payNowImageView.setVisibility(View.VISIBLE);
        }

        /** Show New badge icon */
        ImageView imageViewNewIcon = (ImageView) v.findViewById(R.id.imageViewListingDetailNewIcon);
        // The New icon is only ever hidden here, never set visible, so the layout's own visibility
        // applies when the listing is new.
        if (!listing.isNew()) {
            imageViewNewIcon.setVisibility(View.GONE);
        }

        return v;
    }

    // Accept
    public void acceptClicked() {
        // Inside a navigation host, the accept fragment goes onto the same stack and receives the
        // listing as a parcelable argument. A 111 result coming back under "fpoResult" is handled
        // by the listener set in onViewCreated.
        if (getActivity() instanceof FragmentNavigationInterface) {
            Fragment fragment = new FixedPriceOffersAcceptFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("listing", listing);
            fragment.setArguments(bundle);

            ((FragmentNavigationInterface) getActivity()).pushFragment(fragment, false);
            return;
        }

        Intent intent = new Intent(getActivity(), SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", FixedPriceOffersAcceptFragment.class);
        intent.putExtra("listing", listing);
        // Otherwise the accept screen runs in its own activity; onActivityResult checks only the
        // result code, not this request code 110.
        startActivityForResult(intent, 110);
    }

    // Decline
    public void declineClicked() {
        // Ask the user to confirm or cancel declining the offer
        GenericDialog dialog = GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK_CANCEL, this, "", getString(R.string.fpo_confirm_decline), "dialogDecline");
        dialog.setConfirmButtonText(getString(R.string.button_decline));
        dialog.show(getFragmentManager(), "genericDialog");
    }

    // Detect any user actions on listItems
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        if (v.getTag() == TAG_CELL_ORIGINAL_LISTING) {
            // Display original listing
            ListingFragment.start(getActivity(), getListing().getListingId(), getListing().getPurchaseId(), 0, null, null, 0, null);

        } else if (v.getTag() == TAG_CELL_SELLER_DETAILS) {
            // Sellers with a store open the profile with the store's pages; all others open it as
            // a SELLER member.
            if (listing.getStore() != null) {
                memberProfileNavigation.start(getActivity(), listing.getMember(), listing.getStore().getPages());
            } else {
                memberProfileNavigation.start(getActivity(), listing.getMember(), MemberType.SELLER);
            }
        }
    }

    @Override
    public void onDismiss(int buttonType, String tag) {
        // Only the confirm button on the decline dialog sends a request. Cancel, or dismissals
        // from other dialogs, do nothing.
        if (tag.equalsIgnoreCase("dialogDecline") && buttonType == R.id.button_dialog_generic_confirm) {
            showProgressDialog();

            // The decline carries only the listing ID, accept set to false and shipping option 0.
            // Its reply arrives as "event_decline_offer".
            FixedPriceOfferRequest request = new FixedPriceOfferRequest();
            request.setListingId(listing.getListingId());
            request.setAccept(false);
            request.setShippingOption(0);

            FixedPriceOfferManager.respondFixedPriceOffer(request, "event_decline_offer");
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Success: Accept Offer
        if (resultCode == 111) {
            EventBus.getDefault().unregister(this);
            if (getActivity() instanceof FragmentNavigationInterface) {
                Bundle result = new Bundle();
                result.putInt("resultCode", 111);
                if (data != null) {
                    result.putParcelable("accepted_fpo_listing", data.getParcelableExtra("accepted_fpo_listing"));
                }
                getParentFragmentManager().setFragmentResult("fpoResult", result);
                FragmentAnimationUtil.INSTANCE.startTransaction((R.id.navigationFragmentContainer), true);
                getParentFragmentManager().popBackStack();
                return;
            }
            getActivity().setResult(111, data);
            getActivity().finish();
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        // Tags other than these two are left to the base class handler called just above.
        switch (event.getTag()) {
            case "event_fpo_recipient_retrieve_listing":
                listingLoaded((Listing) event.getObject());
                break;

            case "event_decline_offer":
                FixedPriceOfferResponse fpoResponse = (FixedPriceOfferResponse) event.getObject();
                // The progress dialog closes before the success check, so it goes away on both
                // success and failure.
                dismissProgressDialog();

                // Listing was declined successfully
                if (fpoResponse.isSuccess()) {
                    analytics.track(new nz.co.fenrevel.fenrevel.analytics.Event.DeclineOffer(listing));
                    // The toast text is the declined message with the listing title appended
                    // directly.
                    Toast.makeText(requireContext(), getString(R.string.toast_fpo_declined) + listing.getTitle(), Toast.LENGTH_LONG).show();
                    if (getActivity() instanceof FragmentNavigationInterface) {
                        Bundle result = new Bundle();
                        result.putInt("resultCode", 112);
                        getParentFragmentManager().setFragmentResult("fpoResult", result);
                        FragmentAnimationUtil.INSTANCE.startTransaction((R.id.navigationFragmentContainer), true);
                        getParentFragmentManager().popBackStack();
                        // Leaving the switch here skips the activity result and finish, which
                        // apply only outside a navigation host.
                        break;
                    }

                    getActivity().setResult(112);
                    getActivity().finish();
                } else
                    GenericDialog.newInstance(getActivity(), GenericDialog.DialogType.OK, "", fpoResponse.getDescription()).show(getFragmentManager(), "dialogError");
                break;
        }
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull ErrorEvent errorEvent) {
        super.onEvent(errorEvent);
        // Both errors go to the ErrorManager, and a failed decline also clears the progress dialog
        // first. A failed listing load leaves the buttons hidden, since listingLoaded never runs.
        switch (errorEvent.getTag()) {
            case "event_decline_offer":
                dismissProgressDialog();
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolbarActivity());
                break;

            case "event_fpo_recipient_retrieve_listing":
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEvent, getToolbarActivity());
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The flag is kept so the dialog is shown again when the view is recreated.
        if (dialog != null) {
            // Nulling the reference means a later dismissProgressDialog does not touch this
            // destroyed dialog.
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroyView();
    }

    private void showProgressDialog() {
        // An indeterminate dialog with an empty title. It overwrites any earlier reference, which
        // is not dismissed here.
        dialog = ProgressDialog.show(getActivity(), "", getString(R.string.please_wait), true);
        pleaseWaitDialogVisible = true;
    }

    private void dismissProgressDialog() {
        // The flag is cleared even when no dialog exists, for example after the view was
        // destroyed, so a recreated view will not show it again.
        if (dialog != null) {
            dialog.dismiss();
        }
        pleaseWaitDialogVisible = false;
    }
}
