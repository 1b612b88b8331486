/*
 * Holds shared string keys and a few fixed values as static constants in a class that cannot be
 * instantiated. Most are lower_snake or UPPER_SNAKE key names, with some camelCase, and callers
 * match them exactly as written.
 */
package com.telvebex.mobile.util;

@SuppressWarnings({"unused", "WeakerAccess", "UnusedDeclaration"})
public final class Constants {

    // Each value is the literal key string. Renaming the constant leaves the key alone, but
    // editing the quoted text changes the key itself, so anything written under the old text is no
    // longer reached through it.
    public static final String REFRESH_TOKEN = "refresh_token";
    public static final String TOKEN_TYPE = "token_type";
    public static final String EXPIRED_IN = "expired_in";
    public static final String COMPANIES = "companies";
    public static final String SELECTED_COMPANY = "SELECTED_COMPANY";
    public static final String SAVE_CREDENTIAL = "SAVE_CREDENTIAL";
    public static final String DEFAULT_COMPANY = "defaultCompany";
    public static final String LANGUAGE = "LANGUAGE";
    public static final String USER_INFO = "USER_INFO";
    public static final String DIRECTORY_FILTER = "directory_filter";
    public static final String HOME_TAB_PREFERRED_SECTION = "HOME_TAB_PREFERRED_SECTION";
    public static final String TIME_TAB_PREFERRED_SECTION = "TIME_TAB_PREFERRED_SECTION";
    public static final String IS_TIME_OFF_ACTIVE = "isTimeOffActive";
    public static final String GO_TO_MY_SCORES = "goDirectlyToMyScores";
    public static final String COMPANY_COACHING_SETTINGS = "company_coaching_settings";
    public static final String COACHING_ICON_VERSION = "coaching_icon_version";
    public static final String SHOW_NEW_FEATURE_MODAL = "show_new_feature_modal";
    public static final String ACCESS_TOKEN = "access_token";
    // Matches the standard HTTP header name for credentials.
    public static final String AUTHORIZATION = "Authorization";
    // This equals 123,456,789. Being a boxed Double, comparing it with == against another Double
    // compares references, so callers should compare with doubleValue or compareTo.
    public static final Double MAX_AMOUNT = 1.23456789E8;
    // These three lowercase words are distinct values, so code that checks for one of them must
    // use the same exact spelling.
    public static final String POSITIVE = "positive";
    public static final String NEGATIVE = "negative";
    public static final String NEUTRAL = "neutral";
    public static final String CURRENT = "current";
    public static final String VERSION_TO_SKIP = "version_to_skip";
    public static final String ICON_DIR = "icons";
    public static final String CREDENTIALS_SAVED = "CREDENTIALS_SAVED";
    public static final String MENU = "MENU";
    public static final String SHOW_NET_PAYCHECK = "show_net_paycheck";
    public static final String PUSH_TOKEN = "push_token";

    // The private constructor blocks normal instantiation, and the thrown AssertionError also
    // stops creation through reflection.
    private Constants() {
        throw new AssertionError("No instances!");
    }
}
