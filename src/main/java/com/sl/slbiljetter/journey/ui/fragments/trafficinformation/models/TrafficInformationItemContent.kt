package com.sl.slbiljetter.journey.ui.fragments.trafficinformation.models

import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInfoItem
import com.sl.slbiljetter.domain.journey.trafficinfo.TrafficInformationItems

/**
 * Used the combine the headers with
 * their expandable details
 * */
class TrafficInformationItemContent(
    val header: TrafficInformationItems.Header,
    val expandables: List<TrafficInfoItem>
)
