/*
 * Stores a string through SharedPreferenceIO's encrypting put and reads it back two ways: raw from
 * the same SharedPreferences and through the decrypting get. It also checks that an absent key, or
 * a value written without encryption, reads as an empty string.
 */
package com.sl.slbiljetter.commons.data

import android.app.Application
import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.sl.slbiljetter.commons.util.encryption.SecretKeyManager
import com.sl.slbiljetter.commons.util.encryption.StringEncryption
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceIOTest {

    private val context = RuntimeEnvironment.getApplication() as Context
    private val prefs = context.getSharedPreferences("test_prefs", Context.MODE_PRIVATE)

    /**
     * Each call builds a fresh SharedPreferenceIO and StringEncryption over the same prefs and
     * context, so separate calls within one test share only what is stored.
     */
    private fun io() = SharedPreferenceIO(prefs, StringEncryption(SecretKeyManager(context)))

    @Test
    fun encryptedValueIsStoredUnreadableAndReadBackAfterARestart() {
        io().putEncryptedString("jwt", "header.payload.signature")

        assertNotEquals("header.payload.signature", prefs.getString("jwt", null))
        // A new encryption object stands for the next start of the app: the key must be the same.
        assertEquals("header.payload.signature", io().getDecryptedString("jwt"))
    }

    @Test
    fun missingOrForeignValueReadsAsEmpty() {
        // commit writes synchronously, so the plain value is in place before the reads below.
        prefs.edit().putString("plain", "not encrypted").commit()

        assertEquals("", io().getDecryptedString("absent"))
        assertEquals("", io().getDecryptedString("plain"))
    }
}
