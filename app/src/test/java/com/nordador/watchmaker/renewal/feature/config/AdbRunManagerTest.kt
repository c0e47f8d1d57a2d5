package com.nordador.watchmaker.renewal.feature.config

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

// J9: without the bundled adb the answer is an error, which no caller takes for success
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AdbRunManagerTest {
    @Test
    fun missingAdbAnswersAnError() = runBlocking {
        val answer = AdbRunManager.adb(ApplicationProvider.getApplicationContext(), listOf("connect", "127.0.0.1:5555"))
        assertTrue(answer.startsWith("error:"))
        assertFalse(answer.contains("connected to"))
        assertFalse(answer.contains("Success"))
    }
}
