/*
 * Gathers app-wide top-level helpers: RxJava scheduler wiring, conversions between Joda DateTime,
 * CalendarDay and text, dp/px maths, intents for dialing, maps, email and the store, Parcel and
 * String parsing, keyboard and locale handling, and small view setups. Most helpers are stateless.
 * wrapIntoPrefLanguage changes the JVM default locale that the locale-dependent formatters below
 * read. formatDate and observeBaseNotificationViewModel attach listeners and observers that keep
 * the passed views. Several date helpers pass values as "MM/dd/yyyy" strings: toFormat writes that
 * pattern and String.toDateTime() parses it back strictly, and isTodayOrBefore, isTodayOrAfter and
 * formatDate depend on that round trip.
 */
package com.telvebex.mobile

import com.telvebex.mobile.api.serverUrl
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Parcel
import android.text.Editable
import android.text.TextWatcher
import android.text.format.DateUtils
import android.util.Base64
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.telvebex.mobile.ui.base.AttachmentsAdapter
import com.telvebex.mobile.ui.base.BaseNotificationViewModel
import com.telvebex.mobile.util.DialogUtil
import com.telvebex.mobile.util.FontIconDrawable
import com.telvebex.mobile.view.LockedSmartFocusEditText
import com.prolificinteractive.materialcalendarview.CalendarDay
import de.hdodenhof.circleimageview.CircleImageView
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.DateTimeConstants
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

/**
 * Snackbar.make searches up from this view for a suitable parent, so any attached view in the
 * screen can be the receiver; the message stays for the long duration.
 */
fun View.snackBar(messageId: Int) {
    Snackbar.make(this, messageId, Snackbar.LENGTH_LONG).show()
}

fun View.snackBar(message: String) {
    Snackbar.make(this, message, Snackbar.LENGTH_LONG).show()
}

/**
 * Subscription work runs on RxJava's single shared background thread, so Observable, Completable
 * and Single jobs wired this way run one after another, not in parallel, and their results arrive
 * on the main thread.
 */
fun <T> Observable<T>.applySchedulers() =
    this.subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())

fun Completable.applySchedulers() =
    this.subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())

fun <T> Single<T>.applySchedulers() =
    this.subscribeOn(Schedulers.single())
        .observeOn(AndroidSchedulers.mainThread())

/**
 * Unlike the three variants above, Flowable work goes to the io pool, so it can overlap with other
 * jobs; results still arrive on the main thread.
 */
fun <T> Flowable<T>.applySchedulers() =
    this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())

// Some callers use the Java static form applySchedulers(source); the JVM names keep these apart
// from the extensions above.
@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Observable<T>) = source.applySchedulers()

@JvmName("applySchedulersTo")
fun applySchedulers(source: Completable) = source.applySchedulers()

@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Single<T>) = source.applySchedulers()

@JvmName("applySchedulersTo")
fun <T> applySchedulers(source: Flowable<T>) = source.applySchedulers()

/**
 * Clearing the URI first makes the view reload even when the new content URI equals the current
 * one, because setImageURI skips a URI it already shows. getUriForFile throws
 * IllegalArgumentException if the file is outside the paths configured for the
 * "<package>.file_provider" authority.
 */
fun CircleImageView.setFile(file: File) {
    setImageURI(null)
    setImageURI(
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.file_provider", file
        )
    )
}

fun ImageView.setFile(file: File) {
    setImageURI(null)
    setImageURI(
        FileProvider.getUriForFile(
            context,
            "${context.packageName}.file_provider", file
        )
    )
}

/**
 * CalendarDay months start at 0 and Joda months start at 1, hence the +1; a day in month 0 becomes
 * January 1 at midnight in the default time zone.
 */
fun CalendarDay.toDateTimeInStartMonth() = DateTime(year, month + 1, 1, 0, 0)

fun CalendarDay.toDateTime() = DateTime(year, month + 1, day, 0, 0)

/**
 * Reads the weekday from the java.util.Calendar that backs the CalendarDay.
 */
fun CalendarDay.isWeekend() =
    calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY
        || calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY

