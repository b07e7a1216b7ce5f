/*
 * Fetches a flat set of string parameters over HTTP and serves lookups from it. getOnlineParam
 * reads the base address from the app's manifest meta-data and appends appType. It downloads and
 * parses a JSON object on a new thread, swaps in the whole map with one volatile write, then calls
 * the listener. getValve reads whichever map is current, so lookups before the first successful
 * fetch, or after failed ones, see the previous map, which is empty at start.
 */
package com.evdelin.currency;

import android.content.Context;
import android.content.pm.PackageManager;

import com.evdelin.currency.Interface.OnlineParamInterface;
import com.evdelin.currency.util.CurrencyLog;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Online parameters: asked of the service named by the manifest meta-data CURRENCY_PARAM_URL,
 * one JSON object of names and values an app type, and held until the next answer.
 */
public class Currency {
    private static final String PARAM_URL = "CURRENCY_PARAM_URL";
    /**
     * Replaced as a whole rather than edited, so a reader on any thread sees either the old map or
     * the new one complete.
     */
    private static volatile Map<String, String> params = new HashMap<>();

    public static void getOnlineParam(final Context context, final String appType, final OnlineParamInterface listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String base = context.getPackageManager().getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString(PARAM_URL);
                    // Plain concatenation, so the meta-data value must already end with whatever
                    // separator the service expects before appType.
                    HttpURLConnection connection = (HttpURLConnection) new URL(base + appType).openConnection();
                    connection.setConnectTimeout(5000);
                    connection.setReadTimeout(5000);
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    try (InputStream in = connection.getInputStream()) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) != -1; ) {
                            body.write(buffer, 0, n);
                        }
                    }
                    JSONObject json = new JSONObject(body.toString("UTF-8"));
                    Map<String, String> fresh = new HashMap<>();
                    for (Iterator<String> names = json.keys(); names.hasNext(); ) {
                        String name = names.next();
                        fresh.put(name, json.getString(name));
                    }
                    // Reached only if the download and the parse both succeed; any exception skips
                    // it and leaves the earlier map held.
                    params = fresh;
                } catch (Exception e) {
                    CurrencyLog.e("online param " + appType + ": " + e);
                }
                // Runs after success and failure alike, and on this background thread, so a
                // listener that touches views must post to the main thread itself.
                listener.onComplete();
            }
        }).start();
    }

    /**
     * The value held under name, else fallback.
     */
    public static String getValve(String name, String fallback) {
        // A missing name gives null, so with only {"InAudit":"false"} held, getValve("LoanURL",
        // "") returns "" while getValve("InAudit", "true") returns "false".
        String value = params.get(name);
        return value != null ? value : fallback;
    }
}
