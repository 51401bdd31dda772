/*
 * Binds a generic background-check cell: a LinearLayout root with a label TextView, a result
 * ImageView and a result TextView. Only bind() is offered, so callers pass a view they have
 * already inflated. Lookups run in field order, and the first missing id ends in a
 * NullPointerException carrying its resource name.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class BackgroundCheckCellGenericBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView backgroundCheckCellTextView;

    @NonNull
    public final ImageView resultImageView;

    @NonNull
    public final TextView resultTextView;

    private BackgroundCheckCellGenericBinding(@NonNull LinearLayout rootView,
            @NonNull TextView backgroundCheckCellTextView, @NonNull ImageView resultImageView,
            @NonNull TextView resultTextView) {
        this.rootView = rootView;
        this.backgroundCheckCellTextView = backgroundCheckCellTextView;
        this.resultImageView = resultImageView;
        this.resultTextView = resultTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BackgroundCheckCellGenericBinding bind(@NonNull View rootView) {
        int id;
        // Three lookups in order. For example, if only resultTextView is absent, the first two
        // succeed, id ends as R.id.resultTextView and the message names it.
        missingId: {
            id = R.id.backgroundCheckCellTextView;
            TextView backgroundCheckCellTextView = ViewBindings.findChildViewById(rootView, id);
            if (backgroundCheckCellTextView == null) {
                break missingId;
            }

            id = R.id.resultImageView;
            ImageView resultImageView = ViewBindings.findChildViewById(rootView, id);
            if (resultImageView == null) {
                break missingId;
            }

            id = R.id.resultTextView;
            TextView resultTextView = ViewBindings.findChildViewById(rootView, id);
            if (resultTextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws a ClassCastException.
            return new BackgroundCheckCellGenericBinding((LinearLayout) rootView, backgroundCheckCellTextView, resultImageView, resultTextView);
        }
        // Converts the numeric id to its package:id/name form for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
