/*
 * Connects FirearmsLicenceForm to its layout. The constructor finds a name container, four edit
 * texts and a disclaimer text view inside source and assigns them to the form's fields. unbind
 * nulls all six, so the form stops holding the views. The class is final, so it cannot be
 * subclassed to add bindings.
 */
package nz.co.fenrevel.fenrevel.component;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public final class FirearmsLicenceForm_ViewBinding implements Unbinder {
    private FirearmsLicenceForm target;

    public FirearmsLicenceForm_ViewBinding(FirearmsLicenceForm target, View source) {
        this.target = target;

        // The container is bound as a plain View with no type check, so any view with this id is
        // accepted; the four text inputs must be EditText or binding throws.
        target.firearmsNameContainer = Utils.findRequiredView(source, R.id.viewholder_firearms_name_container, "field 'firearmsNameContainer'");
        target.firstNameEditText = Utils.findRequiredViewAsType(source, R.id.viewholder_firearms_first_name, "field 'firstNameEditText'", EditText.class);
        target.middleNamesEditText = Utils.findRequiredViewAsType(source, R.id.viewholder_firearms_middle_names, "field 'middleNamesEditText'", EditText.class);
        target.lastNameEditText = Utils.findRequiredViewAsType(source, R.id.viewholder_firearms_last_name, "field 'lastNameEditText'", EditText.class);
        target.licenceNoEditText = Utils.findRequiredViewAsType(source, R.id.viewholder_firearms_licence, "field 'licenceNoEditText'", EditText.class);
        target.disclaimerTextView = Utils.findRequiredViewAsType(source, R.id.viewholder_firearms_disclaimer, "field 'disclaimerTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        FirearmsLicenceForm target = this.target;
        // Calling unbind twice throws here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.firearmsNameContainer = null;
        target.firstNameEditText = null;
        target.middleNamesEditText = null;
        target.lastNameEditText = null;
        target.licenceNoEditText = null;
        target.disclaimerTextView = null;
    }
}
