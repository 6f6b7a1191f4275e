// Stand-in for the T map app link (com.skt.Tmap.TMapTapi): route requests become a VIEW intent to the T map
// app carrying the given values; the key check passes for any non-empty key.
package com.skt.Tmap;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class TMapTapi {
    public static final String PACKAGE = "com.skt.tmap.ku";

    public interface OnAuthenticationListenerCallback {
        void SKTMapApikeySucceed();

        void SKTMapApikeyFailed(String errorMsg);
    }

    private final Context context;
    private String key;
    private OnAuthenticationListenerCallback listener;

    public TMapTapi(Context context) { this.context = context; }

    /**
     * The key is never checked with the service in this stub, as the SDK's check is. The result is
     * posted to the main thread, so a listener set just after this call still hears it.
     */
    public void setSKTMapAuthentication(String key) {
        this.key = key;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (this.key != null && !this.key.isEmpty()) listener.SKTMapApikeySucceed();
            else listener.SKTMapApikeyFailed("no key");
        });
    }

    public void setOnAuthenticationListener(OnAuthenticationListenerCallback l) { listener = l; }

    public boolean isTmapApplicationInstalled() {
        return context.getPackageManager().getLaunchIntentForPackage(PACKAGE) != null;
    }

    public ArrayList<String> getTMapDownUrl() {
        ArrayList<String> urls = new ArrayList<>();
        urls.add("market://details?id=" + PACKAGE);
        return urls;
    }

    public boolean invokeRoute(String name, float x, float y) {
        HashMap<String, String> params = new HashMap<>();
        params.put("rGoName", name);
        params.put("rGoX", String.valueOf(x));
        params.put("rGoY", String.valueOf(y));
        return invokeRoute(params);
    }

    public boolean invokeRoute(HashMap<String, String> params) {
        Uri.Builder uri = new Uri.Builder().scheme("tmap").authority("route");
        for (Map.Entry<String, String> e : params.entrySet()) uri.appendQueryParameter(e.getKey(), e.getValue());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(PACKAGE).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }
}
