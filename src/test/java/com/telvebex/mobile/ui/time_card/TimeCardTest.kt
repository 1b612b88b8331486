/*
 * Tests the time card punch flow on the Time tab under Robolectric: online punches with the
 * device's location, the result screen's map and address, offline punches queued for a WorkManager
 * sync, and the two-step clock out with its refusals. Location comes from deviceAt(), which grants
 * the permission and pushes a fresh GPS fix into the shadow LocationManager; it is repeated right
 * before each click because the test clock moves on while screens load. Addresses come from the
 * PlacesGeocoder shadow registered in @Config, which tests fill with places. Punches are checked
 * in the store by the employee's guid, and queued sync work is run by hand through runQueuedWorker
 * with WorkManager's own factory.
 */
package com.telvebex.mobile.ui.time_card

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.Marker
import com.google.gson.JsonObject
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.redesign.MainActivity
import com.telvebex.mobile.redesign.ui.time.TimeTest
import com.telvebex.mobile.redesign.ui.time.sections.TimeCardResultActivity
import com.telvebex.mobile.ui.time_card.fragments.TimeCardFormFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.junit.Test
import android.content.Intent
import android.net.ConnectivityManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.NetworkType
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.telvebex.mobile.api.SyncDataWorker
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey
import java.util.concurrent.TimeUnit

@Config(shadows = [PlacesGeocoder::class])
class TimeCardTest : TimeTest() {
    /**
     * Keeps the punches whose _emp equals the employee's guid; the safe call skips records without
     * _emp. Tests take last() as the punch just made.
     */
    private fun punches(employeeId: String): List<JsonObject> {
        val guid = employee(employeeId).get("guid").asString
        return store.where("punches") { it.get("_emp")?.asString == guid }
    }

