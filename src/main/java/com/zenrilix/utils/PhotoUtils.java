package com.zenrilix.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Avatar photo: take one with the camera or pick one from the gallery, then crop it square. The
 * camera and the crop both write to one temp file (getTempImage), which the caller reads back.
 */
public class PhotoUtils {

    private static final String TEMP_IMAGE_NAME = "temp_avatar_image.png";

    /** The temp file the camera and the crop write to. */
    public static File getTempImage() {
        File dir = Environment.getExternalStorageDirectory();
        if (dir != null) {
            dir.mkdirs();
        }
        return new File(dir, TEMP_IMAGE_NAME);
    }

    /** Opens the camera; the photo goes to the temp file and the result has no intent data. */
    public static void takePhoto(Activity activity, int requestCode) {
        allowFileUris();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempImage()));
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            T.showShort(activity, "未找到相机");
            return;
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** Opens the gallery; the result's data is the picked image's uri. */
    public static void pickPhoto(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        if (intent.resolveActivity(activity.getPackageManager()) == null) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Crops the image to a size x size square written to the temp file. When the device has no
     * crop screen, the image is centre-cropped here and CropDone delivers the result the same way.
     */
    public static void startPhotoZoom(Activity activity, int requestCode, Uri uri, int size) {
        allowFileUris();
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", size);
        intent.putExtra("outputY", size);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(getTempImage()));
        intent.putExtra("outputFormat", Bitmap.CompressFormat.PNG.toString());
        intent.putExtra("noFaceDetection", true);
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
            return;
        }
        if (cropHere(activity, uri, size)) {
            activity.startActivityForResult(new Intent(activity, CropDone.class), requestCode);
        } else {
            T.showShort(activity, "图片读取失败");
        }
    }

    /** Centre square of the image, scaled to size x size, written to the temp file as PNG. */
    private static boolean cropHere(Activity activity, Uri uri, int size) {
        Bitmap source = null;
        InputStream in = null;
        try {
            in = activity.getContentResolver().openInputStream(uri);
            source = BitmapFactory.decodeStream(in);
        } catch (IOException | SecurityException e) {
            L.i("PhotoUtils", "cannot read " + uri);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        if (source == null) {
            return false;
        }
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - side) / 2, (source.getHeight() - side) / 2, side, side);
        Bitmap scaled = Bitmap.createScaledBitmap(square, size, size, true);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(getTempImage());
            scaled.compress(Bitmap.CompressFormat.PNG, 100, out);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }

    /** Hands the in-place crop back as a crop screen would: RESULT_OK, the picture in the temp file. */
    public static class CropDone extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setResult(RESULT_OK);
            finish();
        }
    }

    /** The camera and crop intents carry file:// uris, which API 24+ refuses by default. */
    private static void allowFileUris() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        }
    }
}
