/*
 * Shows the sell summary screen: a recycler list whose rows (photo header, title, fees, account
 * balance, button) are ordered by the presenter, plus progress, error and retry views around it.
 * The injected presenter drives the screen through the view interface. It calls setViewItems to
 * set the row list, itemsUpdated and the photo callbacks to rebind rows, and the progress and
 * error setters. The adapter pulls its data back through getFee and getPresenter at bind time, so
 * the fragment is both the presenter's view and the adapter's data source. On side-by-side layouts
 * the photo header sits outside the list, so its row is dropped and fee positions shift by one.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import dagger.android.support.AndroidSupportInjection;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.presenter.sell2.Sell2SummaryPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.main.TopUpAccountActivity;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.databinding.FragmentSell2SummaryBinding;
import nz.co.fenrevel.fenrevel.databinding.MotorsSellSummaryContentBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingFee;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;

import org.greenrobot.eventbus.Subscribe;

/**
 * This is the summary fragment. This controls displaying the information about a listing and
 * the required data/functionality to support the summary view.
 */
public class Sell2SummaryFragment extends BaseSellFragment implements Sell2SummaryPresenter.Sell2SummaryView,
                                                                      Sell2SummaryAdapter.Sell2SummaryCallback {
    /**
     * Set by injection in onAttach; the view callbacks and getPresenter read it, so it must be
     * present before onViewCreated runs.
     */
    @Inject
    Sell2SummaryPresenter presenter;
    private FragmentSell2SummaryBinding binding;
    /**
     * A second binding over the same root view, used to reach the list, progress bar, error
     * layout, error text and retry button.
     */
    private MotorsSellSummaryContentBinding motorsSellSummaryContentBinding;
    /**
     * Created in initialiseRecyclerView; setViewItems, itemsUpdated, onScreenShown and the photo
     * callbacks dereference it without a null check.
     */
    private Sell2SummaryAdapter sellSummaryAdapter;

    @NonNull
    public static Sell2SummaryFragment newInstance() {
        return new Sell2SummaryFragment();
    }

    @Override
    public void onAttach(Context context) {
        // Injection happens before super.onAttach so the presenter field is filled before any
        // later lifecycle step uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        binding = FragmentSell2SummaryBinding.inflate(inflater, container, false);
        // Binds to the root that was just inflated instead of inflating again, so both bindings
        // refer to the same view objects.
        motorsSellSummaryContentBinding = MotorsSellSummaryContentBinding.bind(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(
        View view,
        Bundle savedInstanceState
    ) {
        super.onViewCreated(view, savedInstanceState);
        setPhotoHeaderEmptyStateImage();
        // The adapter is created before the presenter is bound and initialised, because the
        // presenter's calls into setViewItems and itemsUpdated go straight to sellSummaryAdapter.
        initialiseRecyclerView();
        if (isSideBySideLayout()) {
            // In the side-by-side layout the standalone photo header is display only, matching the
            // list row, which the adapter also makes unclickable.
            binding.photoheaderview.setClickable(false);
        }

        presenter.bindView(this);
        presenter.setResourceResolver(new AndroidResourceResolver(getContext()));
        // Called last, after the view and resource resolver are supplied and the list is ready to
        // receive rows.
        presenter.initialise();

        motorsSellSummaryContentBinding.retryButton.setOnClickListener(this::onRetryClicked);
    }

    @Override
    public void onDestroyView() {
        // The presenter is unbound before the binding is released, so it no longer holds this view
        // once its views go away.
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    /**
     * This sets the correct empty state imagery based on the vertical: motorbikes, boats,
     * or cars otherwise.
     */
    private void setPhotoHeaderEmptyStateImage() {
        // Skipped when the binding has no photo header view; the vertical checks mirror the
        // adapter's photo header row.
        if (binding.photoheaderview != null) {
            if (getPresenter().isBikeSell()) {
                binding.photoheaderview.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_motorbike);
            } else if (getPresenter().isBoatSell()) {
                binding.photoheaderview.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_boat);
            } else {
                binding.photoheaderview.setEmptyStateImage(R.drawable.vd_empty_state_photo_header_used_car);
            }
        }
    }

    /**
     * Initialise the Recyclerview.
     * Called once the fragment's view has been created.
     */
    private void initialiseRecyclerView() {
        motorsSellSummaryContentBinding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        sellSummaryAdapter = new Sell2SummaryAdapter(this);
        // Must come before setAdapter: RecyclerView rejects a stable-id change once the adapter
        // has registered observers.
        sellSummaryAdapter.setHasStableIds(true);
        motorsSellSummaryContentBinding.recyclerview.setAdapter(sellSummaryAdapter);

        RecyclerView.ItemAnimator defaultItemAnimator = new DefaultItemAnimator();
        // New rows fade in over 250 ms; other animation timings keep their defaults.
        defaultItemAnimator.setAddDuration(250);
        motorsSellSummaryContentBinding.recyclerview.setItemAnimator(defaultItemAnimator);
    }

    @Override
    public void itemsUpdated() {
        // Fee, balance and button rows read the presenter when bound, so a full rebind is needed
        // to show new values.
        sellSummaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void setViewItems(@NonNull List<Integer> viewTypes) {
        // Works on a copy, so removing the header row leaves the presenter's list untouched.
        List<Integer> copy = new ArrayList<>(viewTypes);
        if (isSideBySideLayout() && copy.contains(100)) {
            // Integer.valueOf makes this remove the value 100 (the photo header view type) rather
            // than the element at index 100.
            copy.remove(Integer.valueOf(100));
        }
        sellSummaryAdapter.setViewTypes(copy);
        // Scrolls to the last row of the new list, e.g. position 5 for six rows.
        motorsSellSummaryContentBinding.recyclerview.smoothScrollToPosition(copy.size() - 1);
    }

    @Override
    public void setMainPhoto(@NonNull String path) {
        if (isSideBySideLayout()) {
            binding.photoheaderview.setPhoto(path, false);
        } else {
            // The header row is rebound, and its bind reads the main photo from the presenter
            // rather than from path.
            sellSummaryAdapter.notifyItemChanged(getPhotoHolderPosition());
        }
    }

    @Override
    public void setPhotoHeaderCount(int count) {
        if (isSideBySideLayout()) {
            // The header text is taken from the presenter.
            binding.photoheaderview.setText(presenter.getPhotoHeaderText());
        } else {
            sellSummaryAdapter.notifyItemChanged(getPhotoHolderPosition());
        }
    }

    /**
     * Signals that the current fragment has become visible, need to re-bind
     * the adapter data in order to reflect the latest changes.
     */
    @Override
    public void onScreenShown() {
        sellSummaryAdapter.notifyDataSetChanged();

        // Hide the keyboard (if it's open).
        KeyboardUtil.hideKeyboard(getActivity());
    }

    /**
     * Called when the retry button is clicked, forwards the event to the presenter.
     *
     * @param v The retry button's view element.
     */
    void onRetryClicked(View v) {
        presenter.onRetryClicked();
    }

    /**
     * Starts an Activity for result that allows users to top up their Trade Me account.
     *
     * @param suggestedTopUp The suggested amount to top up the account by.
     */
    @Override
    public void startTopUpActivity(double suggestedTopUp) {
        TopUpAccountActivity.startForResult(this, suggestedTopUp);
    }

    @Override
    public void setProgressVisibility(boolean visible) {
        AnimationUtil.animateViewVisibility(motorsSellSummaryContentBinding.progressbar, visible);
    }

    @Override
    public void setErrorVisibility(boolean visible) {
        AnimationUtil.animateViewVisibility(motorsSellSummaryContentBinding.errorLayout, visible);
        // The retry button is enabled only while the error layout is shown, so it can't be clicked
        // while hidden.
        motorsSellSummaryContentBinding.retryButton.setEnabled(visible);
    }

    @Override
    public void setRetryButtonVisibility(boolean visible) {
        motorsSellSummaryContentBinding.retryButton.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setErrorMessage(@NonNull String errorMessage) {
        motorsSellSummaryContentBinding.errorTextview.setText(errorMessage);
    }

    @NonNull
    @Override
    public ListingFee getFee(int position) {
        // Example: with the header in the list, adapter position 3 maps to presenter fee index 1;
        // side by side, position 3 maps to index 2.
        final int positionOffset = isSideBySideLayout() ? 1 : 2; // rows before the fees: title, plus photo header unless side by side
        int index = position - positionOffset;
        return getPresenter().getFee(index);
    }

    private int getPhotoHolderPosition() {
        // Returns -1 when the photo header row is absent, as happens after setViewItems removes it
        // on side-by-side layouts.
        return sellSummaryAdapter.getPositionForViewType(100);
    }

    @NonNull
    @Override
    public String getErrorMessage(@NonNull Throwable throwable) {
        return ErrorManager.INSTANCE.getGenericErrorMessage(throwable, getContext());
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull SellEvent event) {
        // Events of other kinds, and simple events with other tags, are ignored.
        if (event instanceof SellEvent.SimpleEvent) {
            switch (((SellEvent.SimpleEvent) event).getTag()) {
                case "event_summary_screen_hidden": {
                    presenter.onScreenHidden();
                    break;
                }

                case "event_summary_screen_shown": {
                    presenter.onScreenShown();
                    break;
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 100 is forwarded; the result code is passed to the presenter
        // unchanged.
        if (requestCode == 100) {
            presenter.onTopUpFlowFinished(resultCode);
        }
    }

    @NonNull
    @Override
    public Sell2SummaryPresenter getPresenter() {
        return presenter;
    }

    @NonNull
    @Override
    public Observable<SellEvent> getSellEvents() {
        // requireActivity throws when the fragment is detached, and the cast fails unless the host
        // activity implements SellActivityEventHub.
        SellActivityEventHub sellActivityEventHub = (SellActivityEventHub) requireActivity();
        return sellActivityEventHub.getSellEvents();
    }

    @Override
    public void publish(@NonNull SellEvent sellEvent) {
        SellActivityEventHub sellActivityEventHub = (SellActivityEventHub) requireActivity();
        sellActivityEventHub.publish(sellEvent);
    }
}
