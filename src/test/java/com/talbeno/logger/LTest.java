/*
 * Robolectric tests that call L and read the results back from ShadowLog's captured logcat entries
 * and from files in a temporary folder. restoreDefault hands setLogOut a new AndroidLogout after
 * every test, so one test's output does not carry into the next.
 */
package com.talbeno.logger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.util.Log;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLog.LogItem;

@RunWith(RobolectricTestRunner.class)
public class LTest {
    /**
     * Matches a four-digit year, two-digit month and day, then hours, minutes and seconds, ending
     * in a colon.
     */
    private static final String STAMP = "\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d:";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void restoreDefault() {
        L.setLogOut(new AndroidLogout());
    }

    /**
     * Checks only the newest entry for the tag, so each call must be asserted before the next one
     * with that tag. The entry is returned so a caller can inspect its throwable.
     */
    private static LogItem assertLogged(int level, String tag, String msg) {
        List<LogItem> logs = ShadowLog.getLogsForTag(tag);
        LogItem last = logs.get(logs.size() - 1);
        assertEquals(level, last.type);
        // tinylog ends each logcat line of AndroidFileLogout with a line break.
        assertEquals(msg.trim(), last.msg.trim());
        return last;
    }

    private static List<String> lines(File file) throws Exception {
        return Files.readAllLines(file.toPath());
    }

    @Test
    public void logsToLogcatAtEachLevel() {
        L.i("T", "info");
        assertLogged(Log.INFO, "T", "info");
        L.d("T", "debug");
        assertLogged(Log.DEBUG, "T", "debug");
        L.e("T", "error");
        assertLogged(Log.ERROR, "T", "error");
    }

    @Test
    public void joinsPartsInOrder() {
        L.i("T", "a", "b", "c");
        assertLogged(Log.INFO, "T", "abc");
        L.d("T", "a", 1, 'x');
        assertLogged(Log.DEBUG, "T", "a1x");
        L.e("T", 1, null, 2.5);
        assertLogged(Log.ERROR, "T", "1null2.5");
    }

    @Test
    public void logsExceptions() {
        Exception boom = new IllegalStateException("boom");
        L.e("T", boom);
        assertLogged(Log.ERROR, "T", Log.getStackTraceString(boom));
        L.e("T", "failed", boom);
        // With a message, the exception is expected to be attached as a throwable rather than
        // written into the text.
        assertSame(boom, assertLogged(Log.ERROR, "T", "failed").throwable);
    }

    @Test
    public void logsToLogcatAndAppendsToFile() throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), List.of("kept"));
        L.setLogOut(new AndroidFileLogout(file.getPath()));
        L.i("T", "one");
        L.d("T", "a", "b");
        Exception boom = new RuntimeException("boom");
        L.e("T", "failed", boom);
        // Only the last call is checked in logcat: it is expected under tag "I", with the caller's
        // tag in brackets and the stack trace after the message.
        assertLogged(Log.INFO, "I", "[T]failed" + Log.getStackTraceString(boom));
        List<String> lines = lines(file);
        // The line written before setup must survive, which shows the file is appended to.
        assertEquals("kept", lines.get(0));
        assertTrue(lines.get(1), lines.get(1).matches(STAMP + "\\[T\\]one"));
        assertTrue(lines.get(2), lines.get(2).matches(STAMP + "\\[T\\]ab"));
        // matches covers the whole line, so only the trace's first line can be checked; the rest
        // of the trace follows on later lines.
        assertTrue(lines.get(3), lines.get(3).matches(STAMP + "\\[T\\]failedjava.lang.RuntimeException: boom"));
    }

    @Test
    public void usesOwnPatternsAndKeepsDefaultForNull() throws Exception {
        File file = folder.newFile();
        L.setLogOut(new AndroidFileLogout(file.getPath(), "F {message}", "C {message}"));
        L.i("T", "one");
        assertLogged(Log.INFO, "I", "C [T]one");
        // Null patterns are expected to fall back to the default formats, and because the file is
        // reused, the new line follows "F [T]one".
        L.setLogOut(new AndroidFileLogout(file.getPath(), null, null));
        L.i("T", "two");
        assertLogged(Log.INFO, "I", "[T]two");
        assertEquals("F [T]one", lines(file).get(0));
        assertTrue(lines(file).get(1).matches(STAMP + "\\[T\\]two"));
    }

    @Test
    public void logsNothingWhenTurnedOff() {
        // Counts entries for every tag, so any output after setLogOut(null) fails the test,
        // including output from the exception call.
        int before = ShadowLog.getLogs().size();
        L.setLogOut(null);
        L.i("T", "a");
        L.e("T", "a", new RuntimeException());
        assertEquals(before, ShadowLog.getLogs().size());
    }
}
