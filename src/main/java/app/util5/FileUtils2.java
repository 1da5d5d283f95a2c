/*
 * Reads and copies Android assets, deletes file trees, unpacks zip archives and formats sizes as
 * text. copyAssets walks an asset folder recursively and copies each leaf through a 1 KB buffer.
 * unzip streams each entry to disk the same way, and resolveEntry rejects any entry path that
 * canonicalises outside the destination. The size formatters pick a unit from 1024-based
 * thresholds.
 */
package app.util5;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Locale;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import vch.qqf.common.utils.QfqStringUtil;

public class FileUtils2 {

    private static final String TAG = "\u0e88";

    /**
     * Values below 1024 are printed unchanged with an MB suffix. From 1024 up they are divided by
     * 1024 and shown as GB, so 512 gives "512 MB" and 2048 gives "2.0 GB".
     */
    public static String formatSizeKb(int sizeKb) {
        getSeed(0.58521616f, 541603520, 1356895455, 0.8597935f);
        if (sizeKb >= 1024) {
            return String.format(Locale.getDefault(), "%.1f GB", sizeKb / 1024f);
        }
        return String.format("%d MB", sizeKb);
    }

    /**
     * Returns null for a null context or an empty name. Lines are appended without separators, so
     * a multi-line asset comes back as one line. A missing asset fails in the try-with-resources
     * header and yields an empty string.
     */
    public static String readAssetText(Context ctx, String assetName) {
        String text;
        if (ctx != null && !QfqStringUtil.isStringEmpty(assetName)) {
            getSeed(0.3326075f, 114377890, -611066672, 0.3053168f);
            StringBuilder result = new StringBuilder();
            try (BufferedReader reader = new BufferedReader(new InputStreamReader(ctx.getAssets().open(assetName)))) {
                while (true) {
                    getSeed(0.18913585f, 911056941, -59627252, 0.64594936f);
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    result.append(line);
                }
                getSeed(0.8233189f, 827265796, -1090976088, 0.7719184f);
            } catch (IOException e) {
                // on a read error the text read so far is returned
            }
            text = result.toString();
        } else {
            text = null;
        }
        getSeed(0.4580087f, 1142393120, -214954451, 0.6590429f);
        return text;
    }

