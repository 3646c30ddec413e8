/*
 * Sends log messages through tinylog to both logcat and a file. Each constructor sets up the
 * current tinylog configuration with a logcat writer and an INFO-level file writer, activates it,
 * then marks the instance started. Every logging method, whatever level its name suggests, checks
 * that flag and writes one Logger.info line built by the inherited toString helpers from the
 * bracketed tag and the message text.
 */
package com.talbeno.logger;

import android.util.Log;

import org.pmw.tinylog.Configurator;
import org.pmw.tinylog.Level;
import org.pmw.tinylog.Logger;
import org.pmw.tinylog.writers.FileWriter;
import org.pmw.tinylog.writers.LogcatWriter;

public class AndroidFileLogout extends LogOut {
    /**
     * Default patterns: the file one prefixes each line with a timestamp to the second, while the
     * logcat one passes only the message.
     */
    private String mLogcatFormatPattern = "{message}";
    private String mFileFormatPattern = "{date:yyyy-MM-dd HH:mm:ss}:{message}";
    /**
     * Set true once activate() returns; no method resets it.
     */
    private boolean mStarted;
    private String fileLog;

    public AndroidFileLogout(String saveFileLog) {
        this.fileLog = saveFileLog;
        // activate() applies this configuration to tinylog's static Logger, so a later instance
        // replaces the writers set up by an earlier one.
        Configurator
                .currentConfig()
                .writer(new LogcatWriter("I"), mLogcatFormatPattern)
                .addWriter(new FileWriter(fileLog, false, true), Level.INFO, mFileFormatPattern)
                .activate();
        mStarted = true;
    }

    public AndroidFileLogout(String saveFileLog, String fileFormatPattern, String logcatFormatPattern) {
        // A null argument keeps the matching default pattern, so a caller can override just one;
        // passing null for the file pattern still stamps file lines with the date.
        if (fileFormatPattern != null) mFileFormatPattern = fileFormatPattern;
        if (logcatFormatPattern != null) mLogcatFormatPattern = logcatFormatPattern;
        this.fileLog = saveFileLog;
        Configurator
                .currentConfig()
                .writer(new LogcatWriter("I"), mLogcatFormatPattern)
                .addWriter(new FileWriter(fileLog, false, true), Level.INFO, mFileFormatPattern)
                .activate();
        mStarted = true;
    }

    @Override
    public void i(String tag, String msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", msg));
        }
    }

    @Override
    public void i(String tag, String... msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", toString(msg)));
        }
    }

    @Override
    public void i(String tag, Object... msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", toString(msg)));
        }
    }

    @Override
    public void d(String tag, String msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", msg));
        }
    }

    @Override
    public void d(String tag, String... msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", toString(msg)));
        }
    }

    @Override
    public void d(String tag, Object... msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", toString(msg)));
        }
    }

    @Override
    public void e(String tag, String msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", msg));
        }
    }

    @Override
    public void e(String tag, Object... msg) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", toString(msg)));
        }
    }

    @Override
    public void e(String tag, Throwable throwable) {
        if (mStarted) {
            // Log.getStackTraceString turns the throwable into its full stack trace text, which
            // follows the bracketed tag.
            Logger.info(toString("[", tag, "]", Log.getStackTraceString(throwable)));
        }
    }

    @Override
    public void e(String tag, String msg, Throwable throwable) {
        if (mStarted) {
            Logger.info(toString("[", tag, "]", msg, Log.getStackTraceString(throwable)));
        }
    }
}
