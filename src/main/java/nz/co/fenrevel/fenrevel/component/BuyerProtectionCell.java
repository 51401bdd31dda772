/*
 * Shows a buyer protection cell. Construction inflates the cell's layout straight into this
 * vertical LinearLayout and gives the logo an accessible description. It also wires the learn-more
 * text so that a tap opens a fixed URL string in a custom tab.
 */
package nz.co.fenrevel.fenrevel.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellBuyerProtectionBinding;
import nz.co.fenrevel.webview.api.TMWebViewUtil;

@Instrumented
public class BuyerProtectionCell extends LinearLayout {
    private CellBuyerProtectionBinding binding;

    public BuyerProtectionCell(
            @NonNull Context context,
            @NonNull AttributeSet attrs
    ) {
        super(context, attrs);
        init(context);
    }

    private void init(@NonNull Context context) {
        // Passing this as the parent attaches the layout's children directly to this view, and the
        // binding's root is this view itself.
        binding = CellBuyerProtectionBinding.inflate(LayoutInflater.from(context), this);
        setOrientation(VERTICAL);
        binding.buyerProtectionLogoImageview.setContentDescription(getResources().getString(R.string.buyer_protection));
        binding.buyerProtectionLearnMoreTextview.setOnClickListener(this::onLearnMoreClicked);
    }

    public void onLearnMoreClicked(View v) {
        TMWebViewUtil
                .INSTANCE
                .launchCustomTab((Activity) getContext(),
                        getContext().getString(R.string.buyer_protection_learn_more_url),
                        true,
                        R.color.mdtp_accent_color);
    }
}
