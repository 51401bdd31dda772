/*
 * Hosts a paged sell flow driven by SellPresenter. onCreate asks the presenter for the page list
 * and wires the pager, stepper and retry button to it, and onPostCreate starts loading the listing
 * template. The SellView methods let the presenter move pages and show progress, errors and
 * titles, and pages share one event stream that publish feeds and getSellEvents exposes. The
 * presenter must be injected before this onCreate runs, and the subclass must bind to it before
 * onPostCreate. onDestroy disposes the template load, unbinds, and ends the presenter only when
 * the activity is finishing.
 */
package nz.co.fenrevel.fenrevel.activity.sell2;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import dagger.Lazy;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.List;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.mvp.util.AndroidResourceResolver;
import nz.co.fenrevel.presenter.sell2.SellPresenter;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.analytics.Event;
import nz.co.fenrevel.fenrevel.component.stepper.Stepper;
import nz.co.fenrevel.fenrevel.databinding.ActivitySellProcessBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ListingTemplate;
import nz.co.fenrevel.fenrevel.fragment.listings.ListingFragment;
import nz.co.fenrevel.fenrevel.manager.ErrorManager;

/**
 * Host of a paged sell flow: the pager shows the presenter's sell pages, the stepper moves between
 * them, and the pages talk to each other through the sell events this activity publishes. The
 * subclass injects the fields and binds itself to the presenter in its own onCreate.
 */
public abstract class SellActivity extends AppCompatActivity implements SellPresenter.SellView {

    /**
     * Used straight away in onCreate, so the subclass must inject before calling super.onCreate.
     */
    @Inject
    SellPresenter presenter;

    @Inject
    Analytics analytics;

    /**
     * As a dagger Lazy, the manager is created on the first get and not at injection.
     */
    @Inject
    Lazy<ListingTemplateManager> listingTemplateManager;

    protected ActivitySellProcessBinding binding;

    /**
     * Page types from the presenter; their count also sets the pager's offscreen limit.
     */
    protected List<Integer> sellPages;

    private SellViewPagerAdapter sellViewPagerAdapter;

    /**
     * A PublishSubject replays nothing, so a page only sees events published after it subscribes.
     */
    private final PublishSubject<SellEvent> sellEventPublisher = PublishSubject.create();

    /**
     * Built once and shared. hide stops a subscriber from casting it back to the subject and
     * publishing.
     */
    private final Observable<SellEvent> sellEvents = sellEventPublisher.hide();

    /**
     * Kept so that onDestroy can stop the template load from calling back into a destroyed
     * activity.
     */
    private Disposable listingTemplateSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySellProcessBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        presenter.setResourceResolver(new AndroidResourceResolver(this));
        sellPages = presenter.getSellPages();

