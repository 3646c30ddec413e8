/*
 * Passes each call straight to the android.util.Log method of the same level under the caller's
 * tag. The variadic forms first join their parts with the inherited toString. The error call that
 * takes only a throwable logs the formatted stack trace as its message.
 */
package com.talbeno.logger;

import android.util.Log;

/**
 * Writes every call to logcat at its own level, under the caller's tag.
 */
public class AndroidLogout extends LogOut {

    @Override
    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    @Override
    public void i(String tag, String... msg) {
        // The parts are joined with no separator, so ("a", "b") logs "ab".
        Log.i(tag, toString(msg));
    }

    @Override
    public void i(String tag, Object... msg) {
        Log.i(tag, toString(msg));
    }

    @Override
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    @Override
    public void d(String tag, String... msg) {
        Log.d(tag, toString(msg));
    }

    @Override
    public void d(String tag, Object... msg) {
        Log.d(tag, toString(msg));
    }

    @Override
    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    @Override
    public void e(String tag, Object... msg) {
        Log.e(tag, toString(msg));
    }

    @Override
    public void e(String tag, Throwable throwable) {
        // There is no message here, so the trace text becomes the message and no throwable is
        // attached.
        Log.e(tag, Log.getStackTraceString(throwable));
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        Log.e(tag, msg, throwable);
    }
}
