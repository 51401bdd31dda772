/*
 * Shows one introduction page made of a title, subtitle and icon whose resource ids are given to
 * newInstance and stored in the fragment's arguments. onViewCreated reads them back under the same
 * three keys and sets them on the bound views, and onDestroyView drops the binding.
 */
package nz.co.fenrevel.fenrevel.fragment.shipping;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.databinding.FragmentShippingIntroductionPageBinding;
import nz.co.fenrevel.fenrevel.fragment.BaseFragment;

@Instrumented
public class ShippingIntroductionFragment extends BaseFragment {

    /**
     * The full class name, returned as this fragment's class tag.
     */
    private static final String TAG = ShippingIntroductionFragment.class.getName();

    private FragmentShippingIntroductionPageBinding binding;

    @NonNull
    @Override
    public String getClassTag() {
        return TAG;
    }

    @NonNull
    public static ShippingIntroductionFragment newInstance(int titleResourceId, int subtitleResourceId,
                                                           int iconResourceId) {
        ShippingIntroductionFragment shippingIntroductionFragment = new ShippingIntroductionFragment();
        Bundle args = new Bundle();
        // These keys must match the ones onViewCreated reads, or that lookup returns 0.
        args.putInt("title_string_resource", titleResourceId);
        args.putInt("subtitle_string_resource", subtitleResourceId);
        args.putInt("icon_drawable_resource", iconResourceId);
        // Arguments are restored with the fragment after recreation, so the page can be rebuilt
        // from them.
        shippingIntroductionFragment.setArguments(args);
        return shippingIntroductionFragment;
    }

    @NonNull
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentShippingIntroductionPageBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments is non-null only when the fragment came from newInstance; a missing key
        // yields 0, and setText with id 0 throws Resources.NotFoundException.
        int titleStringId = getArguments().getInt("title_string_resource");
        binding.introductionTitleTextview.setText(titleStringId);

        int subtitleStringId = getArguments().getInt("subtitle_string_resource");
        binding.introductionSubtitleTextview.setText(subtitleStringId);

        int imageResourceId = getArguments().getInt("icon_drawable_resource");
        binding.introductionIconImageview.setImageResource(imageResourceId);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the binding is cleared to drop references to
        // destroyed views.
        binding = null;
    }

}
