/*
 * Backs a profile screen by reading the cached user, company and language from the preferences
 * repository, calling the settings, personal-info and image repositories, and publishing each
 * outcome as LiveData. Most network work runs as RxJava chains. Each chain adds its subscription
 * to the base class's disposable container and writes results back into preferences inside flatMap
 * or doOnSuccess steps. It then sets a Loading-style state in onSubscribe before the final Success
 * or Failure. Log-out instead runs as a coroutine on viewModelScope. The contacts response also
 * feeds two derived flags that decide which authenticator button is shown.
 */
package com.telvebex.mobile.ui.my_info

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.telvebex.mobile.Language
import com.telvebex.mobile.applySchedulers
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.ContactsResponse
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.body.ImageInfo
import com.telvebex.mobile.model.body.RefreshTokenBody
import com.telvebex.mobile.repository.image_user.ImageUserRepository
import com.telvebex.mobile.repository.personal_info.PersonalInfoRepository
import com.telvebex.mobile.repository.prefs.PreferencesRepository
import com.telvebex.mobile.repository.settings.SettingsRepository
import com.telvebex.mobile.ui.base.BaseViewModel
import com.telvebex.mobile.util.Log
import com.telvebex.mobile.util.SingleLiveEvent
import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class MyInfoViewModel @Inject constructor(
    private val imageUserRepository: ImageUserRepository,
    private val personalInfoRepository: PersonalInfoRepository,
    private val settingsRepository: SettingsRepository,
    private val preferences: PreferencesRepository
) : BaseViewModel() {

    /**
     * Stays null until fetchCompanies succeeds, after which it holds the same list that was cached
     * in preferences.
     */
    private val _companies = MutableLiveData<List<Company?>?>()
    val companies: LiveData<List<Company?>?> get() = _companies

    private val _userImageState = MutableLiveData<UserImageState?>()
    val userImageState: LiveData<UserImageState?> get() = _userImageState

    private val _languageState = SingleLiveEvent<LanguageState>()
    val languageState: LiveData<LanguageState> get() = _languageState

    private val _companyInfoState = SingleLiveEvent<CompanyInfoState>()
    val companyInfoState: LiveData<CompanyInfoState> get() = _companyInfoState

    private val _logOutState = MutableLiveData<LogOutState>()
    val logOutState: LiveData<LogOutState> get() = _logOutState

    private val _isContactsLoading = MutableLiveData<Boolean>()
    /**
     * Only fetchContacts toggles this, setting it true on subscribe and false after the request
     * terminates either way.
     */
    val isContactsLoading: LiveData<Boolean> = _isContactsLoading

    private val _navigateToChangePhone = SingleLiveEvent<String>()
    val navigateToChangePhone: LiveData<String> = _navigateToChangePhone

    private val _navigateToChangeEmail = SingleLiveEvent<String>()
    val navigateToChangeEmail: LiveData<String> = _navigateToChangeEmail

    init {
        fetchContacts()
    }

    sealed class CompanyInfoState {
        object Updated : CompanyInfoState()
        object Loading : CompanyInfoState()
        data class Failure(val e: Throwable) : CompanyInfoState()
    }

    sealed class UserImageState {
        /**
         * needUpdate is always true after an upload or a cancel; from fetchImageUserInfo it is
         * true only when the server's lastChange differs from the cached one.
         */
        data class Success(val needUpdate: Boolean, val pendingApprovalId: String?) :
            UserImageState()

        object Uploading : UserImageState()
        object CancellingRequest : UserImageState()
        data class Failure(val e: Throwable) : UserImageState()
    }

    sealed class LanguageState {
        data class Changed(@Language val lang: Int) : LanguageState()
        object Loading : LanguageState()
        data class Failure(val e: Throwable) : LanguageState()
    }

    sealed class LogOutState {
        data object Success : LogOutState()
        data object Loading : LogOutState()
        data class Failure(val e: Throwable) : LogOutState()
    }

    /**
     * Returns an empty string rather than null when UserInfo.getUserImagePath yields null, for
     * example with no selected company or no employee guid.
     */
    fun getUserImagePath(): String {
        val companyCodeName = preferences.getSelectedCompany()?.company
        val employeeGuid = preferences.getUserInfo()?.employeeGuid

        return UserInfo.getUserImagePath(companyCodeName, employeeGuid) ?: ""
    }

    val savedUserInfo: UserInfo? get() = preferences.getUserInfo()
    fun getUserFullName(): String = preferences.getUserInfo()?.fullName ?: ""
    /**
     * JvmName keeps this getter from colliding on the JVM with getUserFullName, which would
     * otherwise share the generated name; selectedCompany below uses the same approach.
     */
    val userFullName: String @JvmName("userFullName") get() = getUserFullName()
    fun getSelectedCompany(): Company? = preferences.getSelectedCompany()
    val selectedCompany: Company? @JvmName("selectedCompany") get() = getSelectedCompany()
    val savedCompanies: List<Company>? get() = preferences.getCompanies()

    val language: Int get() = preferences.getLanguage()

    /**
     * The language is saved inside fromAction, so it is written only on subscription, and it stays
     * saved even if the menu request that follows fails and the state becomes Failure.
     */
    fun setLanguage(@Language lang: Int) {
        // The two !! operands are evaluated while the chain is built, so a missing selected
        // company or company code throws at call time instead of reaching onError.
        Completable.fromAction { preferences.setLanguage(lang) }
            // reload the menu after the language change
            .andThen(
                personalInfoRepository.getMenu(
                    preferences.getSelectedCompany()!!.company!!
                )
            )
            .doOnSuccess { menu ->
                preferences.saveMenu(menu)
            }
            .ignoreElement()
            .applySchedulers()
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    d.addTo(disposable)
                    _languageState.value = LanguageState.Loading
                }

                override fun onComplete() {
                    _languageState.value = LanguageState.Changed(lang)
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _languageState.value = LanguageState.Failure(e)
                }

            })
    }

    /**
     * True only when user info, its employee guid and cached image info for that guid all exist
     * and the cached pendingApprovalId is not null.
     */
    fun isUserImagePendingApproval(): Boolean {
        return preferences.getUserInfo()?.employeeGuid?.let {
            preferences.getUserImageInfo(it)
        }?.pendingApprovalId != null
    }

    /**
     * Uses the base class's shared isLoading and throwable instead of a dedicated state; on
     * success the list is cached before it is published.
     */
    fun fetchCompanies() {
        settingsRepository.getCompanies()
            .applySchedulers()
            .subscribe(object : SingleObserver<List<Company>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    isLoading.value = true
                }

                override fun onSuccess(t: List<Company>) {
                    preferences.saveCompanies(t)
                    _companies.value = t
                    isLoading.value = false
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    throwable.value = e
                    isLoading.value = false
                }
            })
    }

    /**
     * Builds two deferred chains: one fetches and saves the menu, and the other saves company
     * info, then coaching settings, then updates the current user, each request starting after the
     * previous save.
     */
    fun fetchCompanyInfo(company: String) {
        val menuClb =
            personalInfoRepository.getMenu(company)
                .flatMapCompletable {
                    Completable.fromAction { preferences.saveMenu(it) }
                }
        val selectedCompanyClb =
            settingsRepository.getCompanyInfo(company)
                .flatMap {
                    preferences.saveSelectedCompany(it)
                    settingsRepository.getCompanyCoachingSettings(company)
                }
                .flatMap {
                    preferences.saveCompanyCoachingSettings(it)
                    settingsRepository.getCurrentUser(company)
                }
                .flatMapCompletable {
                    Completable.fromAction {
                        preferences.updateUserInfo(it)
                    }
                }

        // concatArray subscribes to the company chain only after the menu chain completes, so a
        // menu failure skips the company requests; anything already saved stays in preferences.
        Completable.concatArray(menuClb, selectedCompanyClb)
            .applySchedulers()
            .subscribe(object : CompletableObserver {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    _companyInfoState.value = CompanyInfoState.Loading
                }

                override fun onComplete() {
                    _companyInfoState.value = CompanyInfoState.Updated
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _companyInfoState.value = CompanyInfoState.Failure(e)
                }
            })
    }

    fun loadImage(
        company: String = preferences.getSelectedCompany()?.company ?: "",
        id: String = preferences.getUserInfo()?.employeeGuid ?: "",
        content: ByteArray,
        name: String
    ) {
        val file = MultipartBody.Part.createFormData(
            "file",
            name,
            content.toRequestBody("image/*".toMediaTypeOrNull())
        )

        // After uploading, image info is fetched again so the cached entry and the published
        // pendingApprovalId come from the server's current record.
        imageUserRepository.loadImage(company, id, file)
            .flatMap { imageUserRepository.getImageInfo(company, id) }
            .doOnSuccess {
                preferences.saveUserImageInfo(id, it)
            }
            .applySchedulers()
            .subscribe(object : SingleObserver<ImageInfo> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    _userImageState.value = UserImageState.Uploading
                }

                override fun onSuccess(t: ImageInfo) {
                    _userImageState.value = UserImageState.Success(true, t.pendingApprovalId)
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _userImageState.value = UserImageState.Failure(e)
                }
            })
    }

    /**
     * Publishes no loading state, so the previous image state stays visible until this request
     * finishes.
     */
    fun fetchImageUserInfo(
        company: String = preferences.getSelectedCompany()?.company ?: "",
        id: String = preferences.getUserInfo()?.employeeGuid ?: ""
    ) {
        imageUserRepository.getImageInfo(company, id)
            .map { it.let {
                // This runs before doOnSuccess saves the new info, so the comparison is against
                // the old cache; with nothing cached, the flag is true whenever the server's
                // lastChange is not null.
                val ifChanged = preferences.getUserImageInfo(id)?.lastChange != it.lastChange
                ifChanged to it
            } }
            .doOnSuccess { pair ->
                preferences.saveUserImageInfo(id, pair.second)
            }
            .applySchedulers()
            .subscribe(object : SingleObserver<Pair<Boolean, ImageInfo>> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                }

                override fun onSuccess(t: Pair<Boolean, ImageInfo>) {
                    _userImageState.value = UserImageState.Success(t.first, t.second.pendingApprovalId)
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _userImageState.value = UserImageState.Failure(e)
                }
            })
    }

    /**
     * The pendingApprovalId default is read from the current state only when it is Success, and is
     * otherwise an empty string; the company default throws when no company is selected.
     */
    fun cancelPendingApprovalImage(
        company: String = preferences.getSelectedCompany()!!.company!!,
        pendingApprovalId: String = (userImageState.value as? UserImageState.Success)
            ?.pendingApprovalId ?: ""
    ) {
        // A null employeeGuid is only dereferenced inside flatMap and doOnSuccess, where the
        // resulting exception is delivered to onError as Failure.
        val id = preferences.getUserInfo()!!.employeeGuid
        imageUserRepository.cancelNewImageRequests(company, pendingApprovalId)
            .flatMap { imageUserRepository.getImageInfo(company, id!!) }
            .doOnSuccess {
                preferences.saveUserImageInfo(id!!, it)
            }
            .applySchedulers()
            .subscribe(object : SingleObserver<ImageInfo> {
                override fun onSubscribe(d: Disposable) {
                    disposable.add(d)
                    _userImageState.value = UserImageState.CancellingRequest
                }

                override fun onSuccess(t: ImageInfo) {
                    _userImageState.value = UserImageState.Success(
                        true,
                        t.pendingApprovalId
                    )
                }

                override fun onError(e: Throwable) {
                    Log.e(e)
                    _userImageState.value = UserImageState.Failure(e)
                }
            })
    }

    /**
     * Sends an empty refresh token when none is stored; user data is cleared only when the call
     * returns no exception, so a failed log-out keeps the session data.
     */
    fun logOut() {
        viewModelScope.launch {
            _logOutState.value = LogOutState.Loading
            val result = settingsRepository.logOut(
                RefreshTokenBody(
                    preferences.getRefreshToken().orEmpty()
                )
            )

            result.exceptionOrNull().let {
                if (it == null) {
                    preferences.removeUserData()
                    setNewFeatureModalShown()
                    _logOutState.value = LogOutState.Success
                } else {
                    _logOutState.value = LogOutState.Failure(it)
                }
            }
        }
    }

    /**
     * Writes false to the new-feature-modal flag; logOut calls it right after removing user data.
     */
    fun setNewFeatureModalShown() {
        preferences.setNewFeatureModalShown(false)
    }

    /**
     * The company !! is evaluated before subscribing, so without a selected company this throws
     * immediately; errors from the request itself go to the shared throwable.
     */
    fun fetchContacts() {
        disposable.add(
            settingsRepository.getContacts(preferences.getSelectedCompany()?.company!!)
                .applySchedulers()
                .doOnSubscribe {
                    _isContactsLoading.value = true
                    isLoading.value = true
                }.doAfterTerminate {
                    _isContactsLoading.value = false
                    isLoading.value = false
                }
                .subscribe({
                    _contacts.value = it
                }, {
                    throwable.value = it
                })
        )
    }

    private val _contacts = MutableLiveData<ContactsResponse>()
    val contacts: LiveData<ContactsResponse> = _contacts

    fun onChangePhoneClicked() {
        // Emits an empty string when contacts have not loaded or carry no mobile phone; the email
        // handler below follows the same rule.
        _navigateToChangePhone.value = contacts.value?.mobilePhone.orEmpty()
    }

    fun onChangeEmailClicked() {
        _navigateToChangeEmail.value = contacts.value?.email.orEmpty()
    }

    /**
     * The reset button is shown only when an authenticator app is both registered and enabled.
     */
    val isResetAuthButtonVisible: LiveData<Boolean> = contacts.map { contacts ->
        contacts.isAuthenticatorAppRegistered && contacts.isAuthAppEnabled
    }

    /**
     * The set button is shown when the app is enabled but the reset button is hidden. With enabled
     * true and registered false, reset is false and set is true; once registered becomes true, set
     * turns false.
     */
    val isSetAuthButtonVisible =
        MediatorLiveData<Boolean>().apply {
            // If the mapped reset value has not been computed yet it reads as null, so this yields
            // false until the second source fires and recomputes.
            addSource(contacts) { contacts ->
                value = contacts.isAuthAppEnabled && isResetAuthButtonVisible.value == false
            }
            addSource(isResetAuthButtonVisible) { isResetAuthButtonVisible ->
                value =
                    isResetAuthButtonVisible.not() && contacts.value?.isAuthAppEnabled == true
            }
        }

    /**
     * Refetching contacts on success refreshes both button flags from the server's new
     * authenticator status.
     */
    fun onResetAuthClicked() {
        disposable.add(
            settingsRepository.resetAuthenticatorApp(preferences.getSelectedCompany()?.company!!)
                .applySchedulers()
                .doOnSubscribe { isLoading.value = true }
                .doAfterTerminate { isLoading.value = false }
                .subscribe({
                    fetchContacts()
                }, {
                    throwable.value = it
                })
        )
    }

    private val _navigateToSetAuth = SingleLiveEvent<Unit>()
    val navigateToSetAuth: LiveData<Unit> = _navigateToSetAuth

    fun onSetAuthClicked() {
        _navigateToSetAuth.call()
    }

    init {
        fetchContacts()
    }
}
