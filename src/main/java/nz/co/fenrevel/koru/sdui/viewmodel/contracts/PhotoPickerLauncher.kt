/*
 * Starts photo picking with a title and a maximum item count.
 */
package nz.co.fenrevel.koru.sdui.viewmodel.contracts

public interface PhotoPickerLauncher {
    public fun launch(title: String, maxItems: Int)
}
