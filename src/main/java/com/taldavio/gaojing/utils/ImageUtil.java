/*
 * Gathers static image helpers for Android: drawable lookup, saving a Bitmap, media-library
 * refresh and deletion, folder sizes and their display, and target sizes from a picture's aspect
 * ratio. Saving branches on API level. Before Android 10 the bitmap goes as a JPEG straight to the
 * given file. From Android 10 on, a pending MediaStore row under Pictures is inserted, filled and
 * then published. Folder sizes build up in one static field that getDirSize resets and getSize
 * adds to, so the walk must finish before the total is read. calWidthHeight produces the pair that
 * isWidthHeightValid checks.
 */
package com.taldavio.gaojing.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class ImageUtil {
    /**
     * Running byte total: getDirSize zeroes it, getSize adds to it on each recursion, and
     * getDirSize then returns it.
     */
    private static long size = 0;

    /***
     * 根据图片名获取drawable图片资源id
     *
     * @param imageName 图片资源名称
     * @return 图片资源id
     */
    public static int getResource(Context context, String imageName) {
        // A null or empty name gives 0, the same id getIdentifier returns when no drawable of that
        // name exists.
        if (TextUtils.isEmpty(imageName)) return 0;
        return context.getResources().getIdentifier(imageName, "drawable", context.getPackageName());
    }

    /**
     * 根据文件路径获取文件扩展名
     */
    public static String getExtensionName(String filename) {
        if ((filename != null) && (filename.length() > 0)) {
            int dot = filename.lastIndexOf('.');
            // The dot must exist and must not be the last character: "a.jpg" gives "jpg", while
            // "a." and "photo" both give "".
            if ((dot > -1) && (dot < (filename.length() - 1))) {
                return filename.substring(dot + 1);
            }
        }
        return "";
    }

    /**
     * 保存bitmap到指定本地路径，返回是否保存成功
     */
    public static boolean saveBitmap(Context context, Bitmap bitmap, File file) {
        if (bitmap == null) return false;
        // Q is API 29; below it the app writes the file path directly, otherwise it goes through
        // MediaStore.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            return saveImageToGallery(bitmap, file);
        } else {
            return saveImageToGalleryQ(context, bitmap, file);
        }
    }

    /**
     * 保存到公有目录，返回保存结果
     */
    private static boolean saveImageToGallery(Bitmap bmp, File file) {
        // Always writes JPEG bytes at quality 100, whatever extension the file name has; a false
        // return from compress ends in false.
        File parent = file.getParentFile();
        // mkdirs creates every missing level of the parent.
        if (parent != null && !parent.exists()) parent.mkdirs();
        try {
            FileOutputStream fos = new FileOutputStream(file);
            boolean saved = bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
            if (saved) {
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 适配Android 10的保存Bitmap操作
     */
    private static boolean saveImageToGalleryQ(Context context, Bitmap bmp, File file) {
        // Only the file's name is used, as DISPLAY_NAME and to pick the MIME type; its folder is
        // ignored and the image lands in Pictures/.
        final long currentTime = System.currentTimeMillis();
        final ContentValues mediaValues = new ContentValues();
        mediaValues.put(MediaStore.Images.ImageColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES.concat("/"));
        mediaValues.put(MediaStore.Images.Media.DISPLAY_NAME, file.getName());
        mediaValues.put(MediaStore.Images.Media.MIME_TYPE, ImageUtil.getMIMEType(file.getAbsolutePath()));
        // MediaStore dates are in seconds, so the millisecond clock is converted; the expiry is
        // one day later, now plus 86,400 seconds.
        mediaValues.put(MediaStore.MediaColumns.DATE_ADDED, TimeUnit.MILLISECONDS.toSeconds(currentTime));
        mediaValues.put(MediaStore.MediaColumns.DATE_MODIFIED, TimeUnit.MILLISECONDS.toSeconds(currentTime));
        mediaValues.put(MediaStore.MediaColumns.DATE_EXPIRES, TimeUnit.MILLISECONDS.toSeconds(currentTime + DateUtils.DAY_IN_MILLIS));
        // IS_PENDING 1 keeps the row hidden from other apps while bytes are written; it is cleared
        // only after a successful compress.
        mediaValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
        final ContentResolver resolver = context.getContentResolver();
        // insert can return null, in which case openOutputStream throws and the catch path reports
        // failure, with no row to delete.
        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, mediaValues);
        boolean result = false;
        try {
            final OutputStream out = resolver.openOutputStream(uri);
            //是否保存成功
            // The bytes follow the MIME type of the name: PNG for a PNG name, else JPEG.
            result = bmp.compress("image/png".equals(mediaValues.getAsString(MediaStore.Images.Media.MIME_TYPE))
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
            out.close();
            if (!result) return false;
            // Everything went well above, publish it!
            mediaValues.clear();
            // Publishing: the values are cleared so only IS_PENDING 0 and a null expiry are sent,
            // which makes the row visible and keeps it from expiring.
            mediaValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
            mediaValues.putNull(MediaStore.MediaColumns.DATE_EXPIRES);
            resolver.update(uri, mediaValues, null, null);
        } catch (Exception e) {
            result = false;
            // The two-argument delete(Uri, Bundle) overload exists only from API 30, hence the R
            // check; on failure the pending row is removed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && uri != null) {
                resolver.delete(uri, null);
            }
        }
        return result;
    }

    /**
     * 更新媒体库
     */
    public static void albumUpdate(final Context context, final String srcPath) {
        if (TextUtils.isEmpty(srcPath) || context == null) return;
        final File file = new File(srcPath);
        // Missing or zero-length files are not registered at all.
        if (!file.exists() || file.length() == 0) return;
        final String mimeType = getMIMEType(srcPath);
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues(2);
            // getMIMEType returns null for an unknown extension, and isEmpty treats that as empty,
            // so the row falls back to image/jpeg.
            values.put(MediaStore.Images.Media.MIME_TYPE, TextUtils.isEmpty(mimeType) ? "image/jpeg" : mimeType);
            values.put(MediaStore.Images.Media.DATA, srcPath);
            context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // The scanner takes a file URI, not a FileProvider content URI.
            Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file));
            context.sendBroadcast(mediaScanIntent);
        } else {
            MediaScannerConnection.scanFile(context, new String[]{srcPath}, new String[]{mimeType}, null);
        }

    }

    /**
     * From API 24 this returns a content URI, and the authority must match a FileProvider the app
     * declares; earlier versions get a plain file URI.
     */
    public static Uri getFileUri(Context context, File file, String authority) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return FileProvider.getUriForFile(context, authority, file);
        }
        return Uri.fromFile(file);
    }

    /**
     * The jpeg default holds only when no extension is found: "a.png" gives "image/png", "a" gives
     * "image/jpeg", and an unknown extension gives null.
     */
    public static String getMIMEType(String url) {
        String type = "image/jpeg";
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (!TextUtils.isEmpty(extension)) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * 获取文件夹大小
     */
    public static long getDirSize(String path) {
        // The reset is needed because the static total would otherwise carry over from the
        // previous call.
        size = 0;
        getSize(path);
        return size;
    }

    /**
     * 获取文件夹大小实现方法
     */
    private static void getSize(String path) {
        // Directories recurse into each child. Anything else adds its length, which is 0 for a
        // missing path. A null listFiles result skips that folder.
        File file = new File(path);
        if (file.isDirectory()) {
            File[] listFiles = file.listFiles();
            if (listFiles != null) {
                for (File sub : listFiles) {
                    getSize(sub.getPath());
                }
            }
        } else {
            size += file.length();
        }
    }

    /**
     * 格式转换
     */
    public static String convertStorage(long size) {
        // Binary units: 1,536 bytes gives "1.5KB". 157,286,400 bytes is 150 MB, and above 100 the
        // decimal is dropped, giving "150MB".
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        if (size >= gb) {
            return String.format("%.1fGB", (float) size / gb);
        } else if (size >= mb) {
            float f = (float) size / mb;
            return String.format(f > 100 ? "%.0fMB" : "%.1fMB", f);
        } else if (size >= kb) {
            float f = (float) size / kb;
            return String.format(f > 100 ? "%.0fKB" : "%.1fKB", f);
        } else
            return String.format("%dB", size);
    }

    public static String convertDateStr(long time) {
        // Minute precision in the device's default time zone, for example "yyyy-MM-dd HH:mm".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        return format.format(new Date(time));
    }

    /**
     * 删除文件
     */
    public static boolean deleteFile(Context ctx, String file) {
        if (TextUtils.isEmpty(file) || ctx == null) return false;
        final File delFile = new File(file);
        // A file that is already gone counts as deleted.
        if (!delFile.exists()) return true;
        final boolean delete = delFile.delete();
        // Media rows are cleaned only after the file itself was removed.
        if (delete && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            String where = MediaStore.Images.Media.DATA + " = ?";
            // Below API 30 the stale media rows of exactly this path are removed.
            int deletedCount = ctx.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, where, new String[]{file});
            if (deletedCount > 0) {
                Log.e("FileUtils", "媒体库更新成功！");
            }
        }
        return delete;
    }

    //计算长宽
    public static String[] calWidthHeight(String filePath) {
        // proportion is width/height×100. 1080×1920 gives 56.25, so 720×1280. 900×1000 gives 90,
        // so 1024×1024. 1920×1080 gives about 177.8, so 1280×720.
        String[] result = new String[2];
        // decodeFile returns null for an unreadable file, which gets empty sizes that
        // isWidthHeightValid refuses.
        Bitmap bitmap = BitmapFactory.decodeFile(filePath);
        if (bitmap == null) return new String[]{"", ""};
        int bfWidth = bitmap.getWidth();
        int bfHeight = bitmap.getHeight();
        float proportion = (float) bfWidth / bfHeight * 100;
        if (bfWidth < bfHeight) {
            if (proportion > 80) {
                result[0] = "1024";
                result[1] = "1024";
            } else {
                result[0] = "720";
                result[1] = "1280";
            }
        } else {
            if (proportion < 120) {
                result[0] = "1024";
                result[1] = "1024";
            } else {
                result[0] = "1280";
                result[1] = "720";
            }
        }
        return result;
    }

    //长宽是否符合
    public static boolean isWidthHeightValid(String[] widthHeights) {
        // Entries must be numeric or parseInt throws. Every pair calWidthHeight returns lies
        // inside these bounds, so from that source only its empty pair is refused.
        if (widthHeights == null || widthHeights.length < 2 || widthHeights[0].isEmpty() || widthHeights[1].isEmpty())
            return false;
        int setWidth = Integer.parseInt(widthHeights[0]);
        int setHeight = Integer.parseInt(widthHeights[1]);
        // Bounds: each side at least 256, width at most 3240, height at most 5760; each failure
        // shows its own toast.
        if (setWidth < 256 || setHeight < 256) {
            ToastUtils.showShort("选择图片分辨率不能低于256*256");
            return false;
        }
        if (setWidth > 3240 || setHeight > 5760) {
            ToastUtils.showShort("选择图片分辨率不能超过长宽5760*3240");
            return false;
        }
        return true;
    }
}
