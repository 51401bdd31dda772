/*
 * Supplies the Room-backed bid detail data source built from the app Database, through a companion
 * function marked as static for Java callers.
 */
package nz.co.fenrevel.fenrevel.feature.bid.placebid.db

import nz.co.fenrevel.fenrevel.database.room.Database
import nz.co.fenrevel.fenrevel.feature.bid.placebid.db.room.BidDetailDataSourceRoom

abstract class BidDetailModule {

    companion object {

        @JvmStatic
        internal fun providesBidDetailDataSource(database: Database): BidDetailDataSourceRoom =
            BidDetailDataSourceRoom(database)
    }
}
