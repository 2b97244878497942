package im.valmeno.common.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import im.valmeno.common.config.AppConfig;
import im.valmeno.common.log.LogConfig;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's log lines in its local log files: xlog's file of the day in the process's log folder,
 * written once the file switch of the app's config is on (the shipped config has it off).
 */
@RunWith(RobolectricTestRunner.class)
public class LogFilesJobsTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void logLinesGoToTheDaysLogFileOnlyWhileFileLoggingIsOn() throws Exception {
        File file = new File(im.valmeno.common.log.LogUtils.getInternalLogDir(app) + "/xlog",
                "XLog_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + ".xlog");
        LogUtils.logError("written while the file switch is off");

        // the app's log setup as it runs with enabledLogFile=true
        LogConfig.DEFAULT.configure(app, AppConfig.logcatEnabled, true);
        LogUtils.logError("sync of 3 messages ended");
        LogConfig.DEFAULT.flush();
        String written = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        assertTrue(written, written.contains("LogFilesJobsTest.logLinesGoToTheDaysLogFileOnlyWhileFileLoggingIsOn"));
        assertTrue(written.contains("sync of 3 messages ended"));
        assertFalse(written.contains("written while the file switch is off"));
    }
}
