/*
 * The three states a Resource can report for its data.
 */
package com.sl.slbiljetter.sharedresources.networkboundresource

enum class Status {
    SUCCESS,
    ERROR,
    LOADING
}