        sellViewPagerAdapter = new SellViewPagerAdapter(getSupportFragmentManager());
        sellViewPagerAdapter.setFragmentTypes(sellPages);
        binding.pager.setAdapter(sellViewPagerAdapter);
        // A limit equal to the page count keeps every page's fragment alive, so leaving a page
        // does not destroy it or its state.
        binding.pager.setOffscreenPageLimit(sellPages.size());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Each page change, whether from a swipe or from moveToPage, reports the new
                // index.
                presenter.onPageChanged(position);
            }
        });

        binding.stepper.setViewPager(binding.pager);
        binding.stepper.setStepperListener(new Stepper.StepperListener() {
            @Override
            public void onBackClicked() {
                // The index is read at click time, so the presenter judges from the page on
                // screen.
                presenter.onStepperBackClicked(binding.pager.getCurrentItem());
            }

            @Override
            public void onNextClicked() {
                presenter.onStepperNextClicked(binding.pager.getCurrentItem());
            }
        });

        binding.retryButton.setOnClickListener(view -> onRetryButtonClicked());
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The subclass has bound itself to the presenter by now, so the presenter can call back
        // into the view once the template is loaded.
        final Intent intent = getIntent();
        // Without the extras, sell_type is 0 and id is null. On success the current page is
        // reported again, so the presenter can act on the page already shown now that the template
        // exists. On failure the error layout replaces the pager.
        listingTemplateSubscription = presenter
                .setListingModeAndSellType(intent.getIntExtra("sell_type", 0), intent.getStringExtra("id"), false)
                .subscribe(listingTemplate -> presenter.onPageChanged(binding.pager.getCurrentItem()),
                        this::onListingTemplateError);
    }

    private void onListingTemplateError(@NonNull Throwable throwable) {
        // The text is set before the layout appears, and the progress bar is hidden.
        setErrorMessage(getErrorMessage(throwable));
        setErrorVisibility(true);
        setProgressVisibility(false);
    }

    @Override
    protected void onDestroy() {
        // Null if the activity is destroyed before onPostCreate ran.
        if (listingTemplateSubscription != null) {
            listingTemplateSubscription.dispose();
        }
        // Unbound on every destroy, rotations included. presenter.onDestroy runs only when
        // isFinishing is true, so a configuration change skips it.
        presenter.unbindView(this);
        if (isFinishing()) {
            presenter.onDestroy();
        }
        super.onDestroy();
    }

    void onRetryButtonClicked() {
        presenter.onRetryClicked();
    }

    /**
     * Sets up the toolbar with the title of the first page.
     */
    @Override
    public abstract void initialiseToolbar(String listingDetailsTitle);

    @Override
    public void publish(@NonNull SellEvent sellEvent) {
        // Subscribers are called synchronously, on the caller's thread, before publish returns.
        sellEventPublisher.onNext(sellEvent);
    }

    @NonNull
    @Override
    public Observable<SellEvent> getSellEvents() {
        return sellEvents;
    }

    @Override
    public void setProgressVisibility(boolean isVisible) {
        binding.progressbar.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }

    public void setNextButtonEnabled(boolean isEnabled) {
        binding.stepper.setNextButtonEnabled(isEnabled);
    }

    @Override
    public void showStepper(boolean shouldShow) {
        binding.stepper.setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setErrorVisibility(boolean isVisible) {
        binding.errorLayout.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        // The pager is set opposite to the error layout, so this shows exactly one of them.
        binding.pager.setVisibility(isVisible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void moveToPage(int position) {
        binding.pager.setCurrentItem(position);
    }

    @Override
    public void setErrorMessage(@NonNull String message) {
        binding.errorTextview.setText(message);
    }

    @NonNull
    @Override
    public String getErrorMessage(@NonNull Throwable throwable) {
        return ErrorManager.INSTANCE.getGenericErrorMessage(throwable, this);
    }

    /**
     * An edited or relisted listing ends the flow by saving it, so the stepper's last step says so.
     */
    @Override
    public void setListingModeEditOrRelist() {
        binding.stepper.setFinishAction(getString(R.string.button_save));
    }

    @Override
    public void setSellPageWeight(float weight) {
        binding.stepper.setSellPageWeight(weight);
    }

    @Override
    public void onCategoryDetailLoaded() {
        // Makes the pager ask the adapter for its pages again once the category detail has
        // arrived.
        sellViewPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public void finishActivity() {
        // The result is set before finish, so the starting screen receives RESULT_OK.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void openListingDetailsScreen(String id) {
        ListingFragment.start(this, id);
    }

    @Override
    public void logSellStart(@NonNull ListingTemplate listingTemplate) {
        analytics.track(new Event.MotorsSell.Started(listingTemplate));
    }

    @Override
    public void logSellFinish(@NonNull ListingTemplate listingTemplate) {
        // The listing id, featured flag and super-feature flag are read from the template at the
        // moment of logging.
        analytics.track(new Event.MotorsSell.Finished(listingTemplate, listingTemplate.getListingId(),
                listingTemplate.getFeatured(), listingTemplate.isSuperFeature()));
    }

    @Override
    public void setTitle(@NonNull String title) {
        // Writes to the layout's toolbar. This String setTitle from the view is a separate
        // overload from Activity.setTitle(CharSequence).
        binding.toolbarLayout.toolbar.setTitle(title);
    }
}
