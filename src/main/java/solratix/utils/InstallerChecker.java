/*
 * Reports which app store installed this package by mapping the installer package name to an
 * InstallSource value, with UNKNOWN for a null name, any other installer or any exception; the two
 * boolean helpers compare the result with GOOGLE_PLAY.
 */
package solratix.utils;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

public abstract class InstallerChecker {

    public enum InstallSource {
        GOOGLE_PLAY,
        AMAZON,
        SAMSUNG,
        UNKNOWN
    }

    /**
     * Returns the type of app store that the app was installed from.
     */
    public static InstallSource getInstallSource(Context context) {
        try {
            PackageManager pm = context.getPackageManager();
            String pkg = context.getPackageName();

            String installer;
            // From Android 11 (API 30) the installer comes from getInstallSourceInfo; older
            // versions use the deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                InstallSourceInfo info = pm.getInstallSourceInfo(pkg);
                installer = info.getInstallingPackageName();
            } else {
                @SuppressWarnings("deprecation")
                String pkgName = pm.getInstallerPackageName(pkg);
                installer = pkgName;
            }

            if (installer == null)
                return InstallSource.UNKNOWN;

            switch (installer) {
                case "com.android.vending": return InstallSource.GOOGLE_PLAY;
                case "com.amazon.venezia": return InstallSource.AMAZON;
                case "com.sec.android.app.samsungapps": return InstallSource.SAMSUNG;
                default: return InstallSource.UNKNOWN;
            }

        } catch (Exception e) {
            // Any failure, such as the package lookup throwing, is returned as UNKNOWN instead of
            // reaching the caller.
            return InstallSource.UNKNOWN;
        }
    }

    /** True if installed from Google Play. */
    public static boolean isGooglePlay(Context ctx) {
        return getInstallSource(ctx) == InstallSource.GOOGLE_PLAY;
    }

    /** True if NOT installed from Google Play (Amazon, Samsung, sideload, unknown). */
    public static boolean isNotGooglePlay(Context ctx) {
        return getInstallSource(ctx) != InstallSource.GOOGLE_PLAY;
    }
}
