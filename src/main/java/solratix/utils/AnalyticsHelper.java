/*
 * Wraps one delegate whose type depends on the constructor: FirebaseAnalytics for event and screen
 * logging, or the passed activity for fragment replacement. getInstance builds the shared
 * analytics-backed instance. The other methods cast delegate to the type they need, so calling one
 * on the wrong kind of instance fails at the cast. Static helpers also create empty files and read
 * saved polylines from JSON.
 */
package solratix.utils;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.internal.measurement.n1_2;
import com.google.android.gms.internal.measurement.zzez;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import studios.applab.mapanddraw.R;

/**
 * Utility class to log Firebase Analytics events.
 */
public final class AnalyticsHelper {

    /**
     * Holds a FirebaseAnalytics, a Context, or null when built by the no-argument constructor.
     */
    public Object delegate;

    /**
     * Any i other than 1 selects Firebase through the application context; i == 1 keeps the
     * context itself.
     */
    public AnalyticsHelper(Context context, int i) {
        if (i != 1) {
            this.delegate = FirebaseAnalytics.getInstance(context.getApplicationContext());
        } else {
            this.delegate = context;
        }
    }

    public static volatile AnalyticsHelper instance;

    /**
     * Always passes 0, so the shared instance supports logging but not replaceFragment.
     */
    public static AnalyticsHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsHelper.class) {
                if (instance == null) {
                    instance = new AnalyticsHelper(context, 0);
                }
            }
        }
        return instance;
    }

    /**
     * Opening the stream creates the file or truncates it to zero length; failures are only
     * printed.
     */
    public static void touchFile(File file) {
        try {
            FileOutputStream out = new FileOutputStream(file);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Log a custom analytics event.
     * Skips empty event names.
     */
    public void logEvent(Bundle bundle, String event) {
        // event must not be null, since isEmpty is called on it directly.
        if (event.isEmpty()) {
            Log.w("AnalyticsUtils", "Skipped event: eventName is null or empty");
            return;
        }
        ((FirebaseAnalytics) this.delegate).logEvent(event, bundle);
    }

    public void logEventWithParam(String event, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        logEvent(bundle, event);
    }

    /**
     * Unlike logEvent, this method makes no empty-name check.
     */
    public void logScreen(String screenName) {
        zzez e = ((FirebaseAnalytics) this.delegate).a;
        e.a(new n1_2(e, screenName, 0));
    }

    /**
     * Needs a delegate that is the activity, which only the i == 1 constructor can supply.
     */
    public void replaceFragment(Fragment fragment) {
        FragmentManager fragmentManager = ((FragmentActivity) this.delegate).getSupportFragmentManager();
        // The transaction goes on the back stack, so Back restores the previous fragment.
        fragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, null).addToBackStack(null).commit();
    }

    /**
     * Reads UTF-8 JSON as a List<PolylineData> through PolylineListToken. A missing file,
     * unreadable JSON or a null result each return an empty ArrayList, so both paths return a
     * non-null list, and try-with-resources closes the reader.
     */
    public static List loadPolylines(String filePath) {
        try (Reader reader = new InputStreamReader(
                new FileInputStream(filePath), StandardCharsets.UTF_8)) {
            Type type = new PolylineListToken().getType();
            List list = new Gson().fromJson(reader, type);
            return (list != null) ? list : new ArrayList<>();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }

    }

    /**
     * Leaves delegate null, so the logging and fragment methods need it set first.
     */
    public AnalyticsHelper() {}

}
