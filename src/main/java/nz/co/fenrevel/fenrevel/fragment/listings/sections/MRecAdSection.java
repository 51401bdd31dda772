/*
 * Declares the ad container and placeholder views that MRecAdSection_ViewBinding fills in for
 * subclasses of this abstract ad section.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import nz.co.fenrevel.fenrevel.R;

public abstract class MRecAdSection extends ListingDetailViewHolder {

    @BindView(R.id.ad_view_container)
    FrameLayout adContainer;

    @BindView(R.id.ad_placeholder)
    ImageView adPlaceholder;

    protected MRecAdSection() {
        super(null);
    }

}