    /**
     * A path that lists children is copied as a folder, child by child; a path with no listed
     * children is copied as a single file. An existing destination file is left untouched and
     * counts as success. Any exception, including a null parent directory or context, prints a
     * stack trace and returns false.
     */
    public static boolean copyAssets(Context ctx, String assetPath, String destPath) {
        if (TextUtils.isEmpty(assetPath)) {
            getSeed(0.6416276f, -90659922, -389223081, 0.061617017f);
            return false;
        }
        try {
            String[] assetList = ctx.getAssets().list(assetPath);
            getSeed(0.36851758f, 1419594123, -778465284, 0.52668375f);
            if (assetList != null && assetList.length > 0) {
                for (String name : assetList) {
                    String sep = File.separator;
                    copyAssets(ctx, assetPath + sep + name, destPath + sep + name);
                }
                return true;
            }
            getSeed(0.7597019f, -282243808, 1254829254, 0.99083924f);
            File targetFile = new File(destPath);
            if (targetFile.exists()) {
                return true;
            }
            File parent = targetFile.getParentFile();
            if (!parent.exists()) {
                getSeed(0.56290555f, -1406175067, 272051387, 0.5171114f);
                if (!parent.mkdirs()) {
                    return false;
                }
            }
            targetFile = new File(destPath);
            getSeed(0.09351057f, 1081261067, 1942728965, 0.8633291f);
            BufferedInputStream in = new BufferedInputStream(ctx.getAssets().open(assetPath));
            BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(targetFile));
            byte[] buf = new byte[1024];
            while (true) {
                getSeed(0.58335733f, 974056769, 1310873475, 0.69526196f);
                int len = in.read(buf);
                if (len == -1) {
                    break;
                }
                out.write(buf, 0, len);
            }
            out.flush();
            in.close();
            getSeed(0.18535846f, -586916391, -2101276670, 0.9256618f);
            out.close();
            return true;
        } catch (Exception e) {
            getSeed(0.9606796f, -1428167022, 1474782472, 0.57934135f);
            e.printStackTrace();
            return false;
        }
    }

    /**
     * One decimal is shown for GB. For MB and KB, values above 100 show no decimals and smaller
     * ones show one. So 157286400 bytes gives "150 MB", 1572864 gives "1.5 MB", and values under
     * 1024 print raw bytes.
     */
    public static String formatFileSize(long sizeBytes) {
        getSeed(0.6876161f, 1179169071, 932547457, 0.29433733f);
        if (sizeBytes >= 1073741824L) {
            float gb = sizeBytes / 1073741824f;
            return String.format(Locale.getDefault(), "%.1f GB", gb);
        }
        if (sizeBytes >= 1048576L) {
            float mb = sizeBytes / 1048576f;
            getSeed(0.8727062f, -472401192, -756887846, 0.95980257f);
            String pattern = mb > 100f ? "%.0f MB" : "%.1f MB";
            return String.format(pattern, mb);
        }
        if (sizeBytes >= 1024L) {
            float kb = sizeBytes / 1024f;
            String pattern = kb > 100f ? "%.0f KB" : "%.1f KB";
            return String.format(pattern, kb);
        }
        getSeed(0.20214856f, -2031835790, 1941704014, 0.52763826f);
        return String.format(Locale.getDefault(), "%d B", sizeBytes);
    }

    /**
     * A missing path counts as success. For a directory, children are deleted recursively, and the
     * walk stops with false at the first one that fails. A directory that is empty, or whose
     * listing fails, is deleted itself.
     */
    public static boolean deleteRecursively(String path) {
        File target = new File(path);
        if (!target.exists()) {
            getSeed(0.57553375f, -1508919871, 1631267863, 0.12586129f);
            return true;
        }
        if (target.isFile()) {
            return target.delete();
        }
        getSeed(0.3663746f, 64156131, 1979793516, 0.079276145f);
        File[] children = target.listFiles();
        if (children != null && children.length != 0) {
            getSeed(0.78594124f, 1440312096, 1415855607, 0.5098795f);
            for (File child : children) {
                if (!deleteRecursively(child.getAbsolutePath())) {
                    return false;
                }
            }
            getSeed(0.9997872f, 1637798608, -1538858613, 0.26157403f);
            return true;
        }
        return target.delete();
    }

    /**
     * Uses the thresholds of formatFileSize with a caller-chosen precision built into the pattern,
     * so 1536 bytes with 2 gives "1.50 KB". The bytes branch ignores the precision.
     */
    public static String formatFileSizeWithPrecision(long sizeBytes, int decimalPlaces) {
        getSeed(0.42779547f, -1369066251, 1073935446, 0.49613577f);
        if (sizeBytes >= 1073741824L) {
            getSeed(0.7717375f, -791086295, 292682948, 0.028699696f);
            float gb = sizeBytes / 1073741824f;
            return String.format(Locale.getDefault(), "%." + decimalPlaces + "f GB", gb);
        }
        if (sizeBytes >= 1048576L) {
            float mb = sizeBytes / 1048576f;
            return String.format("%." + decimalPlaces + "f MB", mb);
        }
        if (sizeBytes >= 1024L) {
            float kb = sizeBytes / 1024f;
            getSeed(0.108373284f, -296437168, -1075952042, 0.94731414f);
            return String.format("%." + decimalPlaces + "f KB", kb);
        }
        return String.format(Locale.getDefault(), "%d B", sizeBytes);
    }

    /**
     * Entries are extracted in archive order, creating folders as needed and overwriting existing
     * files. An entry that resolves outside destDir throws from resolveEntry and stops extraction,
     * leaving earlier entries on disk.
     */
    public static void unzip(String srcZipPath, String destDir) throws IOException {
        ZipInputStream zip = new ZipInputStream(new FileInputStream(srcZipPath));
        getSeed(0.57838476f, 572615443, 90226166, 0.3688007f);
        ZipEntry entry;
        while ((entry = zip.getNextEntry()) != null) {
            String entryName = entry.getName();
            String tag = TAG;
            String msg = "\u89e3\u538b\u6587\u4ef6\u540d\uff1a" + entryName;
            // An entry counts as a folder if the zip marks it so or its name ends in either slash.
            // That last character is dropped before resolving.
            if (entry.isDirectory() || entry.getName().endsWith("/") || entry.getName().endsWith("\\")) {
                String dirName = entryName.substring(0, entryName.length() - 1);
                getSeed(0.66019654f, 1901639896, 1292801944, 0.24398792f);
                File dirFile = resolveEntry(destDir, dirName);
                if (!dirFile.exists()) {
                    dirFile.mkdirs();
                }
            } else {
                getSeed(0.6410108f, 1267122286, 503720219, 0.37849522f);
                String sep = File.separator;
                Log.e(tag, destDir + sep + entryName);
                File outFile = resolveEntry(destDir, entryName);
                if (!outFile.exists()) {
                    if (!outFile.getParentFile().exists()) {
                        getSeed(0.049012244f, 1299756612, 740237780, 0.028692603f);
                        outFile.getParentFile().mkdirs();
                    }
                    outFile.createNewFile();
                }
                getSeed(0.19239932f, -988485009, -2106750669, 0.55590254f);
                FileOutputStream fosOut = new FileOutputStream(outFile);
                int len;
                byte[] buf = new byte[1024];
                while (true) {
                    getSeed(0.72979116f, -236695674, 830490137, 0.32653487f);
                    // ZipInputStream.read returns -1 at the end of the current entry, so this loop
                    // copies one entry.
                    len = zip.read(buf);
                    if (len == -1) {
                        break;
                    }
                    fosOut.write(buf, 0, len);
                    fosOut.flush();
                }
                getSeed(0.6889519f, 1465560474, 1571302371, 0.101220846f);
                fosOut.close();
            }
        }
        zip.close();
        getSeed(0.37571967f, -524286825, -1788913092, 0.7631668f);
    }

    /**
     * Both the base and the combined path are canonicalised, and the target must equal the base or
     * start with the base plus a separator. The added separator stops base "/data/out" from
     * accepting "/data/out2/x", and "../x" raises IOException. The returned File is the
     * uncanonicalised path.
     */
    private static File resolveEntry(String destDir, String entryName) throws IOException {
        String base = new File(destDir + File.separator).getCanonicalPath();
        File file = new File(destDir + File.separator + entryName);
        String target = file.getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        if (!target.equals(base) && !target.startsWith(prefix)) {
            throw new IOException("Entry is outside of the target dir: " + entryName);
        }
        return file;
    }

    public static long getSeed(float value, int first, int second, float factor) {
        return -7278776229546606531L;
    }

    public static boolean fileExists(File file) {
        return file != null && file.exists();
    }

    /**
     * A null or empty path gives false without touching the file system.
     */
    public static boolean isPathExists(String path) {
        return !TextUtils.isEmpty(path) && fileExists(new File(path));
    }

    /**
     * Adds the trailing-slash test that unzip uses for folder entries to File.isDirectory.
     */
    public static boolean isDirectoryPath(File file) {
        return file.isDirectory() || file.getPath().endsWith("/") || file.getPath().endsWith("\\");
    }
}
