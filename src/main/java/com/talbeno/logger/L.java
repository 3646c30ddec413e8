/*
 * Static entry point that forwards every call to one shared LogOut, initially an AndroidLogout.
 * setLogOut swaps that target, and a null target turns logging off. All methods lock on the L
 * class, so a swap never interleaves with a forwarded call.
 */
package com.talbeno.logger;

public class L {
    private static LogOut FACTORY_LOG = new AndroidLogout();
    /**
     * Kept equal to FACTORY_LOG != null, so the forwarding methods never dereference a null
     * target.
     */
    private static boolean enable = true;

    public final static void setLogOut(LogOut logOut) {
        synchronized (L.class) {
            FACTORY_LOG = logOut;
            // Passing null disables every method below; passing any other instance re-enables
            // them.
            enable = FACTORY_LOG == null ? false : true;
        }
    }

    public static synchronized void i(String tag, String msg) {
        if (enable) {
            FACTORY_LOG.i(tag, msg);
        }
    }

    public static synchronized void i(String tag, String... msg) {
        if (enable) {
            FACTORY_LOG.i(tag, msg);
        }
    }

    public static synchronized void i(String tag, Object... msg) {
        if (enable) {
            FACTORY_LOG.i(tag, msg);
        }
    }

    public static synchronized void d(String tag, String msg) {
        if (enable) {
            FACTORY_LOG.d(tag, msg);
        }
    }

    public static synchronized void d(String tag, String... msg) {
        if (enable) {
            FACTORY_LOG.d(tag, msg);
        }
    }

    public static synchronized void d(String tag, Object... msg) {
        if (enable) {
            FACTORY_LOG.d(tag, msg);
        }
    }

    public static synchronized void e(String tag, String msg) {
        if (enable) {
            FACTORY_LOG.e(tag, msg);
        }
    }

    public static synchronized void e(String tag, Object... msg) {
        if (enable) {
            FACTORY_LOG.e(tag, msg);
        }
    }

    /**
     * Calls with a single Throwable come here rather than to e(String, Object...), because Java
     * overload resolution prefers the non-varargs match.
     */
    public static synchronized void e(String tag, Throwable throwable) {
        if (enable) {
            FACTORY_LOG.e(tag, throwable);
        }
    }

    public static synchronized void e(String tag, String msg, Throwable throwable) {
        if (enable) {
            FACTORY_LOG.e(tag, msg, throwable);
        }
    }
}
