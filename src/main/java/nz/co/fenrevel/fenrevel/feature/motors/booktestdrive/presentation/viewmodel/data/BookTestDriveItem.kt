/*
 * Defines the entries of a test-drive booking form as a sealed hierarchy of mostly data classes,
 * each carrying its display values either as ready strings or as @StringRes ids to be resolved
 * later.
 */
package nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.viewmodel.data

import androidx.annotation.StringRes
import nz.co.fenrevel.fenrevel.feature.motors.booktestdrive.presentation.ui.BookTestDriveIconCell

/**
 * Sealed, so a when over it can be exhaustive without an else branch.
 */
sealed class BookTestDriveItem {
  data class VehicleDetails(val title: String, val subtitle: String, val imageUrl: String?, val price: String) :
    BookTestDriveItem()

  /**
   * Holds no data, so one shared object serves every divider.
   */
  object Divider : BookTestDriveItem()
  data class Location(@StringRes val titleResId: Int, val address: String, val isSelected: Boolean) :
    BookTestDriveItem()

  data class OtherLocation(@StringRes val titleResId: Int, val isSelected: Boolean) : BookTestDriveItem()

  data class ChangeAddress(val address: String) : BookTestDriveItem()

  data class TitleSection(@StringRes val titleResId: Int) : BookTestDriveItem()

  data class Time(val time: String, val bottomDividerType: BookTestDriveIconCell.DividerType) : BookTestDriveItem()

  data class Date(val date: String) : BookTestDriveItem()

  /**
   * Data class equality includes isExpanded, so an expanded and a collapsed copy compare unequal.
   */
  data class TestDriveConditions(val conditions: String, val isExpanded: Boolean) : BookTestDriveItem()

  data class Name(val name: String) : BookTestDriveItem()

  data class Email(val email: String) : BookTestDriveItem()

  data class Phone(val phone: String) : BookTestDriveItem()

  data class Message(val message: String, @StringRes val hintResId: Int) : BookTestDriveItem()

  data class EmailMeCopy(val isChecked: Boolean) : BookTestDriveItem()

  data class SubmitTestDriveButton(@StringRes val textResId: Int) : BookTestDriveItem()
}
