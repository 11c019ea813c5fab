/*
 * Builds one zip per call and streams every entry straight into the target file: an optional
 * manifest.json from the AppNode, an optional icon.png, then each path's bytes under its bare file
 * name. The short overload passes no app and level -1, which Deflater treats as its default
 * compression, so those archives carry no manifest.
 */
package archive;

import android.graphics.Bitmap;

import com.welnora.installer.model.AppNode;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Writes a backup archive: a zip holding the app's APK files (base first, then splits), icon.png
 * and, when the app is known, the manifest.json that AppScanner reads back.
 */
public final class ArchiveHelpers {

    public static void writeBackup(List paths, Bitmap icon, String targetPath) throws Exception {
        writeBackup(paths, icon, targetPath, null, -1);
    }

    public static void writeBackup(List paths, Bitmap icon, String targetPath, AppNode app, int level) throws Exception {
        File target = new File(targetPath);
        // Creates the destination folder, including any new subfolder, before the stream opens the
        // file.
        target.getParentFile().mkdirs();
        // Closing the stream at the end of the block writes the zip's central directory; an
        // exception before then leaves an incomplete file at targetPath for the caller to remove.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(target))) {
            zip.setLevel(level);
            if (app != null) {
                JSONObject manifest = new JSONObject();
                manifest.put("name", app.getName());
                manifest.put("package_name", app.getPackageName());
                manifest.put("version_name", app.getVersionName() == null ? "" : app.getVersionName());
                manifest.put("version_code", "0");
                manifest.put("min_sdk_version", String.valueOf(app.getMinSDKVersion()));
                zip.putNextEntry(new ZipEntry("manifest.json"));
                zip.write(manifest.toString().getBytes("UTF-8"));
                zip.closeEntry();
            }
            if (icon != null) {
                zip.putNextEntry(new ZipEntry("icon.png"));
                // PNG is lossless, so the quality of 100 has no effect on the output.
                icon.compress(Bitmap.CompressFormat.PNG, 100, zip);
                zip.closeEntry();
            }
            byte[] buffer = new byte[8192];
            // Entries are named by file name alone, so two paths ending in the same name make
            // putNextEntry throw a ZipException for the second one; each element must be a String
            // or the cast throws.
            for (Object path : paths) {
                File file = new File((String) path);
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
    }
}
