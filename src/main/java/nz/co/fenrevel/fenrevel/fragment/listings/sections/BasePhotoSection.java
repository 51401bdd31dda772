/*
 * Declares one contract for photo sections to report their view height.
 */
package nz.co.fenrevel.fenrevel.fragment.listings.sections;

public interface BasePhotoSection {
    int getViewHeight();
}
