/*
 * Replays a semicolon-separated list of activity calls from the "calls" system property against a
 * Robolectric-built HandZoneSingleSdkUnity. After each call it prints the new log entries, any
 * pages started and any new toast. Each call is a method name followed by space-separated
 * arguments, resolved by reflection through findMethod. Counters carried across the loop place
 * every output under the call that caused it.
 */
package com.hz.Android.SnowmobileBattle339.handzone;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Toast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Method;
import java.util.List;

/** Unity's part: makes each call of -Dcalls by name, as AndroidJavaObject.Call does, and prints its results. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost {

    @Test
    public void run() throws Exception {
        HandZoneSingleSdkUnity activity = Robolectric.buildActivity(HandZoneSingleSdkUnity.class).setup().get();
        // Starting past the entries that setup already wrote leaves them out of the report.
        int logged = ShadowLog.getLogs().size();
        Toast shown = ShadowToast.getLatestToast();
        // A missing or empty property still yields one empty call, which findMethod rejects.
        for (String untrimmed : System.getProperty("calls", "").split(";")) {
            String call = untrimmed.trim();
            Method method = findMethod(call.split(" ")[0]);
            Class<?>[] types = method.getParameterTypes();
            // The split limit keeps the last argument whole: "showToastMsg hello snow" against one
            // String parameter gives the words "showToastMsg" and "hello snow".
            String[] words = call.split(" ", types.length + 1);
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                // Only int parameters are parsed; every other parameter receives the raw word, and
                // too few words throw ArrayIndexOutOfBoundsException.
                args[i] = types[i] == int.class ? Integer.parseInt(words[i + 1]) : words[i + 1];
            }
            // setAccessible is never called, so a private match throws IllegalAccessException
            // here.
            method.invoke(activity, args);
            System.out.println("> " + call);
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (; logged < logs.size(); logged++) {
                System.out.println("  log " + logs.get(logged).tag + ": " + logs.get(logged).msg);
            }
            // Drains the queue of started intents, so each page prints once.
            for (Intent page; (page = shadowOf(activity).getNextStartedActivity()) != null; ) {
                System.out.println("  page " + page.getData());
            }
            // Toast objects are compared by identity, so a new toast repeating the previous text
            // still prints.
            if (ShadowToast.getLatestToast() != shown) {
                shown = ShadowToast.getLatestToast();
                System.out.println("  toast " + ShadowToast.getTextOfLatestToast());
            }
        }
    }

    private static Method findMethod(String name) {
        // Overloads share a name; the first match in getDeclaredMethods order, which Java leaves
        // unspecified, is taken.
        for (Method method : HandZoneSingleSdkUnity.class.getDeclaredMethods()) {
            if (method.getName().equals(name)) {
                return method;
            }
        }
        throw new IllegalArgumentException("no method " + name);
    }
}
