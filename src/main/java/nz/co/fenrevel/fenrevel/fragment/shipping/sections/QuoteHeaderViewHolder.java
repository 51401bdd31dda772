package nz.co.fenrevel.fenrevel.fragment.shipping.sections;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.databinding.CellShippingQuoteHeaderBinding;

/**
 * This is the header line above the shipping options, with the buyer's shipping description in bold
 */
@Instrumented
public class QuoteHeaderViewHolder extends RecyclerView.ViewHolder {
    private final CellShippingQuoteHeaderBinding cellShippingQuoteHeaderBinding;

    public QuoteHeaderViewHolder(@NonNull CellShippingQuoteHeaderBinding binding) {
        super(binding.getRoot());
        cellShippingQuoteHeaderBinding = binding;
    }

    public void updateView(@NonNull Context context, @NonNull String description) {
        String text = String.format(context.getString(R.string.shipping_select_best), description);
        // indexOf finds the first match, so if the format string's own text contains the
        // description, the bold span may start in the wrong place.
        int labelStart = text.indexOf(description);
        // This holds the description's length, so the bold span covers the description itself.
        int labelEnd = description.length();
        Spannable spannable = new SpannableString(text);
        // EXCLUSIVE_INCLUSIVE makes text inserted at the span's end also turn bold.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), labelStart, labelStart + labelEnd,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        cellShippingQuoteHeaderBinding.textViewHeader.setText(spannable);
    }
}
