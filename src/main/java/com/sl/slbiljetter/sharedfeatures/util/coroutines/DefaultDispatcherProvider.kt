package com.sl.slbiljetter.sharedfeatures.util.coroutines

/**
 * DispatcherProvider that uses the standard Dispatchers
 */

class DefaultDispatcherProvider : DispatcherProvider
