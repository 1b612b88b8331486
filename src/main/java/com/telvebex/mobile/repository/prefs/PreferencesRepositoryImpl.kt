/*
 * Implements the preferences contract over two stores. User name and password go through
 * UserCredentialRealm, opened and closed on every call, while everything else lives in one private
 * SharedPreferences file. Objects such as user info, menu, companies, coaching settings and the
 * directory filter are kept as Gson JSON strings and parsed on read, with a missing or empty
 * string mapped to null. Every SharedPreferences write uses apply(), which updates the in-memory
 * copy at once and writes to disk in the background. removeUserData clears session keys in both
 * stores but leaves device-level choices such as language and the net-paycheck flag.
 */
package com.telvebex.mobile.repository.prefs

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telvebex.mobile.App
import com.telvebex.mobile.Language
import com.telvebex.mobile.database.UserCredentialRealm
import com.telvebex.mobile.model.Authentication
import com.telvebex.mobile.model.CoachingSettings
import com.telvebex.mobile.model.Company
import com.telvebex.mobile.model.DirectoryFilter
import com.telvebex.mobile.model.UserInfo
import com.telvebex.mobile.model.body.ImageInfo
import com.telvebex.mobile.model.menu.Menu
import com.telvebex.mobile.util.Log

class PreferencesRepositoryImpl(private val context: Context, private val gson: Gson): PreferencesRepository() {

    /**
     * The file is named after the app's package name, and MODE_PRIVATE keeps it readable only by
     * this app.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(context.applicationInfo.packageName, Context.MODE_PRIVATE)

    @Language
    override fun getLanguage(): Int {
        // Returns 0 when no language has been stored yet.
        return sharedPreferences.getInt("LANGUAGE", 0)
    }

    override fun setLanguage(@Language lang: Int) {
        sharedPreferences.edit().putInt("LANGUAGE", lang).apply()
    }

    override fun saveUserName(userName: String) {
        // A new UserCredentialRealm is created for each call and closed before returning, so no
        // instance is held between calls. getUserName, saveUserPassword and getUserPassword follow
        // the same pattern.
        val realm = UserCredentialRealm(context)
        realm.userName = userName
        realm.close()
    }

    override fun saveAuthData(auth: Authentication) {
        // Records an event through Log.logFirebaseEvent with the files directory path before
        // writing, matching the event in removeUserData.
        Log.logFirebaseEvent("saving refresh token locally", App.context.filesDir.path)
        // All six auth fields go into one editor so they are applied together. This also
        // overwrites defaultCompany, the same key setDefaultCompany writes.
        sharedPreferences
                .edit()
                .putString("access_token", auth.accessToken)
                .putString("refresh_token", auth.refreshToken)
                .putString("token_type", auth.tokenType)
                .putInt("expired_in", auth.expiresIn)
                .putBoolean("isTimeOffActive", auth.isTimeoffActive)
                .putString("defaultCompany", auth.defaultCompany)
                .apply()
    }

    override fun getUserName(): String {
        val realm = UserCredentialRealm(context)
        val savedUserName = realm.userName
        realm.close()
        // orEmpty turns a missing name into an empty string, so callers never receive null.
        return savedUserName.orEmpty()
    }

    override fun saveUserPassword(password: String) {
        val realm = UserCredentialRealm(context)
        realm.password = password
        realm.close()
    }

    override fun getUserPassword(): String {
        val realm = UserCredentialRealm(context)
        val savedUserPassword = realm.password
        realm.close()
        return savedUserPassword.orEmpty()
    }

    override fun getUserInfo(): UserInfo? {
        // An unset key yields the "" default, which fails isNullOrEmpty, so null is returned
        // without calling Gson.
        val userJson = sharedPreferences.getString("USER_INFO", "")
        return if (userJson.isNullOrEmpty()) null else gson.fromJson(userJson, UserInfo::class.java)
    }

    override fun getMenu(): Menu? {
        val menuJson = sharedPreferences.getString("MENU", "")
        return if (menuJson.isNullOrEmpty()) null else gson.fromJson(menuJson, Menu::class.java)
    }

    override fun saveMenu(menu: Menu) {
        sharedPreferences
            .edit()
            .putString("MENU", gson.toJson(menu))
            .apply()
    }

    override fun updateUserInfo(userInfo: UserInfo) {
        sharedPreferences
                .edit()
                .putString("USER_INFO", gson.toJson(userInfo))
                .apply()
    }

    override fun getDefaultCompany(): String {
        return sharedPreferences.getString("defaultCompany", null) ?: ""
    }

    override fun setDefaultCompany(defaultCompany: String) {
        sharedPreferences.edit().putString("defaultCompany", defaultCompany).apply()
    }

    override fun removeUserData() {
        // CREDENTIALS_SAVED is set to false in its own apply() before the bulk removal below.
        setCredentialsSaved(false)
        Log.logFirebaseEvent("removing refresh token locally", App.context.filesDir.path)
        // Keys left in place are LANGUAGE, SELECTED_COMPANY, the per-user USER_INFO<id> image
        // entries, SAVE_CREDENTIAL, version_to_skip, coaching_icon_version and show_net_paycheck.
        // Because show_new_feature_modal is removed, getNewFeatureModalShown falls back to its
        // default of true.
        sharedPreferences
                .edit()
                .remove("companies")
                .remove("USER_INFO")
                .remove("MENU")
                .remove("push_token")
                .remove("company_coaching_settings")
                .remove("access_token")
                .remove("refresh_token")
                .remove("token_type")
                .remove("expired_in")
                .remove("isTimeOffActive")
                .remove("defaultCompany")
                .remove("show_new_feature_modal")
                .remove("directory_filter")
                .apply()

        //Remove user name and user password from realm
        val realm = UserCredentialRealm(context)
        realm.removeUser()
        realm.close()
    }

    override fun getRefreshToken(): String? {
        return sharedPreferences.getString("refresh_token", null)
    }

    override fun getAccessToken(): String? {
        return sharedPreferences.getString("access_token", null)
    }

    override fun saveCompanies(companies: List<Company>) {
        // The anonymous TypeToken subclass captures the full List<Company> type, which erasure
        // would otherwise lose; without it, Gson would not build Company objects for the list
        // elements. getCompanies uses the same token to parse.
        val type = object : TypeToken<List<Company>>() {

        }.type
        val value = gson.toJson(companies, type)
        sharedPreferences.edit().putString("companies", value).apply()
    }

    override fun getCompanies(): List<Company>? {
        val type = object : TypeToken<List<Company>>() {

        }.type
        val cachedCompanies = sharedPreferences.getString("companies", "")
        return if (cachedCompanies.isNullOrEmpty()) null else gson.fromJson<List<Company>>(cachedCompanies, type)
    }

    override fun saveSelectedCompany(company: Company) {
        // The selected company has its own key, SELECTED_COMPANY, separate from the "companies"
        // list and from defaultCompany, and removeUserData does not clear it.
        val companyJson = gson.toJson(company)
        sharedPreferences.edit().putString("SELECTED_COMPANY", companyJson).apply()
    }

    override fun getSelectedCompany(): Company? {
        val company = sharedPreferences.getString("SELECTED_COMPANY", "")
        return if (company.isNullOrEmpty()) null else gson.fromJson(company, Company::class.java)
    }

    override fun saveUserImageInfo(idUser: String, imageInfo: ImageInfo) {
        sharedPreferences
                .edit()
                .putString("USER_INFO$idUser", gson.toJson(imageInfo))
                .apply()
    }

    override fun getUserImageInfo(idUser: String): ImageInfo? {
        val imageInfo = sharedPreferences.getString("USER_INFO$idUser", "")
        return if (imageInfo.isNullOrEmpty()) null else gson.fromJson(imageInfo, ImageInfo::class.java)
    }

    override fun setPushToken(token: String) {
        sharedPreferences
                .edit()
                .putString("push_token", token)
                .apply()
    }

    override fun getPushToken(): String? {
        return sharedPreferences.getString("push_token", null)
    }

    override fun saveCredentialValue(value: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean("SAVE_CREDENTIAL", value)
                .apply()
    }

    /**
     * Defaults to true when never set, whereas areCredentialsSaved defaults to false. The two
     * flags use different keys, SAVE_CREDENTIAL and CREDENTIALS_SAVED, and setting one leaves the
     * other unchanged.
     */
    override fun getSaveCredentialValue(): Boolean = sharedPreferences.getBoolean("SAVE_CREDENTIAL", true)

