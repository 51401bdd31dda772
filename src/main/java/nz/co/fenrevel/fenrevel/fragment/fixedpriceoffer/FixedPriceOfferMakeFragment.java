/*
 * Fragment behind the fixed-price offer form: price, duration, quantity, and the watchers and
 * bidders who will receive the offer. start() launches it inside SimpleToolbarFragmentActivity.
 * onReady reads the Listing from the arguments, hands it to the presenter, and then either
 * requests the member lists or reuses the restored maps. The presenter drives the screen through
 * the FixedPriceOfferMakeElement callbacks (render*, set*, show*). Server replies come back as
 * Event or ErrorEvent objects and are routed by their string tag. Edited recipient lists return
 * through onActivityResult under request codes 45 (bidders) and 13 (watchers). Fields marked
 * @State survive recreation through the generated state saver.
 */
package nz.co.fenrevel.fenrevel.fragment.fixedpriceoffer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.evernote.android.state.State;
import com.google.android.material.textfield.TextInputEditText;
import com.newrelic.agent.android.instrumentation.Instrumented;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import nz.co.fenrevel.common.dialog.GenericDialog;
import nz.co.fenrevel.common.interfaces.listener.GenericDialogListener;
import nz.co.fenrevel.common.util.CurrencyFormatter;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.fenrevel.component.ErrorEvent;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.presenter.fixedpriceoffer.FixedPriceOfferMakePresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleToolbarFragmentActivity;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericCheckableDialogItem;
import nz.co.fenrevel.fenrevel.activity.dialog.GenericRadioDialogListener;
import nz.co.fenrevel.fenrevel.component.CurrencyTextWatcher;
import nz.co.fenrevel.fenrevel.component.DecimalDigitsInputFilter;
import nz.co.fenrevel.fenrevel.component.GenericViewHolder;
import nz.co.fenrevel.fenrevel.component.InputFilterMinMax;
import nz.co.fenrevel.fenrevel.databinding.FragmentMakeFpoBinding;
import nz.co.fenrevel.fenrevel.feature.buy.taxes.TaxExtensionsKt;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.manager.FixedPriceOfferManager;
import nz.co.fenrevel.fenrevel.util.ParcelableUtil;
import nz.co.fenrevel.fenrevel.wrapper.Wrapper;
import nz.co.fenrevel.view.fixedpriceoffer.FixedPriceOfferMakeElement;
import nz.co.fenrevel.wrapper.model.Listing;
import nz.co.fenrevel.wrapper.model.Member;
import nz.co.fenrevel.wrapper.model.TaxType;
import nz.co.fenrevel.wrapper.model.request.FixedPriceOfferToMembersRequest;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferMembersResponse;
import nz.co.fenrevel.wrapper.model.response.FixedPriceOfferResponse;

import org.greenrobot.eventbus.Subscribe;

