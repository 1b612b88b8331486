package com.telvebex.mobile.redesign.ui.people

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.telvebex.mobile.AppTest
import com.telvebex.mobile.Backend
import com.telvebex.mobile.R
import com.telvebex.mobile.Screens
import com.telvebex.mobile.database.module.FavoritesEmployeeModule
import com.telvebex.mobile.model.FavoriteEmployee
import com.telvebex.mobile.model.Favorites
import io.realm.Realm
import io.realm.RealmConfiguration
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Ways into the People screens and reading their lists, shared by the people, coaching and directory tests. */

/** Signs in and opens People through the main screen's toolbar button. */
fun AppTest.peopleScreen(user: String): PeopleActivity = peopleController(user).get()

/** The same, keeping the screen's controller (to take it through pause and resume). */
fun AppTest.peopleController(user: String): ActivityController<PeopleActivity> {
    val main = mainScreen(user)
    click(main, R.id.go_to_people)
    val next = Screens.nextStarted(main)
    assertEquals(PeopleActivity::class.java.name, next?.component?.className)
    return Robolectric.buildActivity(PeopleActivity::class.java, next).setup()
}

/** Selects the tab of People whose title is [title]. */
fun AppTest.selectTab(people: PeopleActivity, title: Int) {
    val tabs = people.findViewById<TabLayout>(R.id.tabLayout)
    val text = people.getString(title)
    val tab = (0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { t -> t.customView?.let { text in texts(it) } == true }
    tab.select()
    settle()
}

/** The shown rows of [recycler] (laid out first). */
fun rows(recycler: RecyclerView): List<View> {
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    recycler.layout(0, 0, 1080, recycler.measuredHeight.coerceAtLeast(1))
    return (0 until recycler.childCount).map { recycler.getChildAt(it) }
}

fun AppTest.rowTexts(recycler: RecyclerView): List<List<String>> = rows(recycler).map { texts(it) }

fun AppTest.row(recycler: RecyclerView, text: String): View? = rows(recycler).firstOrNull { r -> texts(r).any { text in it } }

/** The first view of type [T] under [root] that [test] accepts. */
inline fun <reified T : View> find(root: View, noinline test: (T) -> Boolean = { true }): T? = find(root, T::class.java, test)

fun <T : View> find(root: View, type: Class<T>, test: (T) -> Boolean): T? {
    if (type.isInstance(root) && test(type.cast(root))) return type.cast(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) find(root.getChildAt(i), type, test)?.let { return it }
    return null
}

/** Taps [day] on a month calendar as a user does (the day's view, a package-private DayView of the library). */
fun clickDay(calendar: MaterialCalendarView, day: CalendarDay) {
    val view = find<CheckedTextView>(calendar) {
        it.javaClass.simpleName == "DayView" && it.isShown && it.isEnabled &&
            it.javaClass.getMethod("getDate").apply { isAccessible = true }.invoke(it) == day
    } ?: throw AssertionError("day $day not shown")
    view.performClick()
}

/** The activity [from] started last (for a result or not), or null. */
fun started(from: Activity): Intent? = shadowOf(from).nextStartedActivity

fun store() = Backend.server.store()

fun employeeGuid(employeeId: String): String =
    store().first("employees", "employee_id", employeeId).get("guid").asString

fun coachingsOf(employeeId: String): List<JsonObject> =
    store().where("coachings") { it.get("_emp")?.asString == employeeGuid(employeeId) }

/** Runs [block] with the company's [key] set to [value] in the stand-in, then puts the old value back. */
fun companySetting(key: String, value: Boolean, block: () -> Unit) {
    val company = store().all("companies").first()
    val old = company.get(key)
    company.addProperty(key, value)
    try {
        block()
    } finally {
        company.add(key, old)
    }
}

/** The signed-in user's favourites as the app keeps them on the device (its Realm file), in their order. */
fun favorites(): List<FavoriteEmployee> {
    val realm = Realm.getInstance(
        RealmConfiguration.Builder().name("favorites.realm").schemaVersion(1).modules(FavoritesEmployeeModule())
            .deleteRealmIfMigrationNeeded().build()
    )
    return realm.copyFromRealm(realm.where(Favorites::class.java).findFirst()?.favoritesEmployees ?: emptyList<FavoriteEmployee>())
        .sortedBy { it.ordering }
}

/** The texts of every dialog still showing (a later progress dialog can hide the error from latestDialog). */
fun AppTest.shownDialogTexts(): List<String> =
    org.robolectric.shadows.ShadowDialog.getShownDialogs().filter { it.isShowing }.flatMap { d -> d.window?.decorView?.let { texts(it) } ?: emptyList() }

/** Lets the main looper run briefly (for work the next assertion does not wait for itself). */
fun AppTest.settle() = idle(java.time.Duration.ofMillis(300))
