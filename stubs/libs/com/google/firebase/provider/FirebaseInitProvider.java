// Stand-in for Firebase (com.google.firebase), whose backends (push service, analytics,
// crash reports) and the Google Play services behind them are not available here.
// Initializes FirebaseApp when the process starts. Declare it in the app's manifest:
// <provider android:name="com.google.firebase.provider.FirebaseInitProvider"
//     android:authorities="com.telvebex.mobile.firebaseinitprovider" android:exported="false"
//     android:initOrder="100" />
package com.google.firebase.provider;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import com.google.firebase.FirebaseApp;

public class FirebaseInitProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        FirebaseApp.initializeApp(getContext());
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