    /**
     * The device's position as the location service reports it (fresh, from GPS): set just before
     * a punch, as the test clock moves on while screens load.
     */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Both time stamps are set to now, so the fix reads as fresh whichever clock is checked.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        })
    }

    private fun buttons(form: TimeCardFormFragment): RecyclerView = form.view(R.id.buttons)

    /** The form's action buttons once the stand-in's form has loaded. */
    private fun loadedButtons(form: TimeCardFormFragment): List<TextView> {
        // Fails with "no buttons" if the form never adds a child.
        assertTrue("no buttons", waitFor { buttons(form).childCount > 0 })
        // Flattens each child into all the TextViews it holds, so a button whose label sits inside
        // a layout is still found.
        return (0 until buttons(form).childCount).flatMap { i -> viewsOf(buttons(form).getChildAt(i)) }
    }

    /**
     * Depth-first: a TextView is returned as is without looking inside it, a ViewGroup contributes
     * its children's TextViews in order, and any other view gives none.
     */
    private fun viewsOf(v: View): List<TextView> = when (v) {
        is TextView -> listOf(v)
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { viewsOf(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** A punch with the device's location lands in the stand-in and the result screen shows it on the map with its address. */
    @Test
    fun punchWithLocationShowsResultMapAndAddress() {
        deviceAt(47.2529, -122.4443)
        internet(true)
        val main = timeTab("maria", "Time Card")
        val form = main.page<TimeCardFormFragment>()
        // The count is taken once the form is up, so the check after the click sees exactly one
        // new punch.
        val before = punches("1001").size
        val button = loadedButtons(form).first()
        val label = button.text.toString()
        Screens.save(main, "time-card-form")
        // next is the intent of the activity that the click starts.
        val next = startedBy(main) {
            deviceAt(47.2529, -122.4443)
            button.performClick()
        }
        assertEquals(TimeCardResultActivity::class.java.name, next.component!!.className)
        val punch = punches("1001").also { assertEquals(before + 1, it.size) }.last()
        // The stored action is the button label without spaces, e.g. Clock In becomes ClockIn.
        assertEquals(label.replace(" ", ""), punch.get("action").asString)
        assertEquals("47.2529,-122.4443", punch.get("location").asString)

        // Added after the punch but before the result screen loads; it lies roughly 25 m from the
        // punch at 47.2529, -122.4443, within PlacesGeocoder's 200 m, so reverse geocoding returns
        // this address.
        PlacesGeocoder.places[47.2530 to -122.4440] = "901 Broadway\nTacoma, WA 98402"
        val result = launch<TimeCardResultActivity>(next)
        assertTrue(waitFor { result.findViewById<TextView>(R.id.address1_tv).text.isNotEmpty() })
        Screens.save(result, "time-card-result")
        val shown = texts(result)
        assertTrue(shown.toString(), shown.any { it.startsWith("$label recorded at") })
        assertTrue(shown.toString(), shown.contains("901 Broadway\nTacoma, WA 98402"))
        val map = result.findViewById<MapView>(R.id.map)
        assertEquals(View.VISIBLE, map.visibility)
        // Reads the map's private markers list by reflection: MapView's map field first, then that
        // GoogleMap's markers field.
        @Suppress("UNCHECKED_CAST")
        val markers = GoogleMap::class.java.getDeclaredField("markers").apply { isAccessible = true }
            .get(MapView::class.java.getDeclaredField("map").apply { isAccessible = true }.get(map)) as List<Marker>
        // The 1e-9 tolerance means the marker must sit at the punch position, not at the geocoded
        // place.
        assertEquals(47.2529, markers.single().position.latitude, 1e-9)
        assertEquals(-122.4443, markers.single().position.longitude, 1e-9)
    }

    /** Offline, a punch is stored on the device (encrypted store) instead of sent, and the sync worker is queued for the network's return. */
    @Test
    fun offlinePunchIsQueuedThenSynced() {
        // EncryptedSharedPreferences asks for an AndroidKeyStore provider, so it is installed
        // before the offline store is used.
        SoftwareAndroidKeyStore.install()
        deviceAt(47.2600, -122.4500)
        internet(true)
        val main = timeTab("maria", "Time Card")
        val form = main.page<TimeCardFormFragment>()
        val button = loadedButtons(form).first()
        val label = button.text.toString()
        val before = punches("1001").size
        // The network goes off only after the buttons loaded online, so the form is ready and the
        // click itself is what runs offline.
        internet(false)
        deviceAt(47.2600, -122.4500)
        button.performClick()
        assertTrue(dialogTexts().toString(), waitFor { dialogTexts().contains(app.getString(R.string.message_success_local_punch)) })
        // Nothing reached the store while offline.
        assertEquals(before, punches("1001").size)
        // The sync is queued as unique work under this name, so a single entry is expected.
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_local_data").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
        // The work waits for a connected network.
        assertEquals(NetworkType.CONNECTED, work.single().constraints.requiredNetworkType)

        // The network is back: the queued work's worker, built as WorkManager builds it, sends both stored steps.
        internet(true)
        assertEquals(ListenableWorker.Result.success(), runQueuedWorker(work.single()))
        val synced = punches("1001").also { assertEquals(before + 1, it.size) }.last()
        assertEquals(label.replace(" ", ""), synced.get("action").asString)
        // The stored location drops trailing zeros: 47.2600 reads back as 47.26.
        assertEquals("47.26,-122.45", synced.get("location").asString)
        // The stored steps were cleared: another run sends nothing.
        assertEquals(ListenableWorker.Result.success(), runQueuedWorker(work.single()))
        // The second run added no punch.
        assertEquals(before + 1, punches("1001").size)
    }

    /** Once the worker has sent an offline punch, the device's encrypted store keeps no copy of its steps. */
    @Test
    fun syncedOfflinePunchLeavesNoCopy() {
        SoftwareAndroidKeyStore.install()
        deviceAt(47.2600, -122.4500)
        internet(true)
        val button = loadedButtons(timeTab("maria", "Time Card").page<TimeCardFormFragment>()).first()
        internet(false)
        button.performClick()
        assertTrue(waitFor { dialogTexts().contains(app.getString(R.string.message_success_local_punch)) })
        internet(true)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("sync_local_data").get().single()
        assertEquals(ListenableWorker.Result.success(), runQueuedWorker(work))
        // Opens the encrypted prefs file named encrypted_prefs with an AES256_GCM master key,
        // AES256_SIV key encryption and AES256_GCM value encryption, and reads all its entries.
        val stored = EncryptedSharedPreferences.create(app, "encrypted_prefs",
            MasterKey.Builder(app).setKeyScheme(MasterKey.KeyScheme.AES256_GCM).build(),
            EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
            EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM).all
        // toString covers values of any type; an empty map passes, and so do entries left with
        // empty values.
        assertTrue(stored.toString(), stored.values.none { it.toString().isNotEmpty() })
    }

    /** The worker of a queued work, made by WorkManager's own factory and parameters, run to its result. */
    private fun runQueuedWorker(info: WorkInfo): ListenableWorker.Result {
        val wm = WorkManagerImpl.getInstance(app)
        // Parameters are built from the work's id and tags, with empty input and a run attempt
        // count and generation of 0, plus WorkManager's executors, factory and progress and
        // foreground updaters.
        val params = WorkerParameters(info.id, Data.EMPTY, info.tags, WorkerParameters.RuntimeExtras(), 0, 0,
            wm.configuration.executor, wm.workTaskExecutor, wm.configuration.workerFactory,
            WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
            WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
        // createWorkerWithDefaultFallback uses the configured factory and falls back to creating
        // the class by reflection; !! fails when no worker results.
        val worker = wm.configuration.workerFactory.createWorkerWithDefaultFallback(app, SyncDataWorker::class.java.name, params)!!
        // Waiting at most 30 seconds makes a sync that never completes throw TimeoutException
        // instead of hanging the test.
        return worker.startWork().get(30, TimeUnit.SECONDS)
    }

    /** Two steps: clocking out first shows the server's summary form; its confirm button records the punch. */
    @Test
    fun clockOutAsksThenConfirms() {
        // maria is clocked in (a punch made elsewhere just now).
        store.add("punches", JsonObject().apply {
            // A ClockIn stamped now with nanoseconds dropped, so the employee starts out clocked
            // in.
            addProperty("_emp", employee("1001").get("guid").asString)
            addProperty("action", "ClockIn")
            addProperty("time", java.time.LocalDateTime.now().withNano(0).toString())
        })
        deviceAt(47.2529, -122.4443)
        internet(true)
        val main = timeTab("maria", "Time Card")
        val form = main.page<TimeCardFormFragment>()
        val before = punches("1001").size
        deviceAt(47.2529, -122.4443)
        // The first tap on Clock Out only asks: it shows the summary and a confirm button, and
        // records no punch.
        loadedButtons(form).first { it.text == "Clock Out" }.performClick()
        assertTrue(waitFor { loadedButtons(form).any { it.text == "Confirm clock out" } })
        assertTrue(texts(form.requireView()).toString(), texts(form.requireView()).any { it.startsWith("Clocked in at") })
        assertEquals(before, punches("1001").size)
        val confirm = loadedButtons(form).first { it.text == "Confirm clock out" }
        val next = startedBy(main) {
            deviceAt(47.2529, -122.4443)
            confirm.performClick()
        }
        assertEquals(TimeCardResultActivity::class.java.name, next.component!!.className)
        assertEquals("ClockOut", punches("1001").also { assertEquals(before + 1, it.size) }.last().get("action").asString)
    }

    /** A punch the stand-in no longer allows (the form is stale) shows the server's reason. */
    @Test
    fun refusedPunchShowsTheServersReason() {
        deviceAt(47.2529, -122.4443)
        internet(true)
        val main = timeTab("maria", "Time Card")
        val form = main.page<TimeCardFormFragment>()
        val button = loadedButtons(form).first()
        // The action as the server names it, the label without spaces.
        val action = button.text.toString().replace(" ", "")
        // Meanwhile the same punch was made elsewhere.
        store.add("punches", JsonObject().apply {
            addProperty("_emp", employee("1001").get("guid").asString)
            addProperty("action", action)
            addProperty("time", java.time.LocalDateTime.now().withNano(0).toString())
        })
        // Counted after the extra punch, so a refused punch leaves the count unchanged.
        val before = punches("1001").size
        deviceAt(47.2529, -122.4443)
        button.performClick()
        // The reason starts with the lowercased label, e.g. Clock In gives "You can't clock in
        // now".
        assertTrue(waitFor { dialogTexts().any { it.startsWith("You can't ${button.text.toString().lowercase()} now") } })
        assertEquals(before, punches("1001").size)
    }

    /** A refused clock out, retried: once the server allows the refused clock out again, the same button first shows the server's summary, and its confirm records the punch. */
    @Test
    fun refusedClockOutRetriedAsksThenConfirms() {
        // Adds a punch for employee 1001 with the time truncated to whole seconds and returns the
        // stored record, which can later be removed.
        fun punch(action: String, time: java.time.LocalDateTime) = store.add("punches", JsonObject().apply {
            addProperty("_emp", employee("1001").get("guid").asString)
            addProperty("action", action)
            addProperty("time", time.withNano(0).toString())
        })
        punch("ClockIn", java.time.LocalDateTime.now())
        deviceAt(47.2529, -122.4443)
        internet(true)
        val main = timeTab("maria", "Time Card")
        val form = main.page<TimeCardFormFragment>()
        val clockOut = loadedButtons(form).first { it.text == "Clock Out" }
        // Meanwhile maria clocked out elsewhere, so the first step is refused; then that punch is withdrawn.
        val elsewhere = punch("ClockOut", java.time.LocalDateTime.now().plusSeconds(1))
        deviceAt(47.2529, -122.4443)
        clockOut.performClick()
        assertTrue(waitFor { dialogTexts().any { it.startsWith("You can't clock out now") } })
        confirmDialog()
        // Removing the other clock out makes clocking out allowed again.
        store.remove("punches", elsewhere)
        val before = punches("1001").size
        deviceAt(47.2529, -122.4443)
        clockOut.performClick()
        // The result of the wait is kept, and the count is checked first, so a punch made without
        // the summary step is reported with its own message.
        val asked = waitFor { loadedButtons(form).any { it.text == "Confirm clock out" } }
        assertEquals("punched without the server's summary", before, punches("1001").size)
        assertTrue(asked)
        idle()
        deviceAt(47.2529, -122.4443)
        loadedButtons(form).first { it.text == "Confirm clock out" }.performClick()
        // Confirming records one ClockOut at the device's position.
        assertTrue(waitFor { punches("1001").size == before + 1 })
        assertEquals("ClockOut", punches("1001").last().get("action").asString)
        assertEquals("47.2529,-122.4443", punches("1001").last().get("location").asString)
    }
}
