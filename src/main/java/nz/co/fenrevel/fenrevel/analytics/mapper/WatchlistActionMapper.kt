/*
 * Delegates every TypeMapper member to WatchlistActionMapperSpecial and adds nothing of its own.
 */
package nz.co.fenrevel.fenrevel.analytics.mapper

import nz.co.fenrevel.common.analytics.api.TypeMapper

class WatchlistActionMapper : TypeMapper by WatchlistActionMapperSpecial()
