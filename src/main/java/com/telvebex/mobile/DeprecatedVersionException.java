/*
 * Checked exception that holds the version the app must update to, readable through getVersionName
 * and also placed in the message.
 */
package com.telvebex.mobile;

public class DeprecatedVersionException extends Exception {
    private final String versionName;

    public DeprecatedVersionException(String versionName) {
        super("The app needs to be updated to the version " + versionName);
        this.versionName = versionName;
    }

    public String getVersionName() {
        return versionName;
    }
}
