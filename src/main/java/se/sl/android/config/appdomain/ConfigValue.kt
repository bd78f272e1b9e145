package se.sl.android.config.appdomain

/**
 * One remote-config entry: its key and its value, typed by the kind of JSON value it was read from.
 */
sealed class ConfigValue<out T : Any>(val key: String, private val value: T) {
    fun value(): T = value
}

class BooleanValue(key: String, value: Boolean) : ConfigValue<Boolean>(key, value)

class IntValue(key: String, value: Int) : ConfigValue<Int>(key, value)

class DoubleValue(key: String, value: Double) : ConfigValue<Double>(key, value)

class StringValue(key: String, value: String) : ConfigValue<String>(key, value)