/**
 * Inverse of toDateTime: the time of day is dropped and the Joda month is shifted back to the
 * zero-based month.
 */
fun DateTime.toCalendarDay() = CalendarDay.from(year, monthOfYear - 1, dayOfMonth)

fun DateTime.toStartMonth() = DateTime(year, monthOfYear, 1, 0, 0)

fun DateTime.isWeekend() = dayOfWeek == DateTimeConstants.SATURDAY || dayOfWeek == DateTimeConstants.SUNDAY

/**
 * True when today is strictly after this date minus `day` days, which means the date is fewer than
 * `day` days ahead. With day = 3, a date three days ahead gives false and a date two days ahead
 * gives true.
 */
fun DateTime.minimumDaysPrior(day: Int) =
    LocalDate.now().isAfter((toLocalDate().minusDays(day)))

/**
 * True only when the date is strictly beyond today plus `day`; with day = 30, thirty days ahead
 * gives false and thirty-one gives true.
 */
fun DateTime.maxDaysAfter(day: Int) =
    LocalDate.now().plusDays(day).isBefore(toLocalDate())

/**
 * True only when the date is strictly earlier than today minus `day`; with day = 7, seven days ago
 * gives false and eight days ago gives true.
 */
fun DateTime.daysAfterRestriction(day: Int) =
    LocalDate.now().minusDays(day).isAfter(toLocalDate())

fun RecyclerView.clearItemsDecoration() {
    // Each removal shifts the remaining decorations down, so always take the first one
    while (itemDecorationCount != 0) removeItemDecoration(getItemDecorationAt(0))
}

/**
 * Uses the system display metrics, not a context's, and truncates toward zero: 25 px at density
 * 2.75 gives 9.09, which becomes 9 dp.
 */
inline val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * 10 dp at density 2.75 gives 27.5, which truncates to 27 px.
 */
inline val Int.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

inline val Float.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

inline val Float.toPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same truncating conversion as toPx, but with the given context's display metrics, so it follows
 * that context's configuration.
 */
fun Float.toPx(context: Context): Int {
    return (this * context.resources.displayMetrics.density).toInt()
}

/**
 * The resolveActivity check makes the call do nothing when no app handles dialing, instead of
 * throwing ActivityNotFoundException.
 */
