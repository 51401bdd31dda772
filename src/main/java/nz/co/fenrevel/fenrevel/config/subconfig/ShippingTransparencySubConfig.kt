package nz.co.fenrevel.fenrevel.config.subconfig

/**
 * Both defaults are empty lists, so a config falling back to them shows no shipping dialog
 * parameters and no extra search cells.
 */
val DEFAULT_SHIPPING_DIALOG_PARAMETER = listOf<String>()
val DEFAULT_SEARCH_PARAMETERS_TO_DISPLAY_AS_CELLS = listOf<String>()
