package com.umeng.analytics;

import android.content.Context;

/**
 * Stand-in for the Umeng analytics service, which no registry here serves: it takes the page
 * reports that the app sends and sends them nowhere.
 */
public class MobclickAgent {

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
