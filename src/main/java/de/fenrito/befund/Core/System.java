/*
 * Static helpers that read or write assets and results files whole, as byte arrays; a result's pgs
 * name resolves to a file directly under getFilesDir. On failure the read helpers return null and
 * the write helper returns normally, after logging through Core.Log. Request also uses ReadAll for
 * response bodies.
 */
package de.fenrito.befund.Core;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

/**
 * Access to the app's assets and to the app-private files that hold the results. The callers
 * encrypt and decrypt the files' content.
 */
public class System {
    public static byte[] ReadFromAssets(String name, Context context) {
        try (InputStream in = context.getAssets().open(name)) {
            return ReadAll(in);
        } catch (Exception ex) {
            Log.Error(ex.getMessage(), "System", "ReadFromAssets");
            return null;
        }
    }

    /**
     * Reads the stream to its end.
     */
    public static byte[] ReadAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 at the end of the stream and, with a non-empty buffer, never 0, so the
        // loop stops only at the end.
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    public static String GetPathForStorageEncryptedFile(String pgs, Context context) {
        // Read, write and FileExists all use this path, so a result is found by its pgs alone.
        return new File(context.getFilesDir(), pgs).getPath();
    }

    public static boolean FileExists(String path) {
        return new File(path).isFile();
    }

    public static byte[] ReadFromEncryptedStorage(String pgs, Context context) {
        try {
            return Files.readAllBytes(new File(GetPathForStorageEncryptedFile(pgs, context)).toPath());
        } catch (Exception ex) {
            Log.Error(ex.getMessage(), "System", "ReadFromEncryptedStorage");
            return null;
        }
    }

    public static void WriteToEncryptedStorage(String pgs, byte[] data, Context context) {
        try {
            // Overwrites an existing file; a failure is only logged, and the method returns
            // normally.
            Files.write(new File(GetPathForStorageEncryptedFile(pgs, context)).toPath(), data);
        } catch (Exception ex) {
            Log.Error(ex.getMessage(), "System", "WriteToEncryptedStorage");
        }
    }
}
