/*
 * Base activity that checks a group of runtime permissions at once and calls the subclass's
 * onPermissionGranted only when every one of them is granted. requestAppPermissions either calls
 * back at once, shows an indefinite Snackbar explaining why before asking, or asks straight away.
 * The system reply comes in through onRequestPermissionsResult.
 */
package com.evvolor.youpelis;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseIntArray;
import android.view.View;

/**
 * <p>
 * Abstraction {@link android.app.Activity} to handle Requesting Runtime permissions
 * </p>
 */
public abstract class RunTimePermission extends Activity {
    /**
     * Maps each request code to the string id passed with it; a repeated request code overwrites
     * the earlier id.
     */
    private SparseIntArray mErrorString;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here, so requestAppPermissions must not be called before onCreate, or put throws
        // NullPointerException.
        mErrorString = new SparseIntArray();
    }

    /**
     * Requests permissions necessary for the app.
     *
     * @param requestedPermissions array of requests
     * @param stringId  id of string shown  when permission is not granted
     * @param requestCode   request code result is returned with
     */
    public void requestAppPermissions(final String[] requestedPermissions, final int stringId, final int requestCode) {
        mErrorString.put(requestCode, stringId);

        // PERMISSION_GRANTED is 0 and PERMISSION_DENIED is -1, so the sum stays 0 only if all are
        // granted. For example, two granted and one denied gives -1.
        int permissionCheck = PackageManager.PERMISSION_GRANTED;
        boolean shouldShowRequestPermissionRationale = false;
        for (String permission : requestedPermissions) {
            permissionCheck = permissionCheck + ContextCompat.checkSelfPermission(this, permission);
            // The explanation is shown if the system asks for it on any one of the permissions.
            shouldShowRequestPermissionRationale =
                    shouldShowRequestPermissionRationale || ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        }

        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            if (shouldShowRequestPermissionRationale) {
                // The GRANT action asks again for the whole array, including permissions already
                // granted.
                Snackbar.make(findViewById(android.R.id.content), stringId,
                        Snackbar.LENGTH_INDEFINITE).setAction("GRANT", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityCompat.requestPermissions(RunTimePermission.this, requestedPermissions,
                                requestCode);
                    }
                }).show();
            } else {
                ActivityCompat.requestPermissions(this, requestedPermissions, requestCode);
            }
        } else {
            // Runs synchronously, before requestAppPermissions returns.
            onPermissionGranted(requestCode);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        int permissionCheck = PackageManager.PERMISSION_GRANTED;

        for (int permission : grantResults) {
            permissionCheck = permissionCheck + permission;
        }

        // A cancelled request delivers empty results whose sum is still 0, so the length check
        // stops that from counting as a grant. On any denial nothing is called, so subclasses get
        // no callback for refusal.
        if ((grantResults.length > 0) && permissionCheck == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode);
        }
    }

    /**
     * call after all permissions are granted
     *
     * @param requestCode   request code is returned with
     */
    public abstract void onPermissionGranted(int requestCode);
}
