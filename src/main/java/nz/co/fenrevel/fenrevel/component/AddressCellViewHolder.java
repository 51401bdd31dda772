/*
 * Holds four public views that ButterKnife fills from the ids in their @BindView annotations. The
 * binding class in this package assigns them directly and nulls them on unbind.
 */
package nz.co.fenrevel.fenrevel.component;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import nz.co.fenrevel.fenrevel.R;

public class AddressCellViewHolder {

    @BindView(R.id.viewholder_address_icon)
    public ImageView icon;

    @BindView(R.id.viewholder_address_name)
    public TextView name;

    @BindView(R.id.viewholder_address_body)
    public TextView body;

    @BindView(R.id.viewholder_address_button)
    public Button button;
}
