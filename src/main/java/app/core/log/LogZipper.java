/*
 * Bundles the app's log files into one zip archive in the log directory. zipLogs flushes crash
 * logs, then collects the existing files from a fixed list of names: today's and yesterday's log
 * and crash files plus one extra log name. It adds any .dmp files and, on request, today's .xlog
 * files, then zipFiles writes them all into logsZip.zip. Both steps return null on failure or when
 * no file qualifies, and they log errors under "feedback".
 */
package app.core.log;

import com.dalvenix.core.util.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class LogZipper {
    private static final String zipFileName = "logsZip.zip";
    private static final String agoraLogFileName = "agora-rtc.log";

    private String getLogDir() {
        return Logger.getLogPath();
    }

    private static String[] getLogFileNames() {
        return new String[] {
                LogFacade.getUploadLogFileName(),
                LogFacade.getUploadCrashFileName(),
                LogFacade.getCrashFileName(),
                LogFacade.getLogFileName(),
                agoraLogFileName
        };
    }

    public File zipLogs() {
        return zipLogs(false);
    }

    public File zipLogs(boolean currentDayLog) {
        try {
            // Flushing first writes buffered crash text to disk so the archive includes it.
            LogFacade.flushCrashLogs();

            String logPath = getLogDir();
            List<File> zipFiles = new ArrayList<File>();
            String[] logFileNames = getLogFileNames();
            for (String fileName : logFileNames) {
                String filePath = logPath + File.separator + fileName;
                if (TextUtils.isEmptyText(filePath)) {
                    continue;
                }
                File file = new File(filePath);
                if (file.exists()) {
                    zipFiles.add(file);
                }
            }

            Pattern pattern = null;
            if (currentDayLog) {
                SimpleDateFormat df = new SimpleDateFormat("MMdd");
                String currentDay = df.format(new Date());
                // For a current day formatted as 0305, the pattern matches whole names such as
                // logs_0305_1.xlog.
                pattern = Pattern.compile(String.format("logs_%s.*(\\.xlog)$", currentDay));
            }

            File[] files = new File(logPath).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (pattern != null && pattern.matcher(file.getName()).matches()) {
                        zipFiles.add(file);
                    }
                    // .dmp is matched as a substring, so any regular file whose name contains it
                    // anywhere is included.
                    if (file.isFile() && file.getName().contains(".dmp")) {
                        zipFiles.add(file);
                    }
                }
            }

            return zipFiles(zipFiles);
        } catch (Exception e) {
            Logger.error("feedback", "compress logs file error = " + e);
        }

        return null;
    }

    private File zipFiles(List<File> zipFiles) {
        // An empty list gives null, and no archive file is created.
        if (zipFiles.size() <= 0) {
            return null;
        }

        byte[] buffer = new byte[1024];
        File zipFile = null;
        ZipOutputStream zos = null;
        try {
            String strZipPath = getLogDir() + File.separator + zipFileName;
            Logger.verbose("feedback", "zipPath = " +strZipPath);
            zipFile = new File(strZipPath);
            // Deleting and recreating the archive means each call replaces the previous zip.
            if (zipFile.exists()) {
                zipFile.delete();
            }
            zipFile.createNewFile();
            FileOutputStream fos = new FileOutputStream(strZipPath);
            zos = new ZipOutputStream(fos);
            for (File file : zipFiles) {
                if (file != null && file.exists()) {
                    // Each entry is named by the file's bare name, and its contents are copied in
                    // 1024-byte chunks.
                    ZipEntry ze = new ZipEntry(file.getName());
                    zos.putNextEntry(ze);
                    FileInputStream in = new FileInputStream(file);
                    try {
                        int len;
                        while ((len = in.read(buffer)) > 0) {
                            zos.write(buffer, 0, len);
                        }
                    } finally {
                        in.close();
                    }
                }
            }
            zos.closeEntry();
            zos.close();
            // Setting zos to null marks success, so the finally block closes and deletes the
            // archive only when an exception left the stream open.
            zos = null;
            return zipFile;
        } catch (Exception e) {
            Logger.error("feedback", "compress logs file error = " + e.getMessage());
        } finally {
            if (zos != null) {
                try {
                    zos.close();
                } catch (Exception ignored) {
                }
                zipFile.delete();
            }
        }
        return null;
    }
}
