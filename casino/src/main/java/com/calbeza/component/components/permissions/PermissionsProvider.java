/*
 * Checks Android runtime permissions and, when any is missing, builds a permission-request UI
 * event whose Bundle carries the full permission list, the request code and the caller's
 * ResultReceiver. It can also report whether a set of permissions is already granted, and it can
 * pass a request straight to the platform. The Permission enum groups permission strings with a
 * request code and a minimum API level. checkPermissions reads the app context from
 * AppComponentHolder, while isPermissionsGranted uses the context given to the constructor.
 */
package com.calbeza.component.components.permissions;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.ResultReceiver;

import androidx.core.app.ActivityCompat;

import com.calbeza.component.uiEvents.UIEventMessageType;

import app.shared.component.AppComponentHolder;

public class PermissionsProvider {

    private final Context context;

    public PermissionsProvider(Context context) {
        this.context = context;
    }

    /**
     * Returns true when a request event was raised and false when nothing is missing or the device
     * is below API 23. For example, with ACCESS_LOCATION where fine is granted and coarse is
     * denied, the loop reaches coarse and returns true. The Bundle then holds both strings and
     * code 501, not just the missing one.
     */
    public boolean checkPermissions(Permission requestedPermission, ResultReceiver resultReceiver) {
        // checkSelfPermission exists only from API 23, so this guard is required before the loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : requestedPermission.get()) {
                if (AppComponentHolder.getComponentDep().getAppContext().checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    Bundle permissionsBundle = new Bundle();
                    permissionsBundle.putStringArray(UIEventMessage_PermissionsRequest.PERMISSIONS_REQUEST_ARRAY_KEY, requestedPermission.get());
                    permissionsBundle.putInt(UIEventMessage_PermissionsRequest.PERMISSIONS_REQUEST_CODE_KEY, requestedPermission.getRequestCode());
                    permissionsBundle.putParcelable(UIEventMessage_PermissionsRequest.PERMISSIONS_RESULT_RECEIVER_KEY, resultReceiver);

                    new UIEventMessage_PermissionsRequest<Bundle>(UIEventMessageType.PERMISSIONS_REQUEST, permissionsBundle);
                    // The loop stops at the first missing permission, so at most one request event
                    // is built per call.
                    return true;
                }
            }
            return false;
        } else {
            // Below API 23, permissions are granted at install time, so there is never anything to
            // request.
            return false;
        }
    }

    /**
     * Returns false at the first permission that is not granted. An empty array, or a device below
     * API 23, yields true.
     */
    public boolean isPermissionsGranted(String[] requestedPermissions) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            for (String permission : requestedPermissions) {
                if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * ActivityCompat sends the result to the activity's onRequestPermissionsResult under the same
     * requestCode. The receiver is handed back unchanged and is not used here.
     */
    public ResultReceiver requestPermissions(Activity activity, String[] permissions, int requestCode, ResultReceiver resultReceiver) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
        return resultReceiver;
    }

    /**
     * ACCESS_LOCATION and FULL_ACCESS_LOCATION_V29 share request code 501, so a result handler
     * keyed only on the code treats them alike.
     */
    public enum Permission {
        ACCESS_LOCATION(
                new String[] {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION},
                501,
                Build.VERSION_CODES.M
        ),
        FULL_ACCESS_LOCATION_V29(
                new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION },
                501,
                Build.VERSION_CODES.M
        ),
        /**
         * A level of 0 makes requiresPermissionCheck return false for this constant on every
         * device.
         */
        WRITE_EXTERNAL_STORAGE(
                new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                502,
                0
        ),
        CAMERA(
                new String[] {Manifest.permission.CAMERA},
                503,
                0
        );

        private String[] permissions;
        private int requestCode;
        private int requiresPermissionFromApiLevel;

        Permission(String[] permissions, int requestCode, int requiresPermissionFromApiLevel) {
            this.permissions = permissions;
            this.requestCode = requestCode;
            this.requiresPermissionFromApiLevel = requiresPermissionFromApiLevel;
        }

        public String[] get() {
            return permissions;
        }

        public int getRequestCode(){
            return requestCode;
        }

        /**
         * For example, ACCESS_LOCATION on SDK 30 gives 30 >= 23 and 23 != 0, so true. CAMERA has
         * level 0, so false. checkPermissions above does not consult this method.
         */
        public boolean requiresPermissionCheck() {
            return Build.VERSION.SDK_INT >= requiresPermissionFromApiLevel && requiresPermissionFromApiLevel != 0;
        }
    }
}
