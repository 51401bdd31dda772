package nz.co.fenrevel.fenrevel.component;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

/**
 * Holds the views of an address cell; AddressCellViewHolder_ViewBinding fills these fields and
 * sets them back to null on unbind.
 */
public class AddressCellViewHolder {

    @BindView
    public ImageView icon;

    @BindView
    public TextView name;

    @BindView
    public TextView body;

    @BindView
    public Button button;
}
