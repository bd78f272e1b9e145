package com.sl.slbiljetter.commons.util.coroutines

/** The dispatcher provider of sharedfeatures.util.coroutines, under the name these callers import. */
typealias DispatcherProvider = com.sl.slbiljetter.sharedfeatures.util.coroutines.DispatcherProvider

/** The default dispatcher provider of sharedfeatures.util.coroutines, under the name these callers import. */
typealias DefaultDispatcherProvider = com.sl.slbiljetter.sharedfeatures.util.coroutines.DefaultDispatcherProvider