inline fun Context.call(phone: String) {
    val intent = Intent(Intent.ACTION_DIAL)
    intent.data = Uri.parse("tel:$phone")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * The address is percent-encoded, so spaces and '&' cannot break the query string; nothing happens
 * when no app can open the link.
 */
inline fun Context.openMap(address: String) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse("http://maps.google.co.in/maps?q=${Uri.encode(address)}")
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * EXTRA_EMAIL takes a String array, so the single address is wrapped; without a matching app,
 * nothing is started.
 */
inline fun Context.sendEmail(email: String) {
    val intent = Intent(Intent.ACTION_SENDTO)
    intent.data = Uri.parse("mailto:") // only email apps should handle this
    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
    if (intent.resolveActivity(packageManager) != null) {
        startActivity(intent)
    }
}

/**
 * Builds a new map from Long ids to resolved ARGB colors on each call; an id not listed returns
 * null from get, so callers need a fallback.
 */
fun Context.getPaycheckSectionColors(): Map<Long, Int> {
    val colors = mutableMapOf<Long, Int>()
    colors[84L] = ContextCompat.getColor(this, R.color.color_chart_yellow)
    colors[85L] = ContextCompat.getColor(this, R.color.color_chart_red)
    colors[86L] = ContextCompat.getColor(this, R.color.color_chart_green)
    return colors
}

@Deprecated("Use DateTime.applyFormat instead")
inline fun Context.applyLocaleFormat(time: Long?): String {
    val format = DateUtils.FORMAT_ABBREV_MONTH or DateUtils.FORMAT_SHOW_YEAR
    return if (time == null) "" else DateUtils.formatDateTime(this, time, format)
}

/**
 * Null in, null out; otherwise the Joda pattern gives two-digit month and day with slashes.
 */
fun DateTime?.applyFormat(): String? {
    return if (this == null) null
    else this.toString("MM/dd/YYYY")
}

// Null is stored as -1 so it can be told apart from false
fun Parcel.writeMyBoolean(b: Boolean?) {
    // Writes exactly one byte, so readMyBoolean must be called at the same position in the read
    // order.
    when (b) {
        true -> writeByte(1)
        false -> writeByte(0)
        else -> writeByte(-1)
    }
}

/**
 * Any byte other than 1 or 0, including the -1 written for null, reads back as null.
 */
fun Parcel.readMyBoolean(): Boolean? {
    return when (readByte()) {
        (1).toByte() -> true
        (0).toByte() -> false
        else -> null
    }
}

/**
 * Null, empty or unparsable text becomes 0.0: "1.5" gives 1.5, while "abc" and " " throw
 * NumberFormatException, which is caught and gives 0.0.
 */
fun String?.toDoubleOrZero(): Double = if (this == null || isEmpty()) 0.0 else try {
    toDouble()
} catch (e: NumberFormatException) {
    0.0
}


/**
 * Only null and empty map to 0; any other text goes straight to toInt, so "abc" throws
 * NumberFormatException to the caller.
 */
fun String?.toIntOrZero(): Int = if (this == null || isEmpty()) 0 else toInt()

/**
 * toBoolean is true only for "true" in any case, so "yes" or "1" gives false here and in
 * toBooleanOrTrue; only null and empty fall back to the default.
 */
fun String?.toBooleanOrFalse(): Boolean = if (this == null || isEmpty()) false else toBoolean()
fun String?.toBooleanOrTrue(): Boolean = if (this == null || isEmpty()) true else toBoolean()

/**
 * Compares the calendar day in this DateTime's own zone with today in the default zone.
 */
fun DateTime.isToday(): Boolean = toLocalDate().isEqual(LocalDate.now())
/**
 * The round trip through "MM/dd/yyyy" drops the time and zone and reparses the date as local
 * midnight; if parsing fails the result is false. Yesterday at 23:00 gives true, tomorrow gives
 * false.
 */
fun DateTime.isTodayOrBefore(): Boolean {
    return toFormat("MM/dd/yyyy")?.toDateTime()?.let {
        it.toLocalDate().isBefore(LocalDate.now()) or it.isToday()
    } ?: run {
        false
    }
}

/**
 * Same round trip as isTodayOrBefore, mirrored: today and later dates give true, and a parse
 * failure gives false.
 */
fun DateTime.isTodayOrAfter(): Boolean {
    return toFormat("MM/dd/yyyy")?.toDateTime()?.let {
        it.toLocalDate().isAfter(LocalDate.now()) or it.isToday()
    } ?: run {
        false
    }
}

/**
 * Does nothing when no view has focus.
 */
inline fun Activity.loseCurrentFocus() {
    this.currentFocus?.clearFocus()
}

/**
 * The keyboard is hidden through the focused view's window token, so nothing happens when no view
 * is focused.
 */
inline fun Activity.closeKeyboard() {
    val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    currentFocus?.run {
        inputManager.hideSoftInputFromWindow(windowToken, 0)
    }
}

/**
 * Null gives false; otherwise true for any text of length one or more.
 */
fun Editable?.isNotNullAndNotEmpty() = this?.let { it.length > 0 } ?: run { false }

/**
 * Tries the web store page first; if nothing resolves it, falls back to the market: scheme, and if
 * neither resolves, nothing is started.
 */
fun Context.moveToMarket() {
    var intent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://play.google.com/store/apps/details?id=com.telvebex.mobile")
    )
    if (packageManager.resolveActivity(intent, 0) != null) {
        startActivity(intent)
    } else {
        intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.telvebex.mobile"))
        if (packageManager.resolveActivity(intent, 0) != null) {
            startActivity(intent)
        }
    }
}

/**
 * Ignores the receiver and returns the JVM default locale, which wrapIntoPrefLanguage overwrites.
 */
fun Context.getCurrentLocale(): Locale = Locale.getDefault()

