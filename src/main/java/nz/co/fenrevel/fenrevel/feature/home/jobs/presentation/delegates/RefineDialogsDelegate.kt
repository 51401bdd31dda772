/*
 * Joins three interfaces so one object can supply API response state and search info and also
 * handle filter dialog callbacks.
 */
package nz.co.fenrevel.fenrevel.feature.home.jobs.presentation.delegates

import nz.co.fenrevel.search.api.provider.APIResponseStateProvider
import nz.co.fenrevel.search.api.ui.FilterDialogListener
import nz.co.fenrevel.search.info.api.SearchInfoProvider

interface RefineDialogsDelegate : APIResponseStateProvider,
    SearchInfoProvider, FilterDialogListener
