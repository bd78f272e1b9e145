/*
 * Supplies an app-installation ID and a hardware device ID, each as a string flow.
 */
package com.sl.slbiljetter.repositories.util

import kotlinx.coroutines.flow.Flow

interface DeviceIdProvider {
    val appInstallationId: Flow<String>
    val hardwareDeviceId: Flow<String>
}