/**
 * Code 0 selects English and 1 selects Spanish; any other code throws IllegalArgumentException.
 * The order matters: this context's resources are updated in place, then the JVM default locale is
 * set so default-locale formatters follow it, and last a new context built from the same
 * configuration is returned.
 */
fun Context.wrapIntoPrefLanguage(@Language lang: Int): Context {
    val locale = when (lang) {
        0 -> Locale("en")
        1 -> Locale("es")
        else -> throw IllegalArgumentException("Unknown language code: $lang")
    }

    val res = this.resources
    val displayMetrics = res.displayMetrics
    val configuration = Configuration(res.configuration)
    configuration.setLocale(locale)
    res.updateConfiguration(configuration, displayMetrics)

    Locale.setDefault(locale)

    return createConfigurationContext(configuration)
}

/**
 * Hours 0 to 11 are AM, so midnight is AM and 12:00 counts as PM.
 */
fun DateTime.isAM(): Boolean = hourOfDay < 12

fun DateTime.isPM(): Boolean = !isAM()

/**
 * The next search starts after the inserted text, so a replacement that contains `from` is not
 * matched again: replacing "a" with "aa" in "aa" gives "aaaa" after two replacements.
 */
fun StringBuilder.replaceAll(from: String, to: String, ignoreCase: Boolean = false): StringBuilder {
    var index = indexOf(from, ignoreCase = ignoreCase)
    while (index >= 0) {
        this.replace(index, index + from.length, to)
        index = indexOf(from, index + to.length, ignoreCase)
    }
    return this
}

// Capitalizes Spanish month abbreviations and drops their trailing dot
fun String.invalidateDate(): String {
    // The dotted forms run first so their dot is removed; if the undotted pass ran first, "ene."
    // would become "Ene." and keep its dot. Matching is case-sensitive, so text that is already
    // capitalized is left as is.
    return StringBuilder(this)
        .replaceAll("ene.", "Ene")
        .replaceAll("feb.", "Feb")
        .replaceAll("mar.", "Mar")
        .replaceAll("mar.", "Mar")
        .replaceAll("abr.", "Abr")
        .replaceAll("may.", "May")
        .replaceAll("jun.", "Jun")
        .replaceAll("jul.", "Jul")
        .replaceAll("ago.", "Ago")
        .replaceAll("sep.", "Sep")
        .replaceAll("oct.", "Oct")
        .replaceAll("nov.", "Nov")
        .replaceAll("dic.", "Dic")
        .replaceAll("ene", "Ene")
        .replaceAll("feb", "Feb")
        .replaceAll("mar", "Mar")
        .replaceAll("mar", "Mar")
        .replaceAll("abr", "Abr")
        .replaceAll("may", "May")
        .replaceAll("jun", "Jun")
        .replaceAll("jul", "Jul")
        .replaceAll("ago", "Ago")
        .replaceAll("sep", "Sep")
        .replaceAll("oct", "Oct")
        .replaceAll("nov", "Nov")
        .replaceAll("dic", "Dic")
        .toString()
}

/**
 * substringAfter returns the whole string when the prefix is missing, so both plain base64 and PNG
 * or JPEG data URIs are accepted. Bad base64 throws, which runCatching turns into null, and
 * decodeByteArray gives null for bytes it cannot decode as an image.
 */
fun String.decodeBase64Image() = runCatching {
    val decodedBytes = Base64.decode(
        this.substringAfter("data:image/png;base64,").substringAfter("data:image/jpeg;base64,"), 0
    )
    return@runCatching BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
}.getOrNull()

/**
 * Skipping setText when nothing changed avoids firing TextWatchers again and moving the cursor;
 * null and empty count as the same value.
 */
fun EditText.updateText(newText: CharSequence?) {
    val text = text?.toString()
    if (newText.isNullOrEmpty() && text.isNullOrEmpty()) return // do not set empty text
    if (newText == text) return // no change
    setText(newText)
}

/**
 * Takes the first character of each name, and an empty name adds nothing, so an empty last name
 * gives one letter.
 */
