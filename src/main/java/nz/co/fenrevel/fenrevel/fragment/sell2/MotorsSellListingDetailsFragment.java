/*
 * Shows the motors listing-details step of the sell flow and passes user actions to an injected
 * presenter, which calls back through the view interface to update rows, open option dialogs and
 * show messages. Injection runs in onAttach. onViewCreated binds the presenter, builds the list
 * and pricing badge and hands over a resource resolver before it calls initialise. onDestroyView
 * unbinds the presenter before it drops the binding. Option dialogs are opened with a numeric key,
 * and their results come back through onPositiveClicked. Sell events are read from and published
 * to the host activity, which must implement SellActivityEventHub.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import jp.wasabeef.recyclerview.animators.FadeInAnimator;

import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.presenter.sell2.MotorsSellListingDetailsPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.component.OptionItem;
import nz.co.fenrevel.fenrevel.component.sell2.InputViewHolder;
import nz.co.fenrevel.fenrevel.component.sell2.ValidationState;
import nz.co.fenrevel.fenrevel.databinding.BadgeLayoutBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentSellListingDetailsBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.Attribute;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFeeTier;

import org.greenrobot.eventbus.Subscribe;

public class MotorsSellListingDetailsFragment extends BaseSellFormFragment implements MotorsSellListingDetailsPresenter.MotorsSellListingDetailsView, MotorsSellListingDetailsAdapter.MotorsSellCallback, OptionDialogFragment.OptionDialogListener {

    /**
     * Package-private so the generated members injector can assign it directly.
     */
    @Inject
    MotorsSellListingDetailsPresenter presenter;

    /**
     * Set only between onCreateView and onDestroyView, so any method that reads it must run while
     * the view exists.
     */
    private FragmentSellListingDetailsBinding binding;

    @NonNull
    public static MotorsSellListingDetailsFragment newInstance() {
        return new MotorsSellListingDetailsFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injecting first means the presenter is already set before any attach logic in the
        // superclasses runs.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentSellListingDetailsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the binding is cleared, so later presenter callbacks do
        // not reach this view once its binding is null.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    private void initialiseItemAnimator() {
        recyclerView.setItemAnimator(new FadeInAnimator());
    }

    private void initialiseAboutOutPricingBadge() {
        // The badge text comes from the presenter's classified flag as it stands before initialise
        // runs, and updateAboutPricingView refreshes it later.
        updateAboutPricingView(getPresenter().isClassified());

        BadgeLayoutBinding badgeLayout = binding.badgeLayout;
        // The badge binding can be null, so every badge access in this class is guarded.
        if (badgeLayout != null) {
            // Use drawable compat in order to use vector drawables on every version.
            Drawable icon = VectorDrawableCompat.create(getResources(), R.drawable.circle_info, null);
            badgeLayout.badgeTextview.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is bound first and gets its resolver before initialise, so initialise can
        // call back into a view whose list and badge already exist.
        presenter.bindView(this);
        initialiseRecyclerView();
        initialiseItemAnimator();
        initialiseAboutOutPricingBadge();
        presenter.setResourceResolver(new AndroidResourceResolver(getContext()));
        presenter.initialise();

        BadgeLayoutBinding badgeLayout = binding.badgeLayout;
        if (badgeLayout != null) {
            badgeLayout.badgeTextview.setOnClickListener(this::onAboutBadgeClicked);
        }
    }

    @Override
    public void updateStartPriceView(int startPriceViewPosition, ValidationState validationState, boolean isClassified) {
        // Only applies if the start price row is laid out; findViewHolderForAdapterPosition returns
        // null for an off-screen row, which is then rebound by the adapter instead.
        InputViewHolder holder = (InputViewHolder) recyclerView.findViewHolderForAdapterPosition(startPriceViewPosition);
        // Notifying the adapter while the RecyclerView is computing a layout throws, so the rebind
        // request is skipped in that case.
        if (holder == null) {
            if (!recyclerView.isComputingLayout()) {
                sellFormAdapter.notifyItemChanged(startPriceViewPosition);
            }
            return;
        }
        // A classified listing shows an asking-price hint and any other listing a start-price
        // hint.
        holder.setHint(isClassified ? R.string.asking_price : R.string.start_price, true);
        // A null state leaves any error already shown untouched.
        if (validationState != null) {
            holder.setError(!validationState.isValid(), validationState.getErrorMessage());
        }
    }

    @Override
    public void updateViewsVisible(@NonNull List<Integer> oldViewTypes, @NonNull List<Integer> newViewTypes) {
        // Focus is cleared before rows are swapped, so a focused input is not left in a row that
        // is being replaced.
        resetFocus();
        sellFormAdapter.updateViewTypes(oldViewTypes, newViewTypes);
    }

    public void onAboutBadgeClicked(View v) {
        presenter.onAboutPricingClicked();
    }

    @Override
    public void openApproximateValueDialog() {
        final Attribute approximateValueAttribute = presenter.getApproximateValueAttribute();
        // The key 109 names the attribute both when its current value is read to build the option
        // items and when the dialog is created.
        final OptionDialogFragment optionDialogFragment = OptionDialogFragment.newInstance(
                109,
                approximateValueAttribute.getDisplayName(),
                approximateValueAttribute.getAttributeValuesAsOptionItems(presenter.getValue(109)),
                false);
        optionDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void openBestContactTimeDialog() {
        final Attribute bestContactTimeAttribute = presenter.getBestContactTimeAttribute();
        // Follows the same pattern with key 115; pick-ups use 116 and payment 118, and payment is
        // the only dialog here that passes true.
        final OptionDialogFragment optionDialogFragment = OptionDialogFragment.newInstance(
                115,
                bestContactTimeAttribute.getDisplayName(),
                bestContactTimeAttribute.getAttributeValuesAsOptionItems(presenter.getValue(115)),
                false);
        optionDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void openPickUpsDialog() {
        final OptionDialogFragment optionDialogFragment = OptionDialogFragment.newInstance(
                116,
                getString(R.string.pick_ups),
                presenter.getPickUpOptionItems(),
                false);
        optionDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void openShippingOptionsDialog() {
        // Shipping uses its own dialog type, which takes both the standard and the custom shipping
        // option lists under key 117.
        final ShippingOptionDialogFragment shippingOptionDialogFragment = ShippingOptionDialogFragment.newInstance(
                117, getString(R.string.shipping),
                presenter.getShippingOptionItems(),
                presenter.getCustomShippingOptionItems(),
                false);
        shippingOptionDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void openPaymentOptionsDialog() {
        final OptionDialogFragment optionDialogFragment = OptionDialogFragment.newInstance(
                118,
                getString(R.string.payment_dialog_title),
                presenter.getPaymentOptionItems(),
                true);
        optionDialogFragment.show(getChildFragmentManager(), null);
    }

    @Override
    public void showPhoneNumberRequiredMessage() {
        // The toast uses getContext(), so it needs the fragment to be attached.
        Toast.makeText(getContext(), R.string.phone_number_required_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void updateAboutPricingView(boolean isClassified) {
        BadgeLayoutBinding badgeLayout = binding.badgeLayout;
        if (badgeLayout != null) {
            // Classified listings show the classified-pricing text; all others show auction
            // pricing.
            int text = isClassified ? R.string.classified_pricing : R.string.auction_pricing;
            badgeLayout.badgeTextview.setText(text);
        }
    }

    @Override
    public void showAboutDialog(boolean isClassified, @NonNull ArrayList<ListingFeeTier> listingFeeTiers, double auctionListingFee, double auctionSuccessMultiplier, double auctionMaximumSuccessFee) {
        // The presenter supplies the fee tiers and auction figures, and they are passed straight
        // into the dialog's arguments.
        AboutPricingDialogFragment.newInstance(isClassified, listingFeeTiers, auctionListingFee, auctionSuccessMultiplier, auctionMaximumSuccessFee).show(getFragmentManager(), null);
    }

    @Override
    public void onPositiveClicked(int position, @NonNull ArrayList<OptionItem> selectedOptions) {
        // The dialog's position value and its selected items are passed unchanged to the
        // presenter, which decides which attribute they update.
        presenter.onAttributeOptionsSelected(position, selectedOptions);
    }

    @Override
    public void onOptionDialogFragmentStopped() {
        // Not used.
    }

    @Override
    public boolean isDieselVehicle() {
        return presenter.isDieselVehicle();
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull SellEvent event) {
        // Only validation events for page index 1 trigger presenter validation; every other event
        // is ignored here.
        if (event instanceof SellEvent.Validation) {
            int pageIndex = ((SellEvent.Validation) event).getSellPageIndex();
            if (pageIndex == 1) {
                presenter.validate();
            }
        }
    }

    @NonNull
    @Override
    public BaseSellFormAdapter createAdapter() {
        // The adapter gets this fragment as its MotorsSellCallback.
        return new MotorsSellListingDetailsAdapter(this);
    }

    @NonNull
    @Override
    public MotorsSellListingDetailsPresenter getPresenter() {
        return presenter;
    }

    @Override
    public View getViewInFocus() {
        // Returns null when no view inside the list has focus.
        return recyclerView.findFocus();
    }

    @NonNull
    @Override
    public Observable<SellEvent> getSellEvents() {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // implements SellActivityEventHub.
        return ((SellActivityEventHub) requireActivity()).getSellEvents();
    }

    @Override
    public void publish(@NonNull SellEvent sellEvent) {
        ((SellActivityEventHub) requireActivity()).publish(sellEvent);
    }
}
