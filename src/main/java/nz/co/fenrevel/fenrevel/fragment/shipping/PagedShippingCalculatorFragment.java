/*
 * Hosts a three-page shipping calculator in a transparent dialog activity: page 0 shows quotes,
 * page 1 gathers shipping options, and page 2 confirms costs. Each page change updates the toolbar
 * title, up icon and elevation, the footer, the options menu and analytics. Pages talk to this
 * host over the EventBus. The footer's calculate button posts "event_on_next_pressed", and a
 * callback event carrying a field map opens a restricted-items dialog. Agreeing there moves to
 * page 2 and hands the map to the confirmation fragment, while another event enables or disables
 * the calculate button.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import nz.co.fenrevel.common.analytics.Analytics;
import nz.co.fenrevel.common.util.KeyboardUtil;
import nz.co.fenrevel.eventcallback.Event;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.navigation.BackButtonListener;
import nz.co.fenrevel.presenter.shipping.ShippingOptionType;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.DialogFragmentTransparentActivity;
import nz.co.fenrevel.fenrevel.activity.ToolbarActivity;
import nz.co.fenrevel.fenrevel.analytics.Screen;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentPagedShippingCalculatorBinding;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.ListingTemplateManager;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionItem;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.CalculatorOptionType;
import nz.co.fenrevel.fenrevel.feature.sell.listingtemplate.model.ShippingOption;
import nz.co.fenrevel.webview.api.TMWebViewUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PagedShippingCalculatorFragment extends PagedFragment
        implements BackButtonListener {
    static final String TAG = "PagedShippingCalculatorFragment";

    /**
     * Both fields are set by the members injector in onCreate, before onViewCreated reads the
     * listing template or any page change logs analytics.
     */
    @Inject ListingTemplateManager listingTemplateManager;
    @Inject Analytics analytics;

    /**
     * Built lazily by getPagerAdapter and kept after onDestroyView, so a recreated view reuses the
     * same adapter.
     */
    private PagerAdapter pagerAdapter;
    int categoryId;
    /**
     * Cached in onViewCreated before the first updateToolbarAndFooter call, which sets its
     * elevation.
     */
    private ActionBar toolbar;
    /**
     * Valid only between onCreateView and onDestroyView, where it is cleared.
     */
    private FragmentPagedShippingCalculatorBinding binding;

    /**
     * Opens the calculator for the category; the result comes back to the activity under code 242.
     */
    public static void start(@NonNull Activity activity, int categoryId) {
        // The host activity is told which fragment class to attach. onCreate reads the category
        // from its arguments under the same key.
        Intent intent = new Intent(activity, DialogFragmentTransparentActivity.class);
        intent.putExtra("fragment_class_to_attach", PagedShippingCalculatorFragment.class);
        intent.putExtra("extra_category_id", categoryId);
        activity.startActivityForResult(intent, 242);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come before any use of listingTemplateManager or analytics.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);

        // Falls back to 0 when the key is absent.
        categoryId = getArguments().getInt("extra_category_id", 0);
        setStatusBarColor(ContextCompat.getColor(getContext(), R.color.silver_fern_700));
    }

    @NonNull
    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentPagedShippingCalculatorBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.pager.setAdapter(getPagerAdapter());
        binding.pager.addOnPageChangeListener(
                new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageSelected(int position) {
                        updateToolbarAndFooter(position);
                        dismissNoConnectionSnackBar();
                        logScreenView(position);
                    }

                    @Override
                    public void onPageScrollStateChanged(int state) {}

                    @Override
                    public void onPageScrolled(
                            int position, float positionOffset, int positionOffsetPixels) {}
                });
        // There are only three pages, so a limit of 3 keeps every created page fragment attached.
        binding.pager.setOffscreenPageLimit(3);

        toolbar = ((ToolbarActivity) getActivity()).getSupportActionBar();
        ((ToolbarActivity) getActivity())
                .getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);

        // The starting page is chosen only on a fresh start; after recreation, the restored
        // current item is left alone.
        if (savedInstanceState == null) {
            List<ShippingOption> shippingOptions =
                    new ArrayList<>(listingTemplateManager.getListingTemplate().getShippingOptions());
            // Starts on the quotes page when the template's first shipping option has type
            // "FenreVel", and otherwise on the options page; an empty list goes to page 1. The
            // copy is what this check reads.
            if (!shippingOptions.isEmpty()
                    && "FenreVel".equals(
                            shippingOptions.get(0).getType())) {
                binding.pager.setCurrentItem(0, false);
            } else {
                binding.pager.setCurrentItem(1, false);
            }
        }
        // Called directly so the toolbar and footer match the starting page, including a restored
        // one.
        updateToolbarAndFooter(binding.pager.getCurrentItem());

        binding.partialShippingCalculatorFooter.calculateButton.setOnClickListener(
                this::onCalculatePressed);
        binding.partialShippingCalculatorFooter.cancelButton.setOnClickListener(this::onCancelPressed);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {

        // Page 2 gets a save item relabelled to add the results to the listing. Other pages get
        // the recalculate menu, although page 1 turns the menu off in updateToolbarAndFooter.
        if (binding.pager.getCurrentItem() == 2) {
            inflater.inflate(R.menu.menu_save, menu);
            menu.findItem(R.id.menuSave).setTitle(R.string.add_results_to_listing);
        } else {
            inflater.inflate(R.menu.menu_recalculate, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Menu taps go to the fragment on the current page; the host's own handling is used only
        // if that fragment is not found.
        Fragment fragment = getFragmentFromPager(binding.pager.getCurrentItem());

        if (fragment != null) {
            return fragment.onOptionsItemSelected(item);
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onBackButtonClicked() {
        // On the confirmation page, back returns to the options page and consumes the event.
        // Elsewhere, false leaves back handling to the caller.
        if (binding.pager.getCurrentItem() == 2) {
            moveToOptionsPage();
            return true;
        } else {
            return false;
        }
    }

    @NonNull
    private PagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new PagedShippingFragmentPagerAdapter(getChildFragmentManager());
        }

        return pagerAdapter;
    }

    public void moveToOptionsPage() {
        binding.pager.setCurrentItem(1, true);
    }

    public void setActionBarTitle(@NonNull String title) {
        getActivity().setTitle(title);
    }

    @Override
    @Subscribe
    public void onEvent(@NonNull Event event) {
        super.onEvent(event);
        String tag = event.getTag();
        Object object = event.getObject();

        // The callback tag carries the field map to confirm, and the enable tag carries a Boolean
        // for the footer's calculate button. Both casts depend on the sender posting those exact
        // types, and other tags are ignored here.
        switch (tag) {
            case "event_on_next_pressed_callback":
                Map<CalculatorOptionType, CalculatorOptionItem> fieldMap =
                        (Map<CalculatorOptionType, CalculatorOptionItem>) object;
                moveToCalculateCostsPage(fieldMap);
                break;

            case "event_set_enable_next_button":
                Boolean enabled = (Boolean) object;
                View button =
                        binding
                                .partialShippingCalculatorFooter
                                .partialShippingFooterLinearlayout
                                .findViewById(R.id.calculate_button);
                button.setEnabled(enabled);
                break;
        }
    }

    public void onCalculatePressed(View v) {
        // A reply, if one comes, arrives in onEvent as "event_on_next_pressed_callback" with the
        // field map.
        EventBus.getDefault()
                .post(new Event(1, "event_on_next_pressed"));
    }

    public void onCancelPressed(View v) {
        // Cancel closes the whole host activity, not only the current page.
        getActivity().finish();
    }

    void updateToolbarAndFooter(int position) {
        updateBackButton(position);
        switch (position) {
            case 0:
                binding.partialShippingCalculatorFooter.partialShippingFooterLinearlayout.setVisibility(
                        View.GONE);
                setActionBarTitle("");
                setHasOptionsMenu(true);
                toolbar.setElevation(getResources().getDimension(R.dimen.elevation_toolbar));
                break;

            case 1:
                binding.partialShippingCalculatorFooter.partialShippingFooterLinearlayout.setVisibility(
                        View.VISIBLE);
                setActionBarTitle(getString(R.string.calculate_courier_costs));
                setHasOptionsMenu(false);
                toolbar.setElevation(0);
                break;

            // Page 2 sets no title, so it keeps whatever title was last set.
            case 2:
                binding.partialShippingCalculatorFooter.partialShippingFooterLinearlayout.setVisibility(
                        View.GONE);
                setHasOptionsMenu(true);
                toolbar.setElevation(getResources().getDimension(R.dimen.elevation_toolbar));
                break;

            default:
                break;
        }
    }

    /**
     * Page 2 shows a back arrow because back there returns to page 1, which matches
     * onBackButtonClicked; other pages show a close icon.
     */
    private void updateBackButton(int position) {
        ActionBar actionBar = ((ToolbarActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            if (position == 2) {
                actionBar.setHomeAsUpIndicator(
                        AppCompatResources.getDrawable(getContext(), R.drawable.back_button_white));
            } else {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_vd_close_24dp);
            }
        }
    }

    private Fragment getFragmentFromPager(int position) {
        return super.getFragmentFromPager(binding.pager, position);
    }

    private void moveToCalculateCostsPage(
            @NonNull final Map<CalculatorOptionType, CalculatorOptionItem> fieldMap) {
        String restrictedItemsString = getString(R.string.restricted_items);

        String restrictedItemsDialogMessage = getString(R.string.restricted_items_dialog);
        SpannableString myString = new SpannableString(restrictedItemsDialogMessage);

        ClickableSpan clickableSpan =
                new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        // Opens a help page in a custom tab when the restricted-items phrase is
                        // tapped.
                        String webUrl = "http://www.marketplace.example/Help/PopUp.aspx?help_id=844";
                        TMWebViewUtil.INSTANCE.launchCustomTab(getActivity(), webUrl, true);
                    }

                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        super.updateDrawState(textPaint);
                        // Keeps the span's link drawing but removes the underline.
                        textPaint.setUnderlineText(false);
                    }
                };
        // Finds where the restricted-items phrase starts inside the dialog message, so only that
        // phrase becomes clickable.
        int idx = restrictedItemsDialogMessage.indexOf(restrictedItemsString);
        myString.setSpan(
                clickableSpan,
                idx,
                idx + restrictedItemsString.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView message =
                (TextView) getActivity().getLayoutInflater().inflate(R.layout.text_view_special_spacing, null);
        message.setText(myString);
        // LinkMovementMethod is needed for the ClickableSpan to receive taps.
        message.setMovementMethod(LinkMovementMethod.getInstance());

        KeyboardUtil.hideKeyboard(getActivity());
        new AlertDialog.Builder(getContext())
                .setView(message)
                .setPositiveButton(
                        R.string.button_agree,
                        (dialog, which) -> {
                            // Agreeing moves to page 2 first and then looks up its fragment; if it
                            // is not found, the map is not delivered. Disagreeing only dismisses
                            // the dialog, so the user stays on the options page.
                            binding.pager.setCurrentItem(2, true);
                            ShippingCostConfirmationFragment fragment =
                                    (ShippingCostConfirmationFragment)
                                            PagedShippingCalculatorFragment.this.getFragmentFromPager(
                                                    binding.pager.getCurrentItem());
                            if (fragment != null) {
                                fragment.setFieldMap(fieldMap);
                            }
                        })
                .setNegativeButton(R.string.button_disagree, null)
                .show();
    }

    /**
     * Pages 0 and 2 both log the quotes screen, and page 1 logs the options screen.
     */
    void logScreenView(int position) {
        switch (position) {
            case 0:
            case 2:
                analytics.track(Screen.ScreenView.ShippingCalculatorQuotes.INSTANCE);
                break;

            case 1:
                analytics.track(Screen.ScreenView.ShippingCalculatorOptions.INSTANCE);
                break;

            default:
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is dropped so the old view hierarchy is not kept, and any later use of
        // binding before the next onCreateView would fail with a null reference.
        binding = null;
    }

    /**
     * getItem is called only when the child fragment manager holds no fragment for that position
     * yet.
     */
    private class PagedShippingFragmentPagerAdapter extends FragmentPagerAdapter {

        PagedShippingFragmentPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;

            switch (position) {
                case 0:
                    fragment = ShippingCalculatorShowQuotesFragment.newInstance();
                    break;

                case 1:
                    fragment =
                            ShippingOptionsFragment.newInstance(categoryId, ShippingOptionType.CALCULATOR);
                    break;

                case 2:
                    fragment = ShippingCostConfirmationFragment.newInstance();
                    break;

                default:
                    // getCount is 3, so only a position outside 0 to 2 reaches this branch.
                    throw new IllegalStateException("unknown position " + position);
            }

            LogUtil.INSTANCE.log(
                    Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());
            return fragment;
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