fun getInitials(firstName: String, lastName: String) =
    "${firstName.firstOrNull() ?: ""}${lastName.firstOrNull() ?: ""}"

/**
 * A null or blank image id gives null without building a URL; otherwise the company and id go into
 * the path that is passed to serverUrl.
 */
fun getImageUrl(company: String, profileImageId: String?) =
    if (profileImageId == null || profileImageId.isBlank()) null
    else serverUrl("https://www.payroll-portal.example/MobileApi/api/v2/company/${company}/employee_directory/image/${profileImageId}?width=100&height=100")

/**
 * Binds every LiveData of the view model to the given views, with observers tied to this lifecycle
 * owner; each call adds a new set of observers, so it should run once per lifecycle.
 */
fun LifecycleOwner.observeBaseNotificationViewModel(
    activity: Activity,
    viewModel: BaseNotificationViewModel,
    titleTv: TextView,
    bodyWv: WebView,
    attachmentsRv: RecyclerView,
    acknoledgementBtn: Button,
    label: TextView,
    signatureTv: TextView,
    name: EditText
) {
    viewModel.title.observe(this@observeBaseNotificationViewModel) { title ->
        if (title != null) titleTv.text = title
    }

    // The HTML body is loaded with no base URL and an explicit UTF-8 encoding, so non-ASCII text
    // shows correctly.
    viewModel.body.observe(this@observeBaseNotificationViewModel) { body ->
        if (body != null) bodyWv.loadDataWithBaseURL(
            null, body, "text/html; charset=utf-8", "utf-8", null
        )
    }

    // Each emission replaces both the layout manager and the adapter; a click sends the
    // attachment, its file name and the cache directory back to the view model.
    viewModel.attachments.observe(this@observeBaseNotificationViewModel) { attachments ->
        attachmentsRv.layoutManager = LinearLayoutManager(activity)
        attachmentsRv.adapter = AttachmentsAdapter(attachments) { attachment ->
            viewModel.onAttachmentClicked(attachment, attachment.fileName, activity.cacheDir)
        }
    }

    // The file is shared through the FileProvider with read permission granted to the receiving
    // app; if no app can view it, an error dialog is shown instead.
    viewModel.document.observe(this@observeBaseNotificationViewModel) { file ->
        if (file != null) {
            val intent = Intent(
                Intent.ACTION_VIEW,
                FileProvider.getUriForFile(
                    activity, "${activity.applicationContext.packageName}.file_provider", file
                )
            ).apply {
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            if (intent.resolveActivity(activity.packageManager) != null) {
                activity.startActivity(intent)
            } else {
                DialogUtil.showDialog(
                    activity,
                    activity.getString(R.string.error),
                    activity.getString(R.string.error_cant_show_doc)
                )
            }
        }
    }

    // Shows or hides the whole signature group together; the button observer below can then change
    // only the button, and whichever value arrives last decides it.
    viewModel.acknowledgementGroupVisibility.observe(this@observeBaseNotificationViewModel) { visible ->
        if (visible != null) {
            signatureTv.isVisible = visible
            label.isVisible = visible
            name.isVisible = visible
            acknoledgementBtn.isVisible = visible
        }
    }

    viewModel.acknowledgementButtonVisibility.observe(this@observeBaseNotificationViewModel) { visible ->
        if (visible != null) {
            acknoledgementBtn.isVisible = visible
        }
    }

    viewModel.signatureFieldEnabled.observe(this@observeBaseNotificationViewModel) { enabled ->
        if (enabled != null) {
            name.isEnabled = enabled
        }
    }

    // The pair's second value is shown as is when present; otherwise the first value is formatted
    // into the acknowledge string, and if both are null the text stays unchanged.
    viewModel.signatureDate.observe(this@observeBaseNotificationViewModel) { signatureDate ->
        if (signatureDate != null) {
            if (signatureDate.second != null) {
                signatureTv.text = signatureDate.second
            } else {
                if (signatureDate.first != null) {
                    signatureTv.text = activity.getString(R.string.acknowledge, signatureDate.first)
                }
            }
        }
    }

    viewModel.signature.observe(this@observeBaseNotificationViewModel) { signature ->
        if (signature != null) {
            name.updateText(signature)
        }
    }

    // Each emitted error opens a new cancelable dialog that the OK button dismisses.
    viewModel.errorEvent.observe(this@observeBaseNotificationViewModel) { error ->
        val builder = AlertDialog.Builder(activity)
        builder.setMessage(error)
            .setCancelable(true)
            .setPositiveButton(R.string.ok) { dialogInterface, _ -> dialogInterface.dismiss() }
            .show()
    }
}

/**
 * asShortText uses the JVM default locale, so after wrapIntoPrefLanguage(1) Spanish month
 * abbreviations appear, for example "<month> 5".
 */
fun DateTime.shortFormat(): String {
    return "${monthOfYear().asShortText} ${dayOfMonth().get()}"
}

fun DateTime.fullFormat(): String {
    return "${monthOfYear().asShortText} ${dayOfMonth().get()}, ${year().get()}"
}

fun DateTime.fullFormatWithDay(): String {
    return "${dayOfWeek().asShortText} ${fullFormat()}"
}

/**
 * Reads the color at index 0 of the TypedArray, which gives 0 when the attribute has no color;
 * recycle returns the pooled array and must come after reading.
 */
fun Context.resolveColorAttribute(attributeId: Int): Int {
    val typedResult = TypedValue()
    val a = obtainStyledAttributes(typedResult.data, intArrayOf(attributeId))
    val color = a.getColor(0, 0)
    a.recycle()
    return color
}

/**
 * With isOutsideTouchable set, touches outside the window reach the interceptor as ACTION_OUTSIDE;
 * returning true consumes that touch after dismissing, and other touches pass through.
 */
fun Context.createPopupWindow(width: Int, height: Int): PopupWindow {
    val popupWindow = PopupWindow(this)
    popupWindow.setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.bg_popup_window))
    popupWindow.width = width
    popupWindow.height = height
    popupWindow.isTouchable = true
    popupWindow.isOutsideTouchable = true
    popupWindow.setTouchInterceptor { _, event ->
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            popupWindow.dismiss()
            return@setTouchInterceptor true
        }
        return@setTouchInterceptor false
    }
    return popupWindow
}

