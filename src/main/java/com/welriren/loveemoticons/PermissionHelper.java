package com.welriren.loveemoticons;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * Checks the storage permission that sharing needs and asks for it when it is missing. The
 * request is made from the activity, which hands the answer on to onRequestPermissionsResult.
 */
public class PermissionHelper {

    private static final int REQUEST_CODE = 1001;
    private static final String PERMISSION = Manifest.permission.WRITE_EXTERNAL_STORAGE;

    private Activity activity;
    private PermissionResultListener listener;

    public PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public void setListener(PermissionResultListener listener) {
        this.listener = listener;
    }

    /**
     * With the permission already granted the listener hears true at once; else the user is asked.
     */
    public void checkPermission() {
        if (ContextCompat.checkSelfPermission(activity, PERMISSION) == PackageManager.PERMISSION_GRANTED) {
            notifyListener(true);
        } else {
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSION}, REQUEST_CODE);
        }
    }

    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE) {
            notifyListener(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED);
        }
    }

    private void notifyListener(boolean granted) {
        if (listener != null) {
            listener.onPermissionResult(granted);
        }
    }

    public interface PermissionResultListener {
        void onPermissionResult(boolean granted);
    }
}
