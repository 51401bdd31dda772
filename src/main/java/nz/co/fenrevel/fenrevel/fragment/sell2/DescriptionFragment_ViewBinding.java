/*
 * Binds the description edit field and forwards each finished text change to the fragment's
 * descriptionChanged handler through a text watcher. The view and the watcher are kept in fields
 * so that unbind can detach that exact watcher instance. Without this, the field would keep
 * calling into a released fragment.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class DescriptionFragment_ViewBinding extends BaseSellFragment_ViewBinding {
	private DescriptionFragment target;

	private View descriptionView;
	private TextWatcher descriptionTextWatcher;

	public DescriptionFragment_ViewBinding(final DescriptionFragment target, View source) {
		super(target, source.getContext());

		View view;
		this.target = target;

		view = Utils.findRequiredView(source, R.id.description, "field 'descriptionEditText' and method 'descriptionChanged'");
		target.descriptionEditText = Utils
				.castView(view, R.id.description, "field 'descriptionEditText'", EditText.class);

		descriptionView = view;
		// Only afterTextChanged does any work; it passes the Editable to the handler once the
		// change has been applied.
		descriptionTextWatcher = new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable p0) {
				target.descriptionChanged(p0);
			}
		};
		((TextView) view).addTextChangedListener(descriptionTextWatcher);
	}

	@Override
	public void unbind() {
		DescriptionFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.descriptionEditText = null;

		((TextView) descriptionView).removeTextChangedListener(descriptionTextWatcher);
		descriptionTextWatcher = null;
		descriptionView = null;

		super.unbind();
	}
}
