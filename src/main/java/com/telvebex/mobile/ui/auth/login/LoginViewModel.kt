/*
 * Runs the login screen's version check and its multi-step sign-in. The sign-in is one RxJava
 * chain: version gate, authentication, saving credentials, refreshing coaching icons on disk,
 * choosing a company, caching its info, coaching settings, user info and menu, and finally
 * fetching policy settings. The chain's success does not post Success directly. It hands off to
 * sendFirebaseToken, which posts the final LoginState once the push token upload finishes. The
 * fields userName, validationToken and newVersion are written during login and read by
 * sendFirebaseToken, so login has to run first. Every subscription is added to the base class
 * disposable.
 */
package com.telvebex.mobile.ui.auth.login

import android.os.Build
import androidx.lifecycle.LiveData
import com.google.firebase.messaging.FirebaseMessaging
import com.telvebex.mobile.App
import com.telvebex.mobile.DeprecatedVersionException
import com.telvebex.mobile.QuestionRequiredException
import com.telvebex.mobile.SendingFirebaseTokenException
import com.telvebex.mobile.VersionComparator
import com.telvebex.mobile.api.parseIntoError
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.di.modules.EventLogger
import com.telvebex.mobile.model.CoachingIcon
import com.telvebex.mobile.model.PolicySettings
import com.telvebex.mobile.model.Version
import com.telvebex.mobile.model.body.PushTokenBody
import com.telvebex.mobile.repository.login.LoginRepository
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.zipWith
import java.io.File
import java.io.FileOutputStream
import javax.inject.Inject
import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    private val repository: LoginRepository,
    private val personalInfoRepository: PersonalInfoRepository,
    private val preferences: PreferencesRepository,
    private val eventLogger: EventLogger
) : BaseViewModel() {

    /**
     * Mutable source for loginState; only this class posts to it, and the UI sees the read-only
     * LiveData below.
     */
    private val _loginState: SingleLiveEvent<LoginState> = SingleLiveEvent()
    val loginState: LiveData<LoginState> get() = _loginState

    /**
     * Mutable source for versionState, filled only by checkVersion.
     */
    private val _versionState: SingleLiveEvent<VersionState> = SingleLiveEvent()
    val versionState: LiveData<VersionState> get() = _versionState

    /**
     * compare is treated as returning a negative number when its first argument ranks below its
     * second; every version and icon check here relies on that.
     */
    private val versionComparator = VersionComparator()
    private var forcePrivacyPolicy = false
    var dialogAlreadyShowed = false // если диалог о новой версии активнен или уже был показан

    /**
     * Set only when the server's latest version ranks above the running one without falling below
     * the minimum supported one; handed to the UI in LoginState.Success.
     */
    private var newVersion: Version? = null
    /**
     * Kept so sendFirebaseToken can attach the user name to its error state; null until login is
     * called.
     */
    private var userName: String? = null
    /**
     * Copied from the authentication result and sent with the push token; an empty string is sent
     * when it is null.
     */
    private var validationToken: String? = null

    /**
     * Outcomes of checkVersion. Errors there go to the base throwable, so Error is not posted by
     * the code here.
     */
    sealed class VersionState {
        object Loading : VersionState()
        object VersionIsUpToDate : VersionState()
        data class VersionIsDeprecated(val newVersionName: String) : VersionState()
        data class Error(val e: Throwable) : VersionState()
    }

    sealed class LoginState {
        object Loading : LoginState()
        data class Error(val username: String, val e: Throwable) : LoginState()
        data class QuestionRequiredError(val questionRequiredException: QuestionRequiredException) :
            LoginState()

        data class DeprecatedVersionError(val newVersionName: String) : LoginState()
        data class Success(val newVersion: Version?, val needToAcceptPrivacyPolicy: Boolean) :
            LoginState()

        data class ConfirmationRequiredError(val token: String, val username: String) : LoginState()
        /**
         * Built from HTTP 400 error codes 32, 33 and 34; validationType carries that raw code.
         */
        data class NeedToAddVerificationWay(
            val token: String,
            val phoneNumber: String?,
            val validationType: Int,
            val canUseAuthAppCode: Boolean,
            val canRemindLater: Boolean?,
            val canNeverRemind: Boolean?,
        ) : LoginState()
    }

    /**
     * Thin pass-throughs to stored preferences so the screen can prefill the form.
     */
    fun getSaveCredentialValue() = preferences.getSaveCredentialValue()

    fun getUserName() = preferences.getUserName()

    fun getUserPassword() = preferences.getUserPassword()

    /**
     * Posts Loading on subscribe, then compares the running version with the server's latest. For
     * example, if the comparator ranks the current version below the server's latest,
     * VersionIsDeprecated carries the server's name. Equal or higher versions give
     * VersionIsUpToDate.
     */
    fun checkVersion(currentAppVersionName: String) {
        repository.getLatestVersion()
            .applySchedulers()
            .doOnSubscribe { _versionState.value = VersionState.Loading }.subscribe({ version ->
                if (versionComparator.compare(currentAppVersionName, version.latestVersion) < 0) {
                    _versionState.value = VersionState.VersionIsDeprecated(version.latestVersion)
                } else {
                    _versionState.value = VersionState.VersionIsUpToDate
                }
            }, { e ->
                Log.e(e)
                // Failures are reported through the base class throwable, not through
                // VersionState.Error.
                throwable.value = e
            })
            .addTo(disposable)
    }

    /**
     * Starts the full sign-in. The optional token is passed straight to repository.logIn, and the
     * outcome arrives on loginState.
     */
    fun login(
        currentAppVersionName: String,
        userName: String,
        password: String,
        needSaveCredential: Boolean,
        dir: File,
        token: String? = null
    ) {
        this.userName = userName
        // A failed version lookup is replaced by a Version built only from the current name, so an
        // unreachable version endpoint does not block login.
        repository.getLatestVersion().onErrorReturn {
            Version(
                currentAppVersionName,
                currentAppVersionName
            )
        }.map { versionFromServer ->
            if (versionComparator.compare(
                    currentAppVersionName,
                    versionFromServer.latestVersion
                ) < 0
            ) {
                // This runs only when a newer version exists. Falling below the minimum supported
                // version throws, which skips every later step and is mapped to
                // DeprecatedVersionError in onError. For example, with current below min and
                // latest, login stops. With current at or above min but below latest, login
                // continues and newVersion is remembered.
                if (versionComparator.compare(
                        currentAppVersionName,
                        versionFromServer.minSupportedVersion
                    ) < 0
                ) {
                    throw DeprecatedVersionException(versionFromServer.latestVersion)
                }
                newVersion = versionFromServer
            }
            versionFromServer
        }
            .flatMap {
                repository.logIn(userName, password, token)
            }
            .flatMap { authentication ->
                validationToken = authentication.validationToken
                // Credentials and auth data are stored as soon as logIn succeeds, so they stay
                // saved even if a later step of the chain fails.
                preferences.apply {
                    saveUserName(userName)
                    saveUserPassword(password)
                    saveCredentialValue(needSaveCredential)
                    setCredentialsSaved(needSaveCredential)
                    saveAuthData(authentication)
                }
                repository.getCoachingIconVersion()
            }
            .flatMap { iconVersion ->
                if (preferences.getCoachingIconVersion() != null) {
                    if (versionComparator.compare(
                            preferences.getCoachingIconVersion(),
                            iconVersion.version
                        ) < 0
                    ) {
                        repository.getCoachingIcons()
                            .zipWith(Single.just(iconVersion)) { coachingIcons, version ->
                                Pair(
                                    coachingIcons,
                                    version
                                )
                            }
                    } else {
                        Single.just(listOf<CoachingIcon>())
                            .zipWith(Single.just(iconVersion)) { coachingIcons, version ->
                                Pair(
                                    coachingIcons,
                                    version
                                )
                            }
                    }
                } else {
                    repository.getCoachingIcons()
                        .zipWith(Single.just(iconVersion)) { coachingIcons, version ->
                            Pair(
                                coachingIcons,
                                version
                            )
                        }
                }
            }
            .flatMap {
                // One download per icon, each mapped to its raw bytes and the cssClassName used as
                // the file name.
                val requests = arrayListOf<Single<Pair<ByteArray, String>>>()
                it.first.forEach { icon ->
                    requests.add(repository.downloadIcon(icon.fileName)
                        .map { Pair(it.bytes(), icon.cssClassName) })
                }
                // With no icons, the zip of download requests is skipped, and an empty list paired
                // with the icon version goes on instead.
                if (requests.isEmpty()) {
                    Single.just(listOf<Pair<ByteArray, String>>()).zipWith(Single.just(it.second))
                } else {
                    // Single.zip waits for every download and fails the chain if any one fails.
                    // The results arrive as an untyped array, so each element is cast back to a
                    // pair.
                    Single.zip(requests) { it.map { it as Pair<ByteArray, String> } }
                        .zipWith(Single.just(it.second))
                }
            }
            .doOnSuccess {
                // The icons folder is wiped and rewritten only when new icons were downloaded.
                // With an empty list, the files already on disk stay.
                if (it.first.isNotEmpty()) {
                    val iconsDir = File(dir, "icons")
                    iconsDir.mkdirs()
                    iconsDir.listFiles()?.forEach {
                        it.delete()
                    }
                    val iconsDirPath = iconsDir.canonicalPath + File.separator
                    it.first.forEach {
                        val icon = File(iconsDir, "${it.second}.png")
                        // A name that resolves outside the icons folder, such as one containing
                        // "..", is skipped without writing a file.
                        if (!icon.canonicalPath.startsWith(iconsDirPath)) return@forEach
                        icon.createNewFile()
                        FileOutputStream(icon).use { it1 ->
                            it1.write(it.first)
                        }
                    }
                }
            }
            .flatMap {
                // The icon version is saved after the files are written, and it is saved even when
                // nothing was downloaded.
                preferences.saveCoachingIconVersion(it.second.version)
                repository.getCompanies()
            }
            .flatMap { companies ->
                val oldSelectedCompany = preferences.getSelectedCompany()?.company
                preferences.saveCompanies(companies)
                preferences.run {
                    val selectedCompany =
                        if (oldSelectedCompany != null && companies.any { c -> c.company == oldSelectedCompany }) {
                            oldSelectedCompany
                        } else {
                            getDefaultCompany()
                        }
                    repository.getCompanyInfo(selectedCompany)
                }
            }
            .flatMap {
                // The company info becomes the selected company. A null company id throws here,
                // ending the chain with a generic LoginState.Error.
                preferences.saveSelectedCompany(it)
                repository.getCompanyCoachingSettings(it.company!!)
            }
            .flatMap {
                preferences.saveCompanyCoachingSettings(it)
                // Reads back the company saved in the step above.
                val company = preferences.getSelectedCompany()?.company!!
                // User info and menu are requested together, and both must succeed before they are
                // stored.
                Single.zip(
                    repository.getCurrentUserInfo(company),
                    personalInfoRepository.getMenu(company)
                ) { userInfo, menu -> Pair(userInfo, menu) }
            }
            .doOnSuccess {
                preferences.updateUserInfo(it.first)
                preferences.saveMenu(it.second)
            }
            .flatMap {
                // The policy settings are the value the subscriber finally receives.
                repository.getPolicySettings(preferences.getSelectedCompany()?.company!!)
            }
            .applySchedulers()
            .subscribe(object : SingleObserver<PolicySettings> {
                // A successful chain does not post Success yet. The push token is sent first,
                // carrying the policy's privacy flag.
                override fun onSuccess(policy: PolicySettings) {
                    forcePrivacyPolicy = policy.forceUserPrivacyPolicy
                    sendFirebaseToken(
                        App.getDeviceId(App.context),
                        Build.VERSION.RELEASE,
                        validationToken ?: "",
                        policy.forceUserPrivacyPolicy
                    )
                }

                // Loading is posted on subscription, before any request completes.
                override fun onSubscribe(d: Disposable) {
                    d.addTo(disposable)
                    _loginState.value = LoginState.Loading
                }

                // A version too old to support maps straight to DeprecatedVersionError. Only an
                // HTTP 400 with a parsable error body and a known code gets a dedicated state.
                // Anything else, including an unparsable body or an unknown code, falls through to
                // the generic Error.
                override fun onError(e: Throwable) {
                    if (e is DeprecatedVersionException) {
                        _loginState.value = LoginState.DeprecatedVersionError(e.versionName)
                    } else {
                        Log.e(e)
                        if (e is HttpException && e.code() == 400) {
                            e.parseIntoError()?.let { error ->
                                if (error.code == 27 && error.questions != null && error.token != null) {
                                    _loginState.value = LoginState.QuestionRequiredError(
                                        QuestionRequiredException(
                                            e, userName, password, error.questions, error.token
                                        )
                                    )
                                    return
                                } else if (error.code == 29) {
                                    _loginState.value =
                                        LoginState.ConfirmationRequiredError(
                                            error.token ?: "",
                                            userName
                                        )
                                    return
                                } else if (error.code == 32 || error.code == 33 || error.code == 34) {
                                    _loginState.value =
                                        LoginState.NeedToAddVerificationWay(
                                            error.token ?: "",
                                            error.phoneNumber,
                                            error.code,
                                            (error.code == 32 && (error.verificationMethods?.contains(
                                                "AuthApp"
                                            ) == true)),
                                            error.canRemindLater,
                                            error.canNeverRemind
                                        )
                                    return
                                }
                            }
                        }
                        _loginState.value = LoginState.Error(userName, e)
                    }
                }
            })
    }

    /**
     * Fetches the current Firebase push token asynchronously. If it is null, or no refresh token
     * is stored, the method returns without posting any LoginState. Otherwise it uploads the
     * token, saves it locally only after the server accepts it, and then posts Success or Error.
     */
    fun sendFirebaseToken(deviceId: String, os_version: String, verificationToken: String, forceUserPrivacyPolicy: Boolean) {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            val token = it.result
            if (token == null) return@addOnCompleteListener
            Log.d("new token received: $token")
            Log.logFirebaseEvent(
                "token received on login: $token",
                App.context.filesDir.path
            )
            // The upload needs the stored refresh token; without one, nothing is sent.
            preferences.getRefreshToken()?.let { refreshToken ->
                Log.logFirebaseEvent(
                    "sending FirebaseToken to server: token = $token",
                    App.context.filesDir.path
                )
                repository.sendFirebaseTokenV2(
                    PushTokenBody(
                        refresh_token = refreshToken,
                        push_token = token,
                        device_id = deviceId,
                        os_version = os_version,
                        validationToken = verificationToken,
                    )
                )
                    .doOnSuccess {
                        Log.logFirebaseEvent(
                            "saving firebase token $token locally",
                            App.context.filesDir.path
                        )
                        preferences.setPushToken(token)
                    }
                    .applySchedulers()
                    .subscribe({
                        Log.w("sent the token successfully")
                        eventLogger.logFirebaseEvent(
                            "send_push_token_success",
                            token,
                            preferences.getUserName()
                        )
                        Log.logFirebaseEvent(
                            "sent token $token to server successfully",
                            App.context.filesDir.path
                        )
                        // The final success of login combines newVersion from the version gate
                        // with the policy flag passed in.
                        _loginState.value = LoginState.Success(newVersion, forceUserPrivacyPolicy)
                    }, { e ->
                        val exception = SendingFirebaseTokenException(
                            "failed to send token = $token to server, deviceId = $deviceId",
                            e
                        )
                        eventLogger.logFirebaseEvent(
                            "send_push_token_fail",
                            token,
                            preferences.getUserName(),
                            exception
                        )

                        Log.logFirebaseError(
                            "sending $token to server failed",
                            App.context.filesDir.path,
                            exception
                        )
                        _loginState.value =
                            LoginState.Error(
                                userName ?: "",
                                e
                            )
                        _loginState.value =
                            LoginState.Error(
                                userName ?: "",
                                e
                            )
                    })
                    .addTo(disposable)
            }
        }
    }

    /**
     * Stores a version the user chose to skip; needToSkipVersion below matches it by exact string
     * equality.
     */
    fun onSkipVersion(latestVersion: String) = preferences.setVersionToSkip(latestVersion)

    fun onShowNewVersionDialog() {
        // The flag is set once and not cleared by any code here.
        dialogAlreadyShowed = true
    }

    fun needToSkipVersion(latestVersion: String) =
        preferences.getVersionToSkip() == latestVersion

    fun areCredentialsSaved() = preferences.areCredentialsSaved()

    /**
     * Counts as saved only when both the name and the password are non-empty.
     */
    fun areNameAndPasswordSaved() =
        !preferences.getUserName().isNullOrEmpty() && !preferences.getUserPassword()
            .isNullOrEmpty()
}
