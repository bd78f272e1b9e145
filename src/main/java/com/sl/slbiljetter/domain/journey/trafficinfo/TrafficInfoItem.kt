/*
 * Marker interface with no members; Details and DeviationLink implement it.
 */
package com.sl.slbiljetter.domain.journey.trafficinfo

interface TrafficInfoItem
