/*
 * Binds the add-to-blacklist dialog layout: a LinearLayout root with a nickname TextInputEditText
 * and a TextInputLayout. inflate() builds the views and passes the root to bind(). bind() finds
 * both views by id and throws a NullPointerException naming the first missing one. Only the
 * three-argument inflate is offered, so callers choose the parent and the attach flag each time.
 */
package nz.co.fenrevel.fenrevel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.newrelic.agent.android.instrumentation.Instrumented;

import nz.co.fenrevel.fenrevel.R;

@Instrumented
public final class BlacklistAddDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextInputEditText nicknameTextInputEditText;

    @NonNull
    public final TextInputLayout nicknameTextInputLayout;

    private BlacklistAddDialogBinding(@NonNull LinearLayout rootView,
            @NonNull TextInputEditText nicknameTextInputEditText,
            @NonNull TextInputLayout nicknameTextInputLayout) {
        this.rootView = rootView;
        this.nicknameTextInputEditText = nicknameTextInputEditText;
        this.nicknameTextInputLayout = nicknameTextInputLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BlacklistAddDialogBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // false means the parent only supplies layout params. The view is attached below when
        // requested, and parent must then be non-null.
        View root = inflater.inflate(R.layout.blacklist_add_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BlacklistAddDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.nicknameTextInputEditText;
            TextInputEditText nicknameTextInputEditText = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTextInputEditText == null) {
                break missingId;
            }

            // Looked up after the edit text, so if both views are missing the message names
            // nicknameTextInputEditText.
            id = R.id.nicknameTextInputLayout;
            TextInputLayout nicknameTextInputLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameTextInputLayout == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws a
            // ClassCastException.
            return new BlacklistAddDialogBinding((LinearLayout) rootView, nicknameTextInputEditText, nicknameTextInputLayout);
        }
        // id still holds the id of the lookup that broke out of the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