/**
 * densityDpi divided by 160 equals the density factor, and the float result is kept without
 * truncation: 10f at 420 dpi gives 26.25.
 */
inline fun Float.dpToPx(context: Context): Float {
    return this * (context.resources.displayMetrics.densityDpi.toFloat() / 160)
}

/**
 * The lock glyph comes from an icon font at 16 dp, fully opaque and blue, and goes in the
 * right-hand slot only when the spinner is disabled; the other slots are always cleared.
 */
fun TextView.setIconBlock(isSpinnerEnabled: Boolean) {
    val iconDrawable = (FontIconDrawable(
        context,
        context.getString(R.string.ic_lock),
        ResourcesCompat.getFont(context, R.font.font_family_awesome)
    ))
        .sizeDp(16).alpha(255).colorRes(R.color.blue_demographics)
    setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        if (isSpinnerEnabled) null else iconDrawable,
        null
    )
}

/**
 * The receiver is the pattern, and the current moment is formatted with it in the default locale;
 * an invalid pattern throws IllegalArgumentException.
 */
fun String.toDate(): String {
    val sdf = SimpleDateFormat(this)
    return sdf.format(Date())
}

/**
 * Each pattern is tried in turn and the first successful parse returns true; ParseException from a
 * failed pattern is swallowed. Parsing is lenient and reads only as much text as the pattern
 * needs.
 */
fun String.validateFormat(): Boolean {
    val dateFormats = arrayOf("yyyy-MM-dd", "dd-MMM-yyyy", "MM/dd/yyyy", "dd/MM/yyyy")

    for (format in dateFormats) {
        try {
            if (SimpleDateFormat(format, Locale.US).parse(this) != null) return true
        } catch (ignored: Exception) {
        }
    }
    return false
}

