/*
 * Marker interface with no members; Header implements it.
 */
package com.sl.slbiljetter.domain.journey.trafficinfo

interface TrafficInfoHeader
