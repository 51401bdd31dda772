/*
 * Shows a three-page swipeable introduction whose footer offers skip and next controls with a page
 * indicator, replaced by a single start-booking button on the last page. start opens it inside
 * SimpleFragmentActivity for a result, and onViewCreated wires the pager, the page animation and
 * the click handlers. Swipes and next clicks both lead to updateFooter, which keeps the footer in
 * step with the pager's current item. Skip and start booking both turn the shipping-introduction
 * preference off and finish the host activity with RESULT_OK, so inject must have run before
 * either click.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.graphics.Insets;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentShippingPagedIntroductionBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.fenrevel.ui.animation.AnimationUtil;
import nz.co.fenrevel.fenrevel.util.ColourUtils;

/**
 * Represents a carousel of messages introducing shipping
 */
@Instrumented
public class PagedShippingIntroductionFragment extends BaseFragment {

    /**
     * Canonical class name, returned by getClassTag and also used as the log tag by the nested
     * adapter.
     */
    static final String TAG = PagedShippingIntroductionFragment.class.getCanonicalName();

    /**
     * Package-visible so the members injector can assign it; it stays null until inject runs, and
     * finishShippingIntroduction dereferences it.
     */
    AppPreferences appPreferences;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    /**
     * Built lazily so that both calls in onViewCreated, the pager setup and the indicator count,
     * share one instance.
     */
    private IntroductionPagerAdapter pagerAdapter;
    /**
     * Valid only between onCreateView and onDestroyView; every handler below reads it, so they
     * must not run once the view is gone.
     */
    private FragmentShippingPagedIntroductionBinding binding;

