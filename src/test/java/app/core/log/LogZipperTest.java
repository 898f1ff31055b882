/*
 * Checks that one formatted log line reaches both the day's log file and the upload zip. The test
 * logs the line, zips the logs, then reads the line back from each.
 */
package app.core.log;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** AppLike's LogInitializer points the Logger at the app's files; a line logged goes to the day's xlog file and into the zip for upload. */
@RunWith(RobolectricTestRunner.class)
public class LogZipperTest {

    @Test
    public void aLoggedLineIsWrittenToTheDaysLogFileAndZipped() throws Exception {
        // The %d argument is formatted in. Both checks therefore look for the finished text "a
        // line to upload 42".
        Logger.info("LogZipperTest", "a line to upload %d", 42);

        File zip = new LogZipper().zipLogs();

        // The file comes from Logger's log path plus LogFacade's file name for the day. The zip
        // entry is looked up by that same name.
        File log = new File(Logger.getLogPath(), LogFacade.getLogFileName());
        assertTrue(log.getPath(), new String(java.nio.file.Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8)
                .contains("a line to upload 42"));
        try (ZipFile zipFile = new ZipFile(zip)) {
            ZipEntry entry = zipFile.getEntry(LogFacade.getLogFileName());
            String zipped = new String(readAll(zipFile, entry), StandardCharsets.UTF_8);
            assertTrue(zipped.contains("a line to upload 42"));
        }
    }

    /**
     * Reads one zip entry whole. try-with-resources closes the entry stream before the caller
     * closes the ZipFile.
     */
    private static byte[] readAll(ZipFile zipFile, ZipEntry entry) throws Exception {
        try (java.io.InputStream in = zipFile.getInputStream(entry)) {
            return in.readAllBytes();
        }
    }
}
