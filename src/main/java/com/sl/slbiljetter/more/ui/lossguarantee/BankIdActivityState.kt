/*
 * Names two BankID activity states: INIT and POLL.
 */
package com.sl.slbiljetter.more.ui.lossguarantee

enum class BankIdActivityState {
    INIT,
    POLL,
}
