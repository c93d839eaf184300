package ai.pomelo.fruit.testing

import ai.pomelo.fruit.NewAPP
import android.os.Looper
import com.garvaria.data.DataRepository
import com.garvaria.data.db.entities.UserEntity
import io.reactivex.observers.DisposableSingleObserver
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.BackendServer

/**
 * Base of the app's tests: the backend replacement runs once per JVM on a free port and the app points at it
 * (system property app.backend, read when NewAPP builds its graph); helpers to wait for async work and to log in.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        lateinit var backend: BackendServer

        @JvmStatic
        @BeforeClass
        fun startBackend() {
            if (!::backend.isInitialized) {
                backend = BackendServer.start(0)
            }
            // each Robolectric sandbox has its own copy of this class: point the app at this one's server
            System.setProperty("app.backend", "http://127.0.0.1:${backend.port()}/")
        }
    }

    val app: NewAPP get() = RuntimeEnvironment.getApplication() as NewAPP

    val repository: DataRepository get() = app.dataRepository

    /** Runs the main looper until [done] holds, while Rx and OkHttp threads finish their work. */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            assertTrue("timed out waiting", System.currentTimeMillis() < end)
            Thread.sleep(20)
        }
    }

    /** Logs a user in through the app's own phone login with the code the server sends; returns the stored user. */
    fun login(phone: String = "13800000001"): UserEntity {
        var sent = false
        repository.sendCode(phone, false, observer { sent = true })
        waitUntil { sent }
        var loggedIn = false
        repository.loginByPhone(phone, backend.state().smsCode(phone), observer { loggedIn = true })
        waitUntil { loggedIn }
        return repository.getUserInfo()!!
    }

    /** Reloads the logged-in user from the server through the app's repository. */
    fun refreshUser() {
        var done = false
        repository.refreshUserInfo(observer { done = true })
        waitUntil { done }
    }

    fun <T> observer(onSuccess: (T) -> Unit) = object : DisposableSingleObserver<T>() {
        override fun onSuccess(t: T) = onSuccess(t)
        override fun onError(e: Throwable) = throw AssertionError(e)
    }
}
