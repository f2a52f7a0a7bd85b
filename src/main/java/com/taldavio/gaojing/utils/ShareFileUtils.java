/*
 * Builds an ACTION_SEND intent and opens it through the system chooser. shareImg always writes to
 * the same file name, so each share overwrites the previous picture. It then turns that file into
 * a content URI that the receiving app may read because of the grant flag. If creating the
 * directory, writing the file or resolving the URI fails, the user sees a toast and no chooser
 * opens.
 */
package com.taldavio.gaojing.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.ly.tool.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shares a picture or a text through the system share sheet. A picture is written as a PNG to
 * cache/share/ and handed over through the FileProvider packageName + ".fileprovider"
 * (res/xml/file_paths.xml).
 */
public class ShareFileUtils {

    public static void shareImg(Context context, String title, Bitmap bitmap) {
        File dir = new File(context.getCacheDir(), "share");
        File file = new File(dir, "share_image.png");
        Uri uri;
        try {
            // A mkdirs that returns false while the directory is still missing is turned into an
            // IOException, so it reaches the same failure toast.
            if (!dir.exists() && !dir.mkdirs()) throw new IOException("mkdirs " + dir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value of 100 is ignored.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // getUriForFile throws IllegalArgumentException when the file lies outside the
            // provider's configured paths; the catch below handles that case.
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
            ToastUtils.show("分享失败");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("image/png");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // Without this read grant the chosen app could not open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startChooser(context, intent, title);
    }

    public static void shareText(Context context, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        startChooser(context, intent, title);
    }

    private static void startChooser(Context context, Intent intent, String title) {
        Intent chooser = Intent.createChooser(intent, title);
        // Starting an activity from a context that is not an Activity, such as the application,
        // needs FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(chooser);
    }
}
