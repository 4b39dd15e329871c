/*
 * Provides byte-level helpers for GZIP compression, building an in-memory ZIP from app-private
 * files, reading a single ZIP entry, Java object serialization, and extracting a ZIP file to a
 * directory. Extraction walks every entry and creates directories. It lets a listener rename files
 * and rejects any destination that resolves outside the target directory through checkInsideDir.
 * It then reports each written file, and finally overall success or the first IOException, back to
 * the listener. Several helpers catch exceptions and return null instead of throwing.
 */
package com.calvitia.positioning.core.utils.common;

import android.content.Context;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class Compression {
    public static byte[] GZIPCompress(byte[] data) throws IOException {
        ByteArrayOutputStream arrayOutputStream = new ByteArrayOutputStream();
        GZIPOutputStream gzip = new GZIPOutputStream(arrayOutputStream);
        gzip.write(data);
        // Closing the GZIP stream finishes the deflater and writes the trailer, so it must happen
        // before toByteArray or the output would be truncated.
        gzip.close();
        byte[] compressed = arrayOutputStream.toByteArray();
        return compressed;
    }

    public static byte[] GZIPDecompress(byte[] compressed) throws IOException {
        // Empty input is returned as an empty copy instead of being handed to GZIPInputStream,
        // which would fail when it finds no header.
        if (compressed.length == 0) return compressed.clone();
        final int BUFFER_SIZE = 1024;
        ByteArrayInputStream is = new ByteArrayInputStream(compressed);
        ByteArrayOutputStream os = new ByteArrayOutputStream(BUFFER_SIZE);
        GZIPInputStream in = new GZIPInputStream(is);
        byte[] data = new byte[BUFFER_SIZE];
        int bytesRead;
        while ((bytesRead = in.read(data)) > 0) {
            os.write(data, 0, bytesRead);
        }
        in.close();
        is.close();
        return os.toByteArray();
    }

    /**
     * Reads the stream's current entry until read returns 0 or -1, so the caller must already have
     * positioned zis with getNextEntry.
     */
    public static byte[] Unzip(ZipInputStream zis, ZipEntry entry) throws IOException {
        byte[] buffer = new byte[1024];
        // getSize() returns -1 when the size is unknown, so a default initial capacity is used then.
        ByteArrayOutputStream out = new ByteArrayOutputStream(entry.getSize() >= 0 ? (int) entry.getSize() : 1024);
        int readBytes;
        while ((readBytes = zis.read(buffer, 0, 1024)) > 0)
            out.write(buffer, 0, readBytes);
        return out.toByteArray();
    }

    /**
     * Each name is opened with Context.openFileInput, so names refer to the app's private files,
     * and the ZIP entry keeps only the part after the last "/". Any exception, including a missing
     * file, makes the whole call return null.
     */
    public static byte[] Zip(Context context, List<String> filesToZip) {
        try {
            ByteArrayOutputStream os = new ByteArrayOutputStream();
            ZipOutputStream zos = new ZipOutputStream(new BufferedOutputStream(os));
            byte[] data = new byte[1024];
            for (int i = 0; i < filesToZip.size(); i++) {
                FileInputStream fi = context.openFileInput(filesToZip.get(i));
                InputStream origin = new BufferedInputStream(fi, 1024);
                ZipEntry entry = new ZipEntry(filesToZip.get(i).substring(filesToZip.get(i).lastIndexOf("/") + 1));
                zos.putNextEntry(entry);
                int count;
                while ((count = origin.read(data, 0, 1024)) != -1) {
                    zos.write(data, 0, count);
                }
                origin.close();
            }
            // Closing zos writes the ZIP central directory and flushes the BufferedOutputStream
            // into os, so it must come before toByteArray.
            zos.close();
            return os.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null instead of throwing when writing fails, for example for a non-serializable
     * object.
     */
    public static byte[] SerializeObjectUsingJava(Object object) {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bos);
            out.writeObject(object);
            return bos.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns null on an I/O error or an unknown class; other exceptions, such as the
     * NullPointerException from a null buffer, still propagate.
     */
    public static Object DeserializeObjectUsingJava(byte[] buffer) {
        try {
            ByteArrayInputStream bis = new ByteArrayInputStream(buffer);
            ObjectInputStream in = new ObjectInputStream(bis);
            return in.readObject();

        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * Callbacks for unzip. getUpdatedEntryName is asked once per file entry and onUnZippedEntry
     * fires after each file is fully written. At the end, onUnzipSuccess fires after all entries,
     * or onUnzipFail fires on the first IOException.
     */
    public interface UnZipListener {
        void onUnzipSuccess();

        void onUnZippedEntry(String baseDirPath, String entryName);

        void onUnzipFail(IOException e);

        String getUpdatedEntryName(String entryName);
    }

    public void unzip(String pathToZip, String outputUnzippedDirPath, UnZipListener unZipListener) {
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(pathToZip);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                // Directory entries are created without consulting the listener, so renaming
                // applies only to files.
                if (entry.isDirectory()) {
                    String dirPath = outputUnzippedDirPath + File.separator + entry.getName();
                    checkInsideDir(outputUnzippedDirPath, dirPath);
                    File dir = new File(dirPath);
                    //noinspection ResultOfMethodCallIgnored
                    dir.mkdirs();
                } else {
                    // the listener may rename the entry; an empty name keeps the original one
                    String fileName = unZipListener.getUpdatedEntryName(entry.getName());
                    if (TextUtils.isEmpty(fileName)) {
                        fileName = entry.getName();
                    }
                    String entryDestination = outputUnzippedDirPath + File.separator + fileName;
                    // The check runs before anything is written. A name like "../x" throws
                    // IOException, which ends extraction through onUnzipFail and leaves files
                    // already extracted in place.
                    checkInsideDir(outputUnzippedDirPath, entryDestination);
                    //noinspection ResultOfMethodCallIgnored
                    new File(entryDestination).getParentFile().mkdirs();
                    try (InputStream in = zipFile.getInputStream(entry);
                         OutputStream out = new FileOutputStream(entryDestination)) {
                        byte[] buffer = new byte[0x1000];
                        int len;
                        while ((len = in.read(buffer)) != -1) {
                            out.write(buffer, 0, len);
                        }
                        unZipListener.onUnZippedEntry(outputUnzippedDirPath, fileName);
                    }
                }
            }
            unZipListener.onUnzipSuccess();
        } catch (IOException e) {
            unZipListener.onUnzipFail(e);
        } finally {
            // Errors while closing are ignored because the listener has already been told the
            // outcome.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    private static void checkInsideDir(String baseDirPath, String destinationPath) throws IOException {
        // Both paths are canonicalized so ".." segments and symbolic links are resolved before
        // comparing. Worked: a base of /out with an entry of "../x" gives a dest of /x, which
        // fails. The separator is added to the prefix so a sibling like /outside does not pass a
        // startsWith check against /out.
        String base = new File(baseDirPath + File.separator).getCanonicalPath();
        String dest = new File(destinationPath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!dest.equals(base) && !dest.startsWith(prefix)) {
            throw new IOException("Zip entry is outside of the target directory: " + destinationPath);
        }
    }
}