    /**
     * The context is cast to Activity, so it must be one; request code 1406 lets the caller match
     * the result in its activity-result callback.
     */
    public static void start(Context context, int purchaseId) {
        Intent intent = new Intent(context, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", PagedShippingIntroductionFragment.class);
        intent.putExtra("extra_purchase_id", purchaseId);
        ((Activity) context).startActivityForResult(intent, 1406);
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingPagedIntroductionBinding.inflate(inflater, container, false);
        // Pads the root by the system-bar insets so content stays clear of the status and
        // navigation bars, and returns the insets unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.shippingPagedIntroductionScreen, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
        return binding.getRoot();
    }

    @Override
    public void inject() {
        super.inject();
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.toolbar.setTitle("");
        // Tints the back arrow with the default colour of the theme's textColorPrimary so it
        // follows light or dark themes.
        Drawable backButtonDrawable = AppCompatResources.getDrawable(requireContext(), R.drawable.tg_arrow_back);
        DrawableCompat.setTint(
                DrawableCompat.wrap(backButtonDrawable),
                ColourUtils
                        .resolveColorStateList(requireContext(), android.R.attr.textColorPrimary)
                        .getDefaultColor()
        );
        binding.toolbar.toolbar.setNavigationIcon(backButtonDrawable);

        // Sets up the first-page footer state; the middle button gets its label here, but its
        // visibility comes from the layout until updateFooter changes it.
        binding.indicatorContainer.footerLeftTextview.setText(R.string.button_skip);
        binding.indicatorContainer.footerLeftTextview.setVisibility(View.VISIBLE);
        binding.indicatorContainer.footerRightImageview.setVisibility(View.VISIBLE);
        binding.indicatorContainer.footerRightTextview.setText(R.string.button_next);
        binding.indicatorContainer.footerRightTextview.setVisibility(View.VISIBLE);
        binding.indicatorContainer.footerMiddleButton.setText(R.string.button_start_booking);

        binding.pager.setAdapter(getPagerAdapter());
        // With three pages, a limit of 2 keeps every page alive from any position, so swiping
        // never destroys and rebuilds a page.
        binding.pager.setOffscreenPageLimit(2);

        // position is the page's offset from the centre in page widths: on a 1000 px page at
        // position 0.5 the icon is shifted +500 px and the title −500 px. The title therefore
        // appears to stay still while the icon slides at double speed.
        binding.pager.setPageTransformer(false, (page, position) -> {
            page.findViewById(R.id.introduction_icon_imageview).setTranslationX(page.getWidth() * position);
            page.findViewById(R.id.title_textview).setTranslationX(-page.getWidth() * position);
        });

        // Swipes reach updateFooter only through this listener.
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                updateFooter();
            }
        });

        // Sizes the indicator from the adapter, which gives 3.
        binding.indicatorContainer.indicator.setNumberOfItems(getPagerAdapter().getCount());

        binding.indicatorContainer.footerRightLinearlayout.setOnClickListener(this::onClickNextButton);
        binding.indicatorContainer.footerLeftLinearlayout.setOnClickListener(this::onClickSkipButton);
        binding.indicatorContainer.footerMiddleButton.setOnClickListener(this::onClickStartBookingButton);
    }

    @NonNull
    private IntroductionPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new IntroductionPagerAdapter(getChildFragmentManager());
        }

        return pagerAdapter;
    }

    /**
     * Advances one page from page 0 or 1; on page 2 it does nothing, because updateFooter hides
     * the next control there.
     */
    public void onClickNextButton(View view) {
        switch (binding.pager.getCurrentItem()) {
            case 0:
                moveToItem(1);
                break;
            case 1:
                moveToItem(2);
                break;
            case 2:
            default:
        }
    }

    public void onClickSkipButton(View view) {
        finishShippingIntroduction();
    }

    public void onClickStartBookingButton(View view) {
        finishShippingIntroduction();
    }

    /**
     * Updates the footer right away instead of waiting for the page-change callback, so
     * updateFooter may run twice for one move.
     */
    private void moveToItem(int index) {
        binding.pager.setCurrentItem(index, true);
        updateFooter();
    }

    /**
     * Both the skip and start-booking paths end here; getActivity is assumed non-null, so this
     * must only run while the fragment is attached.
     */
    private void finishShippingIntroduction() {
        appPreferences.setShippingIntroductionEnabled(false);
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Shows the skip/next controls on the first pages and the start booking button on the last page.
     */
    void updateFooter() {
        int pagerIndex = binding.pager.getCurrentItem();

        binding.indicatorContainer.indicator.setSelectedItem(pagerIndex, true);

        // For pages 0 and 1 the fades only run when the next label is GONE. While the label is
        // visible, as set in onViewCreated, those pages change nothing but the indicator. Page 2
        // fades unconditionally.
        switch (pagerIndex) {
            case 0:
            case 1:
                if(View.GONE == binding.indicatorContainer.footerRightTextview.getVisibility()) {
                    AnimationUtil.animateViewFadeIn(binding.indicatorContainer.footerRightImageview);
                    AnimationUtil.animateViewFadeIn(binding.indicatorContainer.footerRightTextview);
                    AnimationUtil.animateViewFadeIn(binding.indicatorContainer.footerLeftTextview);
                    AnimationUtil.animateViewFadeIn(binding.indicatorContainer.indicator);

                    AnimationUtil.animateViewFadeOut(binding.indicatorContainer.footerMiddleButton);
                }
                break;

            case 2:
                AnimationUtil.animateViewFadeOut(binding.indicatorContainer.footerRightTextview);
                AnimationUtil.animateViewFadeOut(binding.indicatorContainer.footerRightImageview);
                AnimationUtil.animateViewFadeOut(binding.indicatorContainer.footerLeftTextview);
                AnimationUtil.animateViewFadeOut(binding.indicatorContainer.indicator);

                AnimationUtil.animateViewFadeIn(binding.indicatorContainer.footerMiddleButton);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the view references, because the fragment can outlive its view.
        binding = null;
    }

    @Instrumented
    private static class IntroductionPagerAdapter extends FragmentPagerAdapter {

        IntroductionPagerAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @NonNull
        @Override
        public Fragment getItem(int pos) {
            Fragment fragment;

            // Any position of 2 or more falls through to the third page.
            switch (pos) {
                case 0:
                    fragment = ShippingIntroductionFragment.newInstance(
                            R.string.introduction_first_page_title, R.string.introduction_first_page_subtitle, R.drawable.shipping_intro_box);
                    break;

                case 1:
                    fragment = ShippingIntroductionFragment.newInstance(
                            R.string.introduction_second_page_title, R.string.introduction_second_page_subtitle, R.drawable.shipping_intro_book);
                    break;

                case 2:
                default:
                    fragment = ShippingIntroductionFragment.newInstance(
                            R.string.introduction_third_page_title, R.string.introduction_third_page_subtitle, R.drawable.shipping_intro_truck);
                    break;
            }

            // Logs each page creation, which the offscreen limit makes happen once per page while
            // the view is alive.
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());

            return fragment;
        }

        @Override
        public int getCount() {
            // Must stay at 3, because the switch above, onClickNextButton and updateFooter all
            // hard-code indices 0 to 2.
            return 3;
        }
    }
}
