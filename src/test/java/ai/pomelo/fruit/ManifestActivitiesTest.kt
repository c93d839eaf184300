/*
 * Reads the activity list from the package manager and builds and sets up each activity with an
 * empty Intent. A failure is recorded only when the thrown exception, or one of its causes, is an
 * InflateException or Resources.NotFoundException; other exceptions are ignored. The assertion
 * compares the failures against an empty list, so a failing run prints every broken activity with
 * its error.
 */
package ai.pomelo.fruit

import ai.pomelo.fruit.testing.AppTest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.view.InflateException
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

class ManifestActivitiesTest : AppTest() {

    /** Every Activity in the manifest, started on its own with a user logged in, inflates its layout with no resource error. */
    @Test
    fun everyActivityInflatesItsLayout() {
        login()
        val activities = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_ACTIVITIES).activities!!
        val broken = activities.mapNotNull { info ->
            val failure = try {
                @Suppress("UNCHECKED_CAST")
                Robolectric.buildActivity(Class.forName(info.name) as Class<Activity>, Intent()).setup().get()
                null
            } catch (e: Throwable) {
                generateSequence(e) { it.cause }.firstOrNull { it is InflateException || it is Resources.NotFoundException }
            }
            failure?.let { "${info.name}: $it" }
        }
        assertEquals(listOf<String>(), broken)
    }
}
