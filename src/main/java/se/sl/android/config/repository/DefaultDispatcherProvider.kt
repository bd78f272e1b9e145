package se.sl.android.config.repository

/**
 * Provided dispatchers to use throughout the app.
 */
class DefaultDispatcherProvider : DispatcherProvider
