/*
 * Binds the attributes fragment's list view and its save label on top of the root binding, which
 * sets the wide-layout flag.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class AttributesFragment_ViewBinding extends BaseSellFragment_ViewBinding {
	private AttributesFragment target;

	public AttributesFragment_ViewBinding(AttributesFragment target, View source) {
		super(target, source.getContext());

		this.target = target;

		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
		// This is a string, not a view, so unbind leaves it in place and clears only the list
		// view.
		target.save = source.getContext().getResources().getString(R.string.menu_save);
	}

	@Override
	public void unbind() {
		AttributesFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.recyclerView = null;

		// The parent unbind runs last, after this class has cleared its own fields.
		super.unbind();
	}
}
