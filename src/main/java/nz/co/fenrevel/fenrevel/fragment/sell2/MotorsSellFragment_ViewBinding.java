/*
 * Binds the optional photo header of the motors sell form and routes taps on it to
 * onPhotoHeaderClicked. This sits on top of the form binding's list view.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;
import nz.co.fenrevel.fenrevel.component.sell2.PhotoHeaderView;

public class MotorsSellFragment_ViewBinding extends BaseSellFormFragment_ViewBinding {
	private MotorsSellFragment target;
	private View headerView;

	public MotorsSellFragment_ViewBinding(final MotorsSellFragment target, View source) {
		super(target, source);

		View view;
		this.target = target;

		// The header is optional in this layout
		view = source.findViewById(R.id.header);
		// When the layout has no header, the view is null: the field is set to null, and no
		// listener or stored view is kept.
		target.photoHeaderView = Utils.castView(view, R.id.header, "field 'photoHeaderView'", PhotoHeaderView.class);
		if (view != null) {
			headerView = view;
			// The debouncing listener suppresses rapid repeat taps before calling the handler.
			view.setOnClickListener(new DebouncingOnClickListener() {
				@Override
				public void doClick(View p0) {
					target.onPhotoHeaderClicked();
				}
			});
		}
	}

	@Override
	public void unbind() {
		MotorsSellFragment target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.photoHeaderView = null;

		// The listener is detached only if a header was found at bind time.
		if (headerView != null) {
			headerView.setOnClickListener(null);
			headerView = null;
		}

		super.unbind();
	}
}
