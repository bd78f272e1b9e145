package com.sl.slbiljetter.repositories.networkboundresource

/**
 * The app's Resource and Status stand in sharedresources; these names point at them.
 */
typealias Resource<T> = com.sl.slbiljetter.sharedresources.networkboundresource.Resource<T>

typealias Status = com.sl.slbiljetter.sharedresources.networkboundresource.Status
