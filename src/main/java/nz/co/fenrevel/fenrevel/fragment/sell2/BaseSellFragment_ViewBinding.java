/*
 * Root binding for sell fragments: it reads the wide-display flag from resources into the target,
 * and it has no views to release, so unbind does nothing.
 */
package nz.co.fenrevel.fenrevel.fragment.sell2;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import nz.co.fenrevel.fenrevel.R;

public class BaseSellFragment_ViewBinding implements Unbinder {
    @Deprecated
    public BaseSellFragment_ViewBinding(BaseSellFragment target, View source) {
        // Forwards to the context constructor, using the source view's context.
        this(target, source.getContext());
    }

	public BaseSellFragment_ViewBinding(BaseSellFragment target, Context context) {
		target.isWide = context.getResources().getBoolean(R.bool.useWideDisplaySellProcess);
	}

    @Override
    public void unbind() {
    }
}
