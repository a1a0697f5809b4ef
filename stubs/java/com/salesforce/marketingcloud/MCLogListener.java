// Stand-in for the Salesforce Marketing Cloud SDK's MCLogListener (not served by any registry): only what the app calls.
package com.salesforce.marketingcloud;

import android.util.Log;

public interface MCLogListener {
    void out(int level, String tag, String message, Throwable throwable);

    class AndroidLogListener implements MCLogListener {
        @Override
        public void out(int level, String tag, String message, Throwable throwable) {
            Log.println(Math.max(Log.VERBOSE, Math.min(level, Log.ASSERT)), tag, message + (throwable == null ? "" : "\n" + Log.getStackTraceString(throwable)));
        }
    }
}
