/*
 * Stand-in for the old support library's ContextCompat, which no registry here serves: the
 * permission check handed on to the platform's own.
 */
package android.support.v4.content;

import android.content.Context;
import android.os.Process;

public class ContextCompat {

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid());
    }
}
