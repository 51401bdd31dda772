/*
 * Base binding for form-style sell fragments: it binds the shared list view on top of the
 * wide-layout flag set by its parent. The motors form bindings call this constructor first and
 * then bind their own views.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import nz.co.fenrevel.fenrevel.R;

public class BaseSellFormFragment_ViewBinding extends BaseSellFragment_ViewBinding {
	private BaseSellFormFragment target;

    public BaseSellFormFragment_ViewBinding(BaseSellFormFragment target, View source) {
	    super(target, source.getContext());

	    this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view,
                "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
	    BaseSellFormFragment target = this.target;
        // The target is nulled before any fields are cleared, so a repeated unbind fails here
        // rather than touching the fragment again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
	    this.target = null;

        target.recyclerView = null;

	    super.unbind();
    }
}
