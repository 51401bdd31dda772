/*
 * Holds a payment options section: a LinearLayout root and four text views. There is no inflate
 * here, so callers pass an existing view to bind. bind finds each text view by id and builds the
 * holder, or throws for the first one that is missing.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class LayoutPlaceBidPaymentOptionsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Field names are the camel-case form of the snake_case ids used in bind; for example,
     * payment_options_key becomes paymentOptionsKey.
     */
    @NonNull
    public final TextView afterpayConditionsTextview;

    @NonNull
    public final TextView paymentOptionsKey;

    @NonNull
    public final TextView paymentOptionsTitle;

    @NonNull
    public final TextView paymentOptionsValue;

    /**
     * Private; bind is the only caller and passes the views in the same order as its lookups.
     */
    private LayoutPlaceBidPaymentOptionsBinding(@NonNull LinearLayout rootView,
            @NonNull TextView afterpayConditionsTextview, @NonNull TextView paymentOptionsKey,
            @NonNull TextView paymentOptionsTitle, @NonNull TextView paymentOptionsValue) {
        this.rootView = rootView;
        this.afterpayConditionsTextview = afterpayConditionsTextview;
        this.paymentOptionsKey = paymentOptionsKey;
        this.paymentOptionsTitle = paymentOptionsTitle;
        this.paymentOptionsValue = paymentOptionsValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutPlaceBidPaymentOptionsBinding bind(@NonNull View rootView) {
        // When a child view is missing, id holds the id that was not found.
        int id;
        // If payment_options_title is absent, id equals R.id.payment_options_title at the break,
        // the payment_options_value lookup is skipped, and that title id is the one reported.
        missingId: {
            id = R.id.afterpay_conditions_textview;
            TextView afterpayConditionsTextview = ViewBindings.findChildViewById(rootView, id);
            if (afterpayConditionsTextview == null) {
                break missingId;
            }

            id = R.id.payment_options_key;
            TextView paymentOptionsKey = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsKey == null) {
                break missingId;
            }

            id = R.id.payment_options_title;
            TextView paymentOptionsTitle = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsTitle == null) {
                break missingId;
            }

            id = R.id.payment_options_value;
            TextView paymentOptionsValue = ViewBindings.findChildViewById(rootView, id);
            if (paymentOptionsValue == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new LayoutPlaceBidPaymentOptionsBinding((LinearLayout) rootView,
                afterpayConditionsTextview, paymentOptionsKey, paymentOptionsTitle,
                paymentOptionsValue);
        }
        // Throwing here, instead of returning null, means a layout that lacks one of these ids
        // fails at bind time rather than when a field is first used.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
