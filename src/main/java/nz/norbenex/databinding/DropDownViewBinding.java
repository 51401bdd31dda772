/*
 * Gives typed access to a drop-down view made of a label TextView, a Material TextInputLayout and
 * an AutoCompleteTextView, and also exposes the root LinearLayout as content. inflate builds the
 * layout and can add it to a parent. bind then checks the three children in order and fails on the
 * first absent id, naming it by resource name.
 */
package nz.norbenex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.norbenex.R;

@Instrumented
public final class DropDownViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextInputLayout dropDownLayout;
    @NonNull
    public final AutoCompleteTextView dropDownTextView;
    @NonNull
    public final TextView labelTextView;

    private DropDownViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content,
            @NonNull TextInputLayout dropDownLayout, @NonNull AutoCompleteTextView dropDownTextView,
            @NonNull TextView labelTextView) {
        this.rootView = rootView;
        this.content = content;
        this.dropDownLayout = dropDownLayout;
        this.dropDownTextView = dropDownTextView;
        this.labelTextView = labelTextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DropDownViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater take layout params from parent
        // without adding the view. The add is done explicitly below, so bind always receives the
        // inflated root.
        View root = inflater.inflate(R.layout.drop_down_view, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DropDownViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // content is the root cast, not a lookup, so it cannot take the missing-id path. A
            // root that is not a LinearLayout throws ClassCastException here, before any id is
            // checked.
            LinearLayout content = (LinearLayout) rootView;

            id = R.id.dropDownLayout;
            TextInputLayout dropDownLayout = ViewBindings.findChildViewById(rootView, id);
            if (dropDownLayout == null) {
                break missingId;
            }

            id = R.id.dropDownTextView;
            AutoCompleteTextView dropDownTextView = ViewBindings.findChildViewById(rootView, id);
            if (dropDownTextView == null) {
                break missingId;
            }

            id = R.id.labelTextView;
            TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
            if (labelTextView == null) {
                break missingId;
            }

            // rootView and content refer to the same LinearLayout.
            return new DropDownViewBinding((LinearLayout) rootView, content, dropDownLayout,
                    dropDownTextView, labelTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
