/*
 * Connects a DescriptionFragment to its description text field. The constructor looks up the
 * required view and attaches a TextWatcher that forwards each finished edit to the fragment's
 * descriptionChanged. unbind() detaches that watcher and drops the references. It may run once; a
 * second call throws.
 */
package nz.co.fenrevel.fenrevel.feature.sell.marketplace.description;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class DescriptionFragment_ViewBinding implements Unbinder {
    private DescriptionFragment target;
    private View descriptionView;
    /**
     * Kept as a field so unbind() can remove exactly the listener that the constructor added.
     */
    private TextWatcher descriptionTextWatcher;

    public DescriptionFragment_ViewBinding(final DescriptionFragment target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks this id, so the fragment's layout must contain a view with
        // descriptionTextinputedittext.
        view = Utils.findRequiredView(source, R.id.descriptionTextinputedittext, "method 'descriptionChanged'");
        descriptionView = view;
        descriptionTextWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Uses the captured constructor parameter rather than this.target, so clearing the
                // field in unbind() does not affect it; removing the watcher is what stops these
                // calls.
                target.descriptionChanged(s);
            }
        };
        ((TextView) view).addTextChangedListener(descriptionTextWatcher);
    }

    @Override
    public void unbind() {
        DescriptionFragment target = this.target;
        // A null target means unbind() already ran, so a repeated unbind fails fast instead of
        // silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        ((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
        descriptionTextWatcher = null;
        descriptionView = null;
    }
}
