/*
 * Koin definition giving SecureTime its repository dependency, resolved by type via get().
 */
package com.sl.slbiljetter.repositories.di

import com.sl.slbiljetter.repositories.securetime.SecureTime
import org.koin.core.definition.Definition

internal val SecureTimeDefinition: Definition<SecureTime> = {
    SecureTime(repository = get())
}