/**
 * Converts "dd-MMM-yyyy" text, with month names in the default locale, to "MM/dd/yyyy"; with
 * English month names, "05-Jan-<year>" becomes "01/05/<year>". A mismatch throws ParseException to
 * the caller.
 */
fun String.formatPending(): String {
    val originalFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault())
    val targetFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    val date: Date = originalFormat.parse(this)
    return targetFormat.format(date)
}

fun DateTime.toFormat(format: String): String {
    return toString(format)
}

/**
 * Parses with the given Joda pattern and always returns "MM/dd/yyyy" text; text that does not
 * match throws IllegalArgumentException.
 */
fun String.toDateTime(format: String): String {
    val formatter: DateTimeFormatter = DateTimeFormat.forPattern(format)
    return formatter.parseDateTime(this).toFormat("MM/dd/yyyy")
}

// Inserts the slashes of MM/dd/yyyy while digits are typed and reports a complete valid date
fun LockedSmartFocusEditText.formatDate(callback: (String) -> Unit) {
    // Both watchers share this state through the closure. The first watcher is registered first,
    // so it records the text before each change. isUpdating stops the setText below from
    // reformatting its own output.
    var isUpdating = false
    var lastInput = ""
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            lastInput = s.toString()
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {}
    })

    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            // Trace: from "12", typing 3 gives digits "123" and text "12/3"; typing 4 gives
            // "12/34/"; typing 5 gives "12/34/5". With more than eight digits the text is left as
            // typed.
            if (!isUpdating) {
                val current = s.toString()
                val input = current.replace("\\D".toRegex(), "")

                if (input.length <= 8) {
                    isUpdating = true
                    // Deleting characters: leave the text as the user edited it
                    if (input.length <= lastInput.replace(
                            "\\D".toRegex(),
                            ""
                        ).length
                    ) {
                        lastInput = current
                        isUpdating = false
                        return
                    }

                    // After two digits a slash is added; the second slash follows below once four
                    // digits exist, with the first five characters "NN/NN" kept.
                    var formatted = if (input.length >= 2) {
                        val day = input.substring(0, 2)
                        val rest = input.substring(2)
                        "$day/$rest"
                    } else {
                        input
                    }

                    if (input.length >= 4) {
                        val month = formatted.substring(0, 5) // Mantiene el primer /
                        val rest = input.substring(4)
                        formatted = "$month/$rest"
                    }

                    // This setText calls afterTextChanged again, but isUpdating is true so that
                    // call does nothing; the cursor is then moved to the end.
                    setText(formatted)
                    setSelection(formatted.length)
                    isUpdating = false
                }
                // Eight digits means a full date, checked with the strict parser: a valid date
                // clears the error and is passed to the callback, and an impossible date such as
                // 02/30 shows the error.
                if (input.length == 8) {
                    if (text.toString().toDateTime() != null) {
                        error = null
                        callback(text.toString())
                    } else {
                        error = context.getString(R.string.invalid_date_format)
                    }
                }
            }
        }
    })
}

/**
 * Parsing is not lenient, so month 13 or February 30 give null instead of rolling over; the date
 * becomes a DateTime at local midnight in the default zone.
 */
fun String.toDateTime(): DateTime? {
    return try {
        val sdf = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault()).apply {
            isLenient = false
        }
        val date = sdf.parse(this)
        LocalDateTime(date).toDateTime()
    } catch (e: Exception) {
        null
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached; nothing is
 * hidden when no view is focused.
 */
fun Fragment.hiddenBoard() {
    val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    val currentFocusView = requireActivity().currentFocus
    if (currentFocusView != null) {
        imm.hideSoftInputFromWindow(currentFocusView.windowToken, 0)
    }
}

/**
 * Inflates without a parent, so the root's layout params are ignored; returns the same tabText
 * view whose text was just set.
 */
fun Context.getTextTab(title: String): TextView {
    val view = LayoutInflater.from(this).inflate(R.layout.tab_item, null)
    val tabTextView = view.findViewById<TextView>(R.id.tabText)
    tabTextView.text = title
    return view.findViewById<View>(R.id.tabText) as TextView
}
