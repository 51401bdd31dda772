/*
 * Shows the promotions step of the sell flow: a list of promotion switches with an about badge
 * that opens an info dialog. onViewCreated binds the presenter, builds the list and badge, then
 * pushes every display string into the presenter so it can build the promotion text. The presenter
 * starts its work when a "event_promotions_screen_shown" event arrives, not at view creation. When
 * this page's validation is requested, it answers at once with a "event_screen_validated" event
 * through the host activity. Data changes reach the list through notifyPromotionsChanged.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import nz.co.fenrevel.common.widget.DividerItemDecoration;
import nz.co.fenrevel.presenter.sell2.MotorsSellPromotionsPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.sell2.SellActivityEventHub;
import nz.co.fenrevel.fenrevel.activity.sell2.SellEvent;
import nz.co.fenrevel.fenrevel.databinding.BadgeLayoutBinding;
import nz.co.fenrevel.fenrevel.databinding.FragmentMotorsSellPromotionsBinding;
import nz.co.fenrevel.common.dialog.GenericDialog;

import org.greenrobot.eventbus.Subscribe;

public class MotorsSellPromotionsFragment extends BaseSellFragment implements MotorsSellPromotionsPresenter.MotorsSellPromotionsView, MotorsSellPromotionsAdapter.MotorsSellPromotionsCallback {

    @Inject
    MotorsSellPromotionsPresenter presenter;

    private FragmentMotorsSellPromotionsBinding binding;
    /**
     * Null until setupRecyclerView runs, so notifyPromotionsChanged does nothing before the view
     * is created.
     */
    private RecyclerView.Adapter promotionsAdapter;

    @NonNull
    public static MotorsSellPromotionsFragment newInstance() {
        return new MotorsSellPromotionsFragment();
    }

    @Override
    public void onAttach(Context context) {
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMotorsSellPromotionsBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes before list setup, so the adapter and later calls from the presenter find
        // a bound view.
        presenter.bindView(this);

        setupRecyclerView();

        initialiseAboutPromosBadge();

        setPresenterResources();

        BadgeLayoutBinding badgeLayout = binding.badgeLayout;
        if (badgeLayout != null) {
            badgeLayout.badgeTextview.setOnClickListener(v -> onAboutBadgeClicked());
        }
    }

    @Override
    public void onDestroyView() {
        presenter.unbindView(this);
        binding = null;
        super.onDestroyView();
    }

    @Override
    public void showAboutDialog() {
        GenericDialog.newInstance(getContext(), GenericDialog.DialogType.OK, getString(R.string.about_our_promos), getString(R.string.about_out_promos_body)).show(getFragmentManager(), null);
    }

    @Override
    public void notifyPromotionsChanged() {
        if (promotionsAdapter != null) {
            // Deferred to the RecyclerView's message queue.
            binding.recyclerview.post(() -> promotionsAdapter.notifyDataSetChanged());
        }
    }

    private void setupRecyclerView() {
        promotionsAdapter = new MotorsSellPromotionsAdapter(this);
        binding.recyclerview.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerview.setAdapter(promotionsAdapter);
        // With no item animator, full refreshes redraw without change animations.
        binding.recyclerview.setItemAnimator(null);
        // Changes to the rows do not resize the RecyclerView itself.
        binding.recyclerview.setHasFixedSize(true);
        // Touches are not split across children, so only one row at a time can receive a gesture,
        // such as a switch toggle.
        binding.recyclerview.setMotionEventSplittingEnabled(false);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        // Dividers are drawn between rows but not below the last one.
        dividerItemDecoration.setShowOnLastItem(false);
        binding.recyclerview.addItemDecoration(dividerItemDecoration);
    }

    private void initialiseAboutPromosBadge() {
        BadgeLayoutBinding badgeLayout = binding.badgeLayout;
        if (badgeLayout != null) {
            // Set badge text
            badgeLayout.badgeTextview.setText(R.string.about_our_promos);

            // Use drawable compat in order to use vector drawables on every version.
            Drawable icon = VectorDrawableCompat.create(getResources(), R.drawable.circle_info, null);

            binding.badgeLayout.badgeTextview.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        }
    }

    /**
     * Resolves each promotion title, description, times text, price and savings format, and
     * incentive string from resources, so the presenter works only with plain strings.
     */
    private void setPresenterResources() {
        presenter.setPromoBoldTitle(getString(R.string.sell_promo_bold_title));
        presenter.setPromoBoldDescription(getString(R.string.sell_promo_bold_description));

        presenter.setPromoFeatureComboTitle(getString(R.string.sell_promo_feature_combo_title));
        presenter.setPromoFeatureComboDescription(getString(R.string.sell_promo_feature_combo_description));
        presenter.setPromoFeatureComboTimes(getString(R.string.sell_promo_feature_combo_times));

        presenter.setPromoFeatureTitle(getString(R.string.sell_promo_feature_title));
        presenter.setPromoFeatureDescription(getString(R.string.sell_promo_feature_description));

        presenter.setPromoHighlightTitle(getString(R.string.sell_promo_highlight_title));
        presenter.setPromoHighlightDescription(getString(R.string.sell_promo_highlight_description));

        presenter.setPromoSuperFeatureTitle(getString(R.string.sell_promo_super_feature_title));
        presenter.setPromoSuperFeatureDescription(getString(R.string.sell_promo_super_feature_description));

        presenter.setPromoSuperFeatureViewsTimes(getString(R.string.sell_promo_super_feature_views_times));
        presenter.setPromoFeatureWatchlistTimes(getString(R.string.sell_promo_super_feature_watchlist_times));

        presenter.setPromoPriceFormat(getString(R.string.sell_promo_price_format));
        presenter.setPromoSavingsFormat(getString(R.string.sell_promo_savings_format));

        presenter.setPromoViewIncentive(getString(R.string.sell_promo_view_incentive));
        presenter.setPromoWatchlistIncentive(getString(R.string.sell_promo_watchlist_incentive));
    }

    @Subscribe
    @Override
    public void onEvent(@NonNull SellEvent event) {
        if (event instanceof SellEvent.Validation) {
            SellEvent.Validation validationEvent = (SellEvent.Validation) event;
            // This page has no fields to check, so a request for page index 2 is answered straight
            // away as validated.
            if (validationEvent.getSellPageIndex() == 2) {
                ((SellActivityEventHub) requireActivity()).publish(new SellEvent.SimpleEvent("event_screen_validated"));
            }
        } else if (event instanceof SellEvent.SimpleEvent) {
            SellEvent.SimpleEvent simpleEvent = (SellEvent.SimpleEvent) event;
            if (simpleEvent.getTag().equals("event_promotions_screen_shown")) {
                // This is where the presenter is told the promotions page is visible; validation
                // requests for other page indexes are ignored.
                presenter.onScreenShown();
            }
        }
    }

    public void onAboutBadgeClicked() {
        presenter.onAboutPromotionsClicked();
    }

    @NonNull
    @Override
    public MotorsSellPromotionsPresenter getPresenter() {
        return presenter;
    }
}
