/*
 * Lets a photo cell ask about drag state and report when a drag starts and ends.
 */
package nz.co.fenrevel.fenrevel.activity.sell;

public interface PhotoManagerViewHolderCallback {

    boolean isPhotoBeingDragged(int positionOfDraggedObject);

    void onItemSelected();

    void onItemClear();

}
