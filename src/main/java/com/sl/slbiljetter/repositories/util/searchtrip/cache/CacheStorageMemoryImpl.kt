/*
 * Keeps cache values in a process-local map keyed by search key. Nothing is persisted, and a put
 * with an existing key replaces the earlier value.
 */
package com.sl.slbiljetter.repositories.util.searchtrip.cache

class CacheStorageMemoryImpl : CacheStorage {

    private val cache = mutableMapOf<String, CacheStorage.Value>()

    override fun put(key: String, value: CacheStorage.Value) {
        cache[key] = value
    }

    override fun get(key: String): CacheStorage.Value? {
        return cache[key]
    }

    override fun removeAll(key: String) {
        cache.remove(key)
    }

    override fun clear() {
        cache.clear()
    }

    override fun getKeys(): Set<String> {
        // Returns the map's live key view, so later puts or removals show up in it.
        return cache.keys
    }

    override fun getEntries(): Set<CacheStorage.Entry> {
        return cache.map { CacheStorage.Entry(it.key, it.value) }.toSet()
    }
}
