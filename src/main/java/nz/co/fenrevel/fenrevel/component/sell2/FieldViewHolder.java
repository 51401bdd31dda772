/*
 * Base for form rows that subclasses can enable, disable and put into an error state. It also
 * offers an optional icon, looked up once by R.id.icon_imageview in the item view.
 */
package nz.co.fenrevel.fenrevel.component.sell2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import nz.co.fenrevel.fenrevel.R;

public abstract class FieldViewHolder extends RecyclerView.ViewHolder {

    private final ImageView iconImageView;

    public FieldViewHolder(@NonNull View itemView) {
        super(itemView);
        iconImageView = itemView.findViewById(R.id.icon_imageview);
    }

    public abstract void setEnabled(boolean enabled);

    public abstract boolean isEnabled();

    public abstract void setError(boolean hasError, String errorMessage);

    public void setIconImageResource(@DrawableRes int resourceId) {
        // Layouts without that icon view leave the field null, and both icon setters then throw
        // IllegalArgumentException.
        if(iconImageView == null) {
            throw new IllegalArgumentException("The current view does not support an icon");
        }

        iconImageView.setImageResource(resourceId);
    }

    public void setIconVisibility(boolean visibility) {
        if(iconImageView == null) {
            throw new IllegalArgumentException("The current view does not support an icon");
        }

        // False means GONE, so the hidden icon takes no space.
        iconImageView.setVisibility(visibility ? View.VISIBLE : View.GONE);
    }

}
