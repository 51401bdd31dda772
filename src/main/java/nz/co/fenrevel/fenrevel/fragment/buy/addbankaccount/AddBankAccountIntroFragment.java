/*
 * Shows a three-page swipeable introduction before the user adds a bank account, with a dot
 * indicator, a tinted back arrow and a Skip button. start() launches SimpleFragmentActivity with
 * this class and three values as extras: the payment status, a request code and a fund-destination
 * flag. finishIntroduction reads values under those same keys from the fragment arguments. It
 * switches the introduction off in AppPreferences, starts AddBankAccountFragment for a result with
 * those values, and finishes the current activity. AppPreferences is supplied through Dagger in
 * inject() and is needed before Skip can work.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.newrelic.agent.android.instrumentation.Instrumented;

import javax.inject.Inject;

import nz.co.fenrevel.common.util.TintUtil;
import nz.co.fenrevel.logging.api.LogUtil;
import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.activity.SimpleFragmentActivity;
import nz.co.fenrevel.fenrevel.dagger.util.DaggerInjectionUtil;
import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountIntroBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;
import nz.co.fenrevel.fenrevel.manager.apppreferences.AppPreferences;
import nz.co.fenrevel.wrapper.model.response.PingAccountBaseResponse;

@Instrumented
public class AddBankAccountIntroFragment extends BaseFragment {

    /**
     * The full class name serves as the log tag for the pager's debug output.
     */
    final static String TAG = AddBankAccountIntroFragment.class.getName();

    private FragmentBuyAddBankAccountIntroBinding binding;
    /**
     * Created lazily and cached, so setAdapter and the indicator's item count use the same adapter
     * instance.
     */
    private IntroductionPagerAdapter pagerAdapter;
    @Inject
    AppPreferences appPreferences;

    /**
     * Uses startActivity, not startActivityForResult, so the request code is only carried along as
     * an extra for the later AddBankAccountFragment launch. The extra keys must match the ones
     * finishIntroduction reads.
     */
    public static void start(
            @NonNull final Activity activity,
            @NonNull final PingAccountBaseResponse paymentStatus,
            final int requestCode,
            final boolean addAsFundDestination) {
        Intent intent = new Intent(activity, SimpleFragmentActivity.class);
        intent.putExtra("fragment_class_to_attach", AddBankAccountIntroFragment.class);
        intent.putExtra("payment_status", paymentStatus);
        intent.putExtra("request_code", requestCode);
        intent.putExtra("add_as_fund_destination", addAsFundDestination);
        activity.startActivity(intent);
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountIntroBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void inject() {
        super.inject();
        // Fills the @Inject fields, including appPreferences, from the application component.
        DaggerInjectionUtil.getApplicationComponent(requireContext()).inject(this);
    }

    @Override
    @SuppressLint("InlinedApi")
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.toolbar.toolbar.setTitle("");
        // mutate() gives this screen its own copy of the drawable, so tinting it does not recolour
        // the same arrow shown elsewhere.
        Drawable upArrow = ContextCompat.getDrawable(getContext(), R.drawable.tg_arrow_back).mutate();
        TintUtil.tintDrawable(upArrow, ContextCompat.getColor(getContext(), R.color.colorAccent));
        binding.toolbar.toolbar.setNavigationIcon(upArrow);

        binding.pager.setAdapter(getPagerAdapter());
        // A limit of 2 keeps up to two pages on each side of the current one alive. With three
        // pages, every page stays created while the user swipes.
        binding.pager.setOffscreenPageLimit(2);
        // The indicator is sized from the adapter's count (3) and follows page selection through
        // the listener below.
        binding.indicator.setNumberOfItems(getPagerAdapter().getCount());
        binding.pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(final int position) {
                binding.indicator.setSelectedItem(position, true);
            }
        });
        binding.skipButton.setOnClickListener(view1 -> onClickSkipButton());

        // Pads the root layout by the system bar and display cutout insets. It returns the insets
        // unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.linearLayout, (v, windowInsets) -> {
            Insets insets = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars() | WindowInsetsCompat.Type.displayCutout());
            v.setPadding(insets.left, insets.top, insets.right, insets.bottom);
            return windowInsets;
        });
    }

    @NonNull
    private IntroductionPagerAdapter getPagerAdapter() {
        if (pagerAdapter == null) {
            pagerAdapter = new IntroductionPagerAdapter(getChildFragmentManager());
        }
        return pagerAdapter;
    }

    public void onClickSkipButton() {
        finishIntroduction();
    }

    /**
     * Throws if the payment status is missing. A missing request code reads as 0 and a missing
     * flag reads as false.
     */
    private void finishIntroduction() {
        // disable the introduction so it is not shown again
        appPreferences.setAddBankAccountIntroductionEnabled(false);

        PingAccountBaseResponse account = getArguments().getParcelable("payment_status");
        if (account == null) {
            throw new IllegalStateException("ARG_PAYMENT_STATUS bundle value must not be null.");
        }
        final int requestCode = getArguments().getInt("request_code");
        boolean addAsFundDestination = getArguments().getBoolean("add_as_fund_destination");
        // Passes appPreferences through to AddBankAccountFragment.startForResult together with the
        // three forwarded values.
        AddBankAccountFragment.startForResult(getActivity(), account, requestCode, addAsFundDestination, appPreferences);
        // Finishing the activity removes the introduction from the back stack.
        getActivity().finish();
    }


    /**
     * Maps positions 0 and 1 to their own pages, and any other position to the third page. The
     * second page is the only one whose icon is not loaded as a vector.
     */
    @Instrumented
    private static class IntroductionPagerAdapter extends FragmentPagerAdapter {

        IntroductionPagerAdapter(@NonNull FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case 0:
                    fragment = AddBankAccountIntroFragmentPage.newInstance(
                            R.string.ping_add_bank_account_page_1_title,
                            R.string.ping_add_bank_account_page_1_subtitle,
                            R.drawable.banks_grid,
                            R.color.add_bank_account_page_1_dark,
                            R.color.add_bank_account_page_1_light,
                            true
                    );
                    break;
                case 1:
                    fragment = AddBankAccountIntroFragmentPage.newInstance(
                            R.string.ping_add_bank_account_page_2_title,
                            R.string.ping_add_bank_account_page_2_subtitle,
                            R.drawable.bank_statement,
                            R.color.add_bank_account_page_2_dark,
                            R.color.add_bank_account_page_2_light,
                            false
                    );
                    break;
                default:
                    fragment = AddBankAccountIntroFragmentPage.newInstance(
                            R.string.ping_add_bank_account_page_3_title,
                            R.string.ping_add_bank_account_page_3_subtitle,
                            R.drawable.bank_circle,
                            R.color.add_bank_account_page_3_dark,
                            R.color.add_bank_account_page_3_light,
                            true
                    );
                    break;
            }
            // Logs the class of each page the adapter creates, which is always
            // AddBankAccountIntroFragmentPage.
            LogUtil.INSTANCE.log(Log.DEBUG, TAG, "Instantiate fragment: " + fragment.getClass().getName());
            return fragment;
        }

        @Override
        public int getCount() {
            // The count must stay in step with the switch in getItem, because any position beyond
            // 1 falls through to the third page.
            return 3;
        }
    }
}
