/*
 * Looks up the row's views once, when the holder is created, so an adapter binding a row sets them
 * through these public fields without searching the view tree again.
 */
package nz.co.fenrevel.fenrevel.component.listingcards;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;

/**
 * The views of a charity row: its divider, logo, name, tagline and radio image.
 */
public class CharityCardViewHolder extends RecyclerView.ViewHolder {

    public final View topDivider;
    public final ImageView charityLogo;
    public final TextView title;
    public final TextView subtitle;
    public final ImageView checkbox;

    public CharityCardViewHolder(@NonNull View itemView) {
        super(itemView);
        topDivider = itemView.findViewById(R.id.topDivider);
        charityLogo = itemView.findViewById(R.id.charity_logo);
        title = itemView.findViewById(R.id.title);
        subtitle = itemView.findViewById(R.id.subtitle);
        // The radio image comes from the id sell_charity_checkbox; findViewById returns null when
        // no view has that id.
        checkbox = itemView.findViewById(R.id.sell_charity_checkbox);
    }
}
