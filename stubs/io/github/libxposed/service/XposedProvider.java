// Stand-in for the libxposed service library (its binder-receiving provider), written from its
// callers: the manifest declares it (authority ${applicationId}.XposedService, exported) and
// FrameworkBridge reads what it hands to the helper.
package io.github.libxposed.service;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;

/**
 * The framework calls this provider with its service binder (method {@link #SEND_BINDER}, the
 * binder under {@link #KEY_BINDER}); the provider hands it to the helper. It holds no data.
 */
public final class XposedProvider extends ContentProvider {
    public static final String SEND_BINDER = "SendBinder";
    public static final String KEY_BINDER = "binder";

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (SEND_BINDER.equals(method) && extras != null) {
            XposedServiceHelper.onBinderReceived(extras.getBinder(KEY_BINDER));
        }
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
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
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
