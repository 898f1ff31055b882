/*
 * Checks an unpacked directory against the zip it came from by walking the zip entries.
 */
package com.dalvebex.common.utils.file;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class FileComparator {

    private FileComparator() {
    }

    /**
     * True when every file of the zip is in dir with the same size.
     */
    public static boolean compare(File zip, File dir) {
        try (ZipFile zipFile = new ZipFile(zip)) {
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                File file = new File(dir, entry.getName());
                // Parsed as isDirectory ? !file.isDirectory() : (length differs ||
                // !file.isFile()). A directory entry needs a directory, and a file entry needs a
                // file of equal size. Contents are not compared.
                if (entry.isDirectory() ? !file.isDirectory() : file.length() != entry.getSize() || !file.isFile()) {
                    return false;
                }
            }
            return true;
        } catch (IOException e) {
            // An unreadable or corrupt zip counts as a mismatch.
            return false;
        }
    }
}
