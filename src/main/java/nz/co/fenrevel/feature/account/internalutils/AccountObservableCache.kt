package nz.co.fenrevel.feature.account.internalutils

import nz.co.fenrevel.shared.observable.cache.ObservableCache

/**
 * The account screens' own cache of running requests, kept apart from the app's.
 */
class AccountObservableCache : ObservableCache()
