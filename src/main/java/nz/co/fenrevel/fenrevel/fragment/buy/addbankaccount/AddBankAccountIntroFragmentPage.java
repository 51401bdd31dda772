/*
 * Draws one page of the bank-account introduction pager. newInstance stores the title and subtitle
 * strings, icon, dark and light colour resource ids and a vector flag in the fragment arguments.
 * onViewCreated reads them back: the light colour fills the container, the dark colour fills the
 * bottom area, the texts are set and the icon is loaded. The argument keys must match exactly
 * between the two methods.
 */
package nz.co.fenrevel.fenrevel.fragment.buy.addbankaccount;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.FragmentBuyAddBankAccountIntroPageBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

@Instrumented
public class AddBankAccountIntroFragmentPage extends BaseFragment {

    private FragmentBuyAddBankAccountIntroPageBinding binding;

    @NonNull
    public static AddBankAccountIntroFragmentPage newInstance(
            @StringRes int titleResource,
            @StringRes int subtitleResource,
            @DrawableRes int iconResource,
            @ColorRes int colorDark,
            @ColorRes int colorLight,
            boolean isVectorDrawable
    ) {
        // Values are kept in fragment arguments rather than fields, because the framework restores
        // arguments when it recreates the fragment.
        AddBankAccountIntroFragmentPage fragment = new AddBankAccountIntroFragmentPage();
        Bundle args = new Bundle();
        args.putInt("title_string_resource", titleResource);
        args.putInt("subtitle_string_resource", subtitleResource);
        args.putInt("icon_drawable_resource", iconResource);
        args.putInt("dark_color_resource", colorDark);
        args.putInt("light_color_resource", colorLight);
        args.putBoolean("icon_drawable_is_vector", isVectorDrawable);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentBuyAddBankAccountIntroPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() is assumed non-null, which holds when the page is built through
        // newInstance.
        binding.containerLayout.setBackgroundColor(ContextCompat.getColor(getContext(), getArguments().getInt("light_color_resource")));
        binding.bottomLayout.setBackgroundColor(ContextCompat.getColor(getContext(), getArguments().getInt("dark_color_resource")));
        binding.introductionTitleTextview.setText(getArguments().getInt("title_string_resource"));
        binding.introductionSubtitleTextview.setText(getArguments().getInt("subtitle_string_resource"));
        // Vector resources are inflated through VectorDrawableCompat; other drawables go through
        // setImageResource. The flag must therefore match the resource's real type.
        if (getArguments().getBoolean("icon_drawable_is_vector")) {
            binding.introductionIconImageview.setImageDrawable(VectorDrawableCompat.create(getResources(), getArguments().getInt("icon_drawable_resource"), null));
        } else {
            binding.introductionIconImageview.setImageResource(getArguments().getInt("icon_drawable_resource"));
        }
    }
}
