/*
 * Gives the adapter the presenter that it reads all photo data from.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

import androidx.annotation.NonNull;

import nz.co.fenrevel.presenter.sell2.PhotoManagerPresenter;

public interface PhotoManagerAdapterCallback {

    @NonNull
    PhotoManagerPresenter getPresenter();

}
