/*
 * Lists the issue states a ticket bundle can report in JSON.
 */
package com.sl.slbiljetter.http.objects.mbs.tickets

enum class IssueState {
    ACTIVE,
    DORMANT,
    EXPIRED,
    REVOKED
}
