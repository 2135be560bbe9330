// Stand-in for AndPermission (com.yanzhenjie.permission.AndPermission), written from this app's callers.
package com.yanzhenjie.permission;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runtime permissions: ask for them (with(activity)...send()), and hand the system's answer to
 * the activity's method marked @PermissionYes or @PermissionNo with the request's code.
 */
public class AndPermission {

    private AndPermission() {
    }

    public static Request with(Activity activity) {
        return new Request(activity);
    }

    static void send(Activity activity, int requestCode, String[] permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            dispatch(activity, requestCode, Arrays.asList(permissions), new ArrayList<String>());
        } else {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
    }

    /**
     * Hands the system's answer to {@code target}: its @PermissionYes(requestCode) method gets the
     * granted permissions when none was denied, else its @PermissionNo(requestCode) method gets
     * the denied ones.
     */
    public static void onRequestPermissionsResult(Object target, int requestCode, String[] permissions, int[] grantResults) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (int i = 0; i < permissions.length; i++) {
            boolean ok = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
            (ok ? granted : denied).add(permissions[i]);
        }
        dispatch(target, requestCode, granted, denied);
    }

    private static void dispatch(Object target, int requestCode, List<String> granted, List<String> denied) {
        if (denied.isEmpty() && !granted.isEmpty()) {
            invoke(target, requestCode, true, granted);
        } else {
            invoke(target, requestCode, false, denied);
        }
    }

    private static void invoke(Object target, int requestCode, boolean yes, List<String> permissions) {
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                int code;
                if (yes && method.isAnnotationPresent(PermissionYes.class)) {
                    code = method.getAnnotation(PermissionYes.class).value();
                } else if (!yes && method.isAnnotationPresent(PermissionNo.class)) {
                    code = method.getAnnotation(PermissionNo.class).value();
                } else {
                    continue;
                }
                if (code != requestCode) {
                    continue;
                }
                try {
                    method.setAccessible(true);
                    if (method.getParameterTypes().length == 0) {
                        method.invoke(target);
                    } else {
                        method.invoke(target, permissions);
                    }
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                }
                return;
            }
        }
    }

    /**
     * True when one of {@code permissions} is refused and the system will no longer ask for it
     * (the user chose "don't ask again"), so only the settings page can grant it.
     */
    public static boolean hasAlwaysDeniedPermission(Activity activity, List<String> permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED
                    && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                return true;
            }
        }
        return false;
    }

    /** A dialog that sends the user to the app's settings page, started for result with {@code requestCode}. */
    public static SettingDialog defaultSettingDialog(Activity activity, int requestCode) {
        return new SettingDialog(activity, requestCode);
    }
}
