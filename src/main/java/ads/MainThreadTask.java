package ads;

import androidx.room.t0_2;

import com.applovin.impl.sdk.j_2;
import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.gms.internal.ads.m8_2;
import com.inmobi.media.cp;
import com.inmobi.media.w6_2;
import com.tiktok.appevents.TTAppEventLogger;

import core.LogHelper;

import io.appmetrica.analytics.impl.Ha;

import java.util.List;

import solratix.data.entities.SavedMap;
import solratix.utils.AnalyticsHelper;

import media.AudioFocusHandler;
import media.PlayerControl;
import media.PlayerListener;

import yads.as4;
import yads.mn;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final int arg;
    public final Object target;
    public MainThreadTask(int arg, int kind, Object target) { this.kind = kind; this.target = target; this.arg = arg; }

    // kind selects which target type and call this task wraps
    @Override public final void run() {
        switch (kind) {
            case 0:
                LandeDexFragment fragment = (LandeDexFragment) target;
                SavedMap map = (SavedMap) fragment.landeDexAdapter.maps.get(arg);
                AnalyticsHelper analyticsHelper = fragment.analytics;
                String polylineFilePath = map.polylineFilePath;
                analyticsHelper.getClass();
                List list = AnalyticsHelper.loadPolylines(polylineFilePath);
                fragment.mainHandler.post(new t0_2(2, fragment, list));
                break;
            case 1:
                com.applovin.impl.adview.a_2.q((com.applovin.impl.adview.a_2) target, arg);
                break;
            case 2:
                j_2.b((j_2.a_2) target, arg);
                break;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) target, arg);
                break;
            case 4:
                TTAppEventLogger.a((TTAppEventLogger) target, arg);
                break;
            case 5:
                cp.a((cp) target, arg);
                break;
            case 6:
                w6_2.a((w6_2) target, arg);
                break;
            case 7:
                Ha.a((Ha) target, arg);
                break;
            case 8:
                ((as4) target).a(arg);
                break;
            case 9:
                ((mn) target).a(arg);
                break;
            default:
                // Audio focus change: -3/-2 transient loss, -1 loss, 1 gain
                AudioFocusHandler audioFocus = (AudioFocusHandler) ((m8_2) target).c;
                int focusChange = arg;
                if (focusChange == -3 || focusChange == -2) {
                    if (focusChange != -2) {
                        audioFocus.setFocusState(4);
                    } else {
                        PlayerListener session = audioFocus.listener;
                        if (session != null) {
                            PlayerControl control = session.player;
                            control.updatePlayWhenReady(0, 1, control.getPlayWhenReady());
                        }
                        audioFocus.setFocusState(3);
                    }
                } else if (focusChange != -1) {
                    if (focusChange != 1) {
                        LogHelper.warn(focusChange, "Unknown focus change type: ", "AudioFocusManager");
                    } else {
                        audioFocus.setFocusState(2);
                        PlayerListener session = audioFocus.listener;
                        if (session != null) {
                            PlayerControl control = session.player;
                            control.updatePlayWhenReady(1, 1, control.getPlayWhenReady());
                        }
                    }
                } else {
                    PlayerListener session = audioFocus.listener;
                    if (session != null) {
                        PlayerControl control = session.player;
                        control.updatePlayWhenReady(-1, 2, control.getPlayWhenReady());
                    }
                    audioFocus.abandonFocus();
                    audioFocus.setFocusState(1);
                }
                break;
        }
    }
}
