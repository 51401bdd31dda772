package nz.co.fenrevel.feature.search.ui.dialog

import androidx.fragment.app.DialogFragment

/**
 * A search filter screen shown as the "dialogFilters" content of the filter bottom sheet (see
 * [SearchFilterDialogs.findBaseFilterDialog]); each filter says how it takes the sheet and the
 * search's providers back through [SearchFilterDialog.onResumeDialog].
 */
abstract class BaseFilterDialog : DialogFragment(), SearchFilterDialog