@Instrumented
public class FixedPriceOfferMakeFragment extends BaseFragment implements FixedPriceOfferMakeElement,
        GenericRadioDialogListener, GenericDialogListener {

    // Parameters to send with the fragment
    private static final String KEY_LISTING = "listing";

    /**
     * Tag for the restricted-category dialog. It is used to find an already-shown copy after
     * recreation and to pick the finishing branch in onDismiss.
     */
    private static final String DIALOG_RESTRICTED = "dialogRestricted";
    /**
     * Tag for the dialog shown when no member is selected. onDismiss returns early for it, so the
     * form stays open.
     */
    private static final String DIALOG_EMPTY_MEMBERS = "dialogEmptyMembers";
    /**
     * Requests are sent with these tags, and both onEvent overloads route replies and errors by
     * comparing against them.
     */
    private static final String EVENT_FPO_MAKE_OFFER = "event_fpo_make_offer";
    private static final String EVENT_FPO_RETRIEVE_MEMBERS = "event_fpo_retrieve_members";

    /**
     * Restored by the state saver, but onReady always overwrites it from the fragment arguments.
     */
    @State
    Listing listing;

    /**
     * Null until the presenter supplies the maps or they are restored. onReady uses null here to
     * decide whether to fetch members from the server.
     */
    @State
    HashMap<Member, Boolean> watchers;

    @State
    HashMap<Member, Boolean> bidders;

    /**
     * Offer length in days. The spinner is set to position 1, whose item value is 3, and its
     * selection listener writes that value here.
     */
    @State int duration = 1;
    /**
     * Updated by the price field's CurrencyTextWatcher on each edit.
     */
    @State double offerPrice = 0;
    /**
     * Only recalculated when the listing carries tax info; otherwise it keeps its last value (0 by
     * default).
     */
    @State double taxAddedOfferPrice = 0;

    private FragmentMakeFpoBinding binding;
    private FixedPriceOfferMakePresenter presenter;

    /**
     * The caller receives this activity's result under requestCodeForResult. The listing extra
     * uses the same key that onReady reads from the arguments.
     */
    public static void start(@NonNull Activity activity, @NonNull Listing listing, int requestCodeForResult) {
        Intent i = new Intent(activity, SimpleToolbarFragmentActivity.class);
        i.putExtra("fragment_class_to_attach", FixedPriceOfferMakeFragment.class);
        i.putExtra(KEY_LISTING, listing);

        activity.startActivityForResult(i, requestCodeForResult);
    }

    /**
     * Appends rather than replaces, so filters already on the field keep working. For example, a
     * field holding [A] ends up with [A, inputFilter].
     */
    private static void addFilter(@NonNull EditText editText, @NonNull InputFilter inputFilter) {
        InputFilter[] oldFilters = editText.getFilters();
        InputFilter[] newFilters = Arrays.copyOf(oldFilters, oldFilters.length + 1);
        newFilters[oldFilters.length] = inputFilter;
        editText.setFilters(newFilters);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before any view exists; the presenter only gets this fragment as its view
        // element.
        presenter = new FixedPriceOfferMakePresenter(this);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMakeFpoBinding.inflate(inflater, container, false);

        // Decimal keypad, with a filter appended that limits input to two fractional digits.
        binding.editTextPrice.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addFilter(binding.editTextPrice, new DecimalDigitsInputFilter(2));
        // Every text change is turned into a double, stored as offerPrice, and the tax-inclusive
        // line is recomputed from it.
        binding.editTextPrice.addTextChangedListener(new CurrencyTextWatcher(binding.editTextPrice) {
            @Override
            protected void updateModel(double updatedValue) {
                FixedPriceOfferMakeFragment.this.offerPrice = updatedValue;
                updateTaxOfferPriceIfNecessary();
            }
        });

        // Each item carries its day count as its value and a label for display. The spinner
        // position indexes this same list, so position 2 means 7 days.
        final ArrayList<GenericCheckableDialogItem> durationItems = new ArrayList<>();
        durationItems.add(new GenericCheckableDialogItem(1, "1 day", false));
        durationItems.add(new GenericCheckableDialogItem(3, "3 days", false));
        durationItems.add(new GenericCheckableDialogItem(7, "7 days", false));
        final DurationAdapter adapter = new DurationAdapter(durationItems);
        binding.spinnerDuration.setAdapter(adapter);
        binding.spinnerDuration.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                FixedPriceOfferMakeFragment.this.duration = (Integer) durationItems.get(position).getValue();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // No behaviour required
            }
        });
        // Starts on 3 days rather than the field's default of 1.
        binding.spinnerDuration.setSelection(1);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // After recreation a restricted dialog may still be showing. Re-pointing its listener here
        // makes its dismissal reach this new fragment instance.
        Fragment dialogFragment = null;
        if (getFragmentManager() != null) {
            dialogFragment = getFragmentManager().findFragmentByTag(DIALOG_RESTRICTED);
        }
        if (dialogFragment instanceof GenericDialog) {
            ((GenericDialog) dialogFragment).setListener(this);
        }

        binding.buttonConfirm.setOnClickListener(v -> onClickConfirm());
        // Pads left, right and bottom by the system bars and display cutout, keeps the existing
        // top padding, and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.relativeLayout, (v, insets) -> {
            Insets inset = insets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());

            v.setPadding(inset.left, v.getPaddingTop(), inset.right, inset.bottom);
            return insets;
        });
    }

    @Override
    protected void onReady(Bundle savedInstanceState) {
        super.onReady(savedInstanceState);

        getActivity().setTitle(getString(R.string.title_fixed_price_offer));

        presenter.ready();

        // Read on every onReady, so the arguments win over any restored listing.
        listing = (Listing) getArguments().get(KEY_LISTING);
        presenter.initialize(listing);

        // Fetches when either map is missing (for example, on first launch). After a restore both
        // maps exist, so the presenter is fed directly with no network call.
        if (bidders == null || watchers == null) {
            FixedPriceOfferManager.retrieveMembersForFPO(
                    listing.getListingId(),
                    "All",
                    EVENT_FPO_RETRIEVE_MEMBERS);
        } else {
            presenter.setupBiddersAndWatchers(bidders, watchers);
        }
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull final Event eventObject) {
        super.onEvent(eventObject);

        final FixedPriceOfferResponse resp;
        final FixedPriceOfferMembersResponse response;
        // Tags other than the two offer events are left to the base class through the super call
        // above.
        switch (eventObject.getTag()) {
            case EVENT_FPO_MAKE_OFFER:
                resp = (FixedPriceOfferResponse) eventObject.getObject();
                setFixedPriceOfferResponse(resp);
                break;
            case EVENT_FPO_RETRIEVE_MEMBERS:
                response = (FixedPriceOfferMembersResponse) eventObject.getObject();
                presenter.loadFixedPriceOfferMembersResponse(response);
                break;
        }

    }

    @Override
    @Subscribe
    public void onEvent(@NonNull final ErrorEvent errorEventObject) {
        super.onEvent(errorEventObject);

        // A failure to make the offer and a failure to load members are both handed to the shared
        // wrapper error handler against the toolbar activity.
        switch (errorEventObject.getTag()) {
            case EVENT_FPO_MAKE_OFFER:
            case EVENT_FPO_RETRIEVE_MEMBERS:
                ErrorManager.INSTANCE.handleWrapperApiError(Wrapper.getSingleton(), errorEventObject, getToolBarActivity());
                break;
        }
    }

    //region Display Rendering
    @Override
    public void renderListingDetails(String title, @NonNull String endTime, String price, int quantity) {
        // Fills the form from presenter-formatted values. Setting the price text fires the
        // CurrencyTextWatcher, so offerPrice follows the listing's price.
        binding.textViewTitle.setText(title);

        binding.textViewClosingTime.setText(String.format(getString(R.string.closed), endTime));

        binding.editTextQuantity.setText(String.valueOf(quantity));

        binding.editTextPrice.setText(price);
        binding.editTextPrice.requestFocus();

        binding.textViewQuantityRemaining.setText(getString(R.string.n_remaining, quantity));

        // Replaces all filters on the quantity field. With quantity 5 the allowed range becomes 1
        // to 5, with at most 4 characters.
        binding.editTextQuantity.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, quantity), new InputFilter.LengthFilter(4)});

        // Called again here so the tax line reflects the price just set.
        updateTaxOfferPriceIfNecessary();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled. Code 45 replaces the bidders and 13 the watchers,
        // matching the codes passed in onClickViewFPOBidders and onClickViewFPOWatchers. Both
        // paths re-render through the presenter with the other map unchanged, and super always
        // runs.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 45) {
                Bundle bidderBundle = data.getBundleExtra("member_list_extra");
                bidders = (HashMap<Member, Boolean>) ParcelableUtil.readMembersMapFromBundle(bidderBundle);
                presenter.setupBiddersAndWatchers(bidders, watchers);
            } else if (requestCode == 13) {
                Bundle watchersBundle = data.getBundleExtra("member_list_extra");
                watchers = (HashMap<Member, Boolean>) ParcelableUtil.readMembersMapFromBundle(watchersBundle);
                presenter.setupBiddersAndWatchers(bidders, watchers);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void showQuantityCell() {
        binding.layoutFpoQuantity.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuantityCell() {
        binding.layoutFpoQuantity.setVisibility(View.GONE);
    }

    @Override
    public void setWatchers(@NonNull HashMap<Member, Boolean> watchYaMouf) {
        // Stores the map the presenter built; onClickViewFPOWatchers and onClickConfirm read it
        // later.
        this.watchers = watchYaMouf;
    }

    @Override
    public void renderWatchersView(int watchers, int maxWatchers) {
        // The plural form is chosen by the count, which is also the format argument.
        final String watchersString = getResources().getQuantityString(R.plurals.watchers_qty, watchers, watchers);

        GenericViewHolder holder = new GenericViewHolder(binding.viewFpoWatchers.getRoot());
        holder.title.setText(watchersString);
        // Zero maxWatchers disables the row. Otherwise the subtitle shows either "all" or the
        // number left out: with 10 possible and 7 selected it shows the plural for 3.
        if (maxWatchers == 0) {
            holder.subtitle.setText(R.string.cant_select_watchers);
            binding.viewFpoWatchers.getRoot().setEnabled(false);
            binding.viewFpoWatchers.getRoot().setClickable(false);
        } else {
            final int removedWatchers = maxWatchers - watchers;
            holder.subtitle.setText(removedWatchers == 0
                    ? getString(R.string.watchers_all)
                    : getResources().getQuantityString(R.plurals.watchers_removed_qty, removedWatchers, removedWatchers));
        }
        holder.icon.setImageResource(R.drawable.profile);
        TintUtil.tintImageView(holder.icon, ContextCompat.getColor(requireContext(), R.color.icon_tint));

        binding.viewFpoWatchers.getRoot().setOnClickListener(v -> onClickViewFPOWatchers());
    }

    public void onClickViewFPOWatchers() {
        // Hides the keyboard, then opens the list only when there is at least one watcher. Request
        // code 13 comes back to onActivityResult.
        KeyboardUtil.hideKeyboard(getActivity());

        if (this.watchers != null && !this.watchers.isEmpty()) {
            FixedPriceOfferRecipientListFragment.start(
                    getActivity(),
                    this.watchers,
                    13);
        }
    }

    @Override
    public void setBidders(@NonNull HashMap<Member, Boolean> bidders) {
        this.bidders = bidders;
    }

    @Override
    public void renderBiddersView(int bidders, int maxBidders) {
        // Same layout rules as the watchers row: with 4 possible bidders and 4 selected,
        // removedBidders is 0 and the "all" text is shown.
        final String biddersString = getResources().getQuantityString(R.plurals.bidders_qty, bidders, bidders);

        GenericViewHolder holder = new GenericViewHolder(binding.viewFpoBidders.getRoot());
        holder.title.setText(biddersString);
        if (maxBidders == 0) {
            holder.subtitle.setText(R.string.cant_select_bidders);
            binding.viewFpoBidders.getRoot().setEnabled(false);
            binding.viewFpoBidders.getRoot().setClickable(false);
        } else {
            final int removedBidders = maxBidders - bidders;

            holder.subtitle.setText(removedBidders == 0
                    ? getString(R.string.bidders_all)
                    : getResources().getQuantityString(R.plurals.bidders_removed_qty, removedBidders, removedBidders));
        }

        // Unlike the watchers row, the bidders row shows no icon.
        holder.icon.setVisibility(View.GONE);

        binding.viewFpoBidders.getRoot().setOnClickListener(v -> onClickViewFPOBidders());
    }

    public void onClickViewFPOBidders() {
        // Opens the list only when the map has entries; request code 45 maps the reply back to
        // bidders.
        if (this.bidders != null && !this.bidders.isEmpty()) {
            FixedPriceOfferRecipientListFragment.start(
                    getActivity(),
                    this.bidders,
                    45);
        }
    }

    @Override
    public void makeOffer(int duration, double offerPrice, @NonNull String listingId, int quantity, @NonNull ArrayList<Integer> bidder_ids) {
        // The price is narrowed from double to float for the request. The reply arrives in onEvent
        // under EVENT_FPO_MAKE_OFFER.
        final FixedPriceOfferToMembersRequest req = new FixedPriceOfferToMembersRequest();
        req.setMemberIds(bidder_ids);
        req.setQuantity(quantity);
        req.setListingId(listingId);
        req.setPrice((float) offerPrice);
        req.setDuration(duration);

        FixedPriceOfferManager.makeFixedPriceOffer(req, EVENT_FPO_MAKE_OFFER);
    }

    @Override
    public void goToFixedPriceOfferSummary() {
        // Opens the summary with request code 114, then marks the host activity RESULT_OK and
        // finishes it. The caller of start() therefore gets an OK result and the form is closed.
        FixedPriceOffersSummaryFragment.start(
                getActivity(),
                listing.getListingId(),
                114);

        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void enableConfirmButton() {
        binding.buttonConfirm.setEnabled(true);
    }

    @Override
    public void disableConfirmButton() {
        binding.buttonConfirm.setEnabled(false);
    }

    //endregion

    //region GenericRadioDialogListener
    @Override
    public void itemSelected(@NonNull GenericCheckableDialogItem selectedItem, @NonNull Object tags) {
        // Lets a radio dialog choice set the duration, just as the spinner does; the item's value
        // must be an Integer.
        this.duration = (int) selectedItem.getValue();
    }
    //endregion

    //region Input handling
    public void onClickConfirm() {
        // Quantity is read from the field only while its row is visible. When the row is hidden,
        // quantity is fixed at 1.
        boolean isSingleQuantity = binding.layoutFpoQuantity.getVisibility() == View.VISIBLE;

        // Empty text is reported as an invalid quantity, since the min/max filter does not stop
        // the field being cleared.
        if (isSingleQuantity && binding.editTextQuantity.getText().toString().isEmpty()) {
            binding.textInputQuantity.setError(getString(R.string.invalid_quantity));
            binding.textInputQuantity.setErrorEnabled(true);
            return;
        }
        final int quantity = isSingleQuantity ? Integer.parseInt(binding.editTextQuantity.getText().toString()) : 1;
        // The presenter validates and returns a code. Only the three failure codes below change
        // the UI here.
        final FixedPriceOfferMakePresenter.FPOReturnEnum errorCode =
                presenter.makeOffer(duration, offerPrice, listing.getListingId(), quantity, watchers, bidders);

        switch (errorCode) {
            case FPO_EMPTY_MEMBERS:
                // Uses DIALOG_EMPTY_MEMBERS so that dismissing it leaves the form open.
                ErrorManager.INSTANCE.displayErrorDialog(getString(R.string.select_one_member), getToolBarActivity(), this, DIALOG_EMPTY_MEMBERS);
                break;
            case FPO_INVALID_PRICE:
                binding.textInputPrice.setError(getString(R.string.invalid_price));
                binding.textInputPrice.setErrorEnabled(true);
                break;
            case FPO_INVALID_QUANTITY:
                binding.textInputQuantity.setError(getString(R.string.invalid_quantity));
                binding.textInputQuantity.setErrorEnabled(true);
                break;
            default:
                // Everything is as lovely as cake!
                break;
        }
    }
    //endregion

    //region Private methods
    private void setFixedPriceOfferResponse(@NonNull FixedPriceOfferResponse response) {
        presenter.handleFPOResponse(response);
    }
    //endregion

    private void updateTaxOfferPriceIfNecessary() {
        // Without tax info the tax line stays as it was. With it, the price is run through the NZ
        // tax rule, taking into account whether the listing already includes taxes.
        if (TaxExtensionsKt.hasTaxInfo(listing)) {
            binding.layoutTaxInfo.setVisibility(View.VISIBLE);
            // Stored so the state saver keeps it across recreation.
            final double taxOfferPrice = TaxExtensionsKt.addTaxPrice(offerPrice, TaxType.NZ, listing.getTaxesIncluded());
            this.taxAddedOfferPrice = taxOfferPrice;
            binding.textViewTaxPrice.setText(getString(R.string.tax_gst_fpo_price, CurrencyFormatter.format(taxOfferPrice)));
        }
    }

    @Override
    public void onDismiss(int buttonResourceId, String dialogTag) {
        // Dismissing the empty members dialog keeps the form open; any other dialog dismissal
        // finishes the activity; the restricted dialog path uses requireActivity, the other
        // tolerates a detached fragment.
        if (DIALOG_EMPTY_MEMBERS.equals(dialogTag)) {
            return;
        }
        if (dialogTag.equals(DIALOG_RESTRICTED)) {
            requireActivity().finish();
            return;
        }
        final Activity activity = getActivity();
        if (activity != null) {
            activity.finish();
        }
    }

    @Override
    public void showLoading() {
        // Progress and content are always toggled as a pair, so only one of them is visible.
        binding.progress.setVisibility(View.VISIBLE);
        binding.content.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        binding.content.setVisibility(View.VISIBLE);
        binding.progress.setVisibility(View.GONE);
    }

    /**
     * The "genericDialog" tag matches neither known tag in onDismiss, so dismissing this error
     * finishes the activity if one is attached.
     */
    @Override
    public void showError(String message) {
        // TODO, show errors in context? How?
        ErrorManager.INSTANCE.displayErrorDialog(message, getToolBarActivity(), this, "genericDialog");
    }

    @Override
    public void showErrorDialogIfCategoryRestricted() {
        // Does nothing without a fragment manager or while a restricted dialog is already shown,
        // so repeated presenter calls do not stack copies.
        if (getFragmentManager() == null || getFragmentManager().findFragmentByTag(DIALOG_RESTRICTED) != null) {
            return;
        }

        // OK-only dialog with an empty title. Its tag routes dismissal to the
        // requireActivity().finish() branch of onDismiss.
        final GenericDialog dialogRestricted = GenericDialog.newInstance(
                requireContext(),
                GenericDialog.DialogType.OK,
                this,
                "",
                getString(R.string.error_buy_cant_buy_category),
                DIALOG_RESTRICTED);

        dialogRestricted.setBackButtonDismisses();
        dialogRestricted.show(getFragmentManager(), DIALOG_RESTRICTED);
    }

    /**
     * Basic adapter for duration picker.
     */
    @Instrumented
    public static class DurationAdapter extends BaseAdapter {

        /**
         * This is the same list the fragment's selection listener indexes, so adapter positions
         * and listener positions refer to the same item.
         */
        @NonNull
        private final ArrayList<GenericCheckableDialogItem> durationItems;

        DurationAdapter(@NonNull final ArrayList<GenericCheckableDialogItem> durationItems) {
            this.durationItems = durationItems;
        }

        @Override
        public int getCount() {
            return durationItems.size();
        }

        @NonNull
        @Override
        public GenericCheckableDialogItem getItem(int position) {
            return durationItems.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, since the items have no id of their own.
            return position;
        }

        @NonNull
        @Override
        public View getView(int position, View convertView, @NonNull ViewGroup parent) {
            // Reuses convertView when given, and otherwise inflates the labelled spinner cell
            // before writing the item's display name.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.cell_spinner_with_label, parent, false);
            }

            final TextView textView = convertView.findViewById(R.id.value);
            textView.setText(getItem(position).getDisplayName());

            return convertView;
        }

        @NonNull
        @Override
        public View getDropDownView(final int position, View convertView, @NonNull ViewGroup parent) {
            // Always inflates a fresh drop-down row, ignoring convertView, and tags it with its
            // item.
            convertView = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_spinner_dropdown_item, parent, false);

            final TextView textView = convertView.findViewById(android.R.id.text1);
            textView.setText(String.valueOf(getItem(position).getDisplayName()));

            convertView.setTag(getItem(position));
            return convertView;
        }
    }
}
