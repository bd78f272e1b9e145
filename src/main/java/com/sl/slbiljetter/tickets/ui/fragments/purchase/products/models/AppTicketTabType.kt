/*
 * Defines ticket tab kinds and two tab sets built from them, each keeping declaration order.
 */
package com.sl.slbiljetter.tickets.ui.fragments.purchase.products.models

enum class AppTicketTabType {
    ADULT,
    REDUCED,
    GROUP,
    SCHOOL;

    object TravelCardTicketTabs {
        fun asList(): List<AppTicketTabType> {
            return AppTicketTabType.values().toList()
                .filter {
                    it != GROUP
                }
        }
    }

    object AppTicketTabs {
        fun asList(): List<AppTicketTabType> {
            return AppTicketTabType.values().toList()
        }
    }
}