    override fun saveCompanyCoachingSettings(coachingSettings: CoachingSettings) {
        sharedPreferences
            .edit()
            .putString("company_coaching_settings", gson.toJson(coachingSettings))
            .apply()
    }

    override fun getCompanyCoachingSettings(): CoachingSettings? {
        val settings = sharedPreferences.getString("company_coaching_settings", "")
        return if (settings.isNullOrEmpty()) null else gson.fromJson(settings, CoachingSettings::class.java)
    }

    override fun saveDirectoryFilter(filter: DirectoryFilter) {
        sharedPreferences
            .edit()
            .putString("directory_filter", gson.toJson(filter))
            .apply()
    }

    override fun getDirectoryFilter(): DirectoryFilter? {
        // Reads with a null default instead of "", which isNullOrEmpty treats the same way.
        val settings = sharedPreferences.getString("directory_filter", null)
        return if (settings.isNullOrEmpty()) null else gson.fromJson(settings, DirectoryFilter::class.java)
    }

    override fun setVersionToSkip(version: String) {
        sharedPreferences
                .edit()
                .putString("version_to_skip", version)
                .apply()
    }

    override fun getVersionToSkip(): String? {
        return sharedPreferences.getString("version_to_skip", null)
    }

    override fun setCredentialsSaved(saved: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean("CREDENTIALS_SAVED", saved)
                .apply()
    }

    override fun areCredentialsSaved(): Boolean = sharedPreferences.getBoolean("CREDENTIALS_SAVED", false)

    override fun getCoachingIconVersion(): String? = sharedPreferences.getString("coaching_icon_version", null)

    override fun saveCoachingIconVersion(version: String) {
        sharedPreferences
                .edit()
                .putString("coaching_icon_version", version)
                .apply()
    }


    /**
     * Defaults to true when never set, and the stored value survives removeUserData.
     */
    override fun isSetToShowNetPaycheck() = sharedPreferences.getBoolean("show_net_paycheck", true)

    override fun setShowingNetPaycheck(showNetPaycheck: Boolean) {
        sharedPreferences
                .edit()
                .putBoolean("show_net_paycheck", showNetPaycheck)
                .apply()
    }

    override fun setNewFeatureModalShown(shown: Boolean) {
        sharedPreferences
            .edit()
            .putBoolean("show_new_feature_modal", shown)
            .apply()
    }

    override fun getNewFeatureModalShown(): Boolean {
        // Returns true whenever the key is unset, including after removeUserData deletes it.
        return sharedPreferences.getBoolean("show_new_feature_modal", true)
    }
}
