// Stand-in for ML Kit's InputImage (com.google.mlkit:vision-common), written for this project's build and tests from its callers.
package com.google.mlkit.vision.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** An image to scan, kept as its luminance (grey) plane, turned upright. */
public class InputImage {
    /** Same value as android.graphics.ImageFormat.NV21. */
    public static final int IMAGE_FORMAT_NV21 = 17;

    private final byte[] luminance;
    private final int width;
    private final int height;

    /** A camera frame; rotationDegrees is the clockwise turn that makes it upright. */
    public static InputImage fromByteArray(byte[] byteArray, int width, int height, int rotationDegrees, int format) {
        if (format != IMAGE_FORMAT_NV21) throw new IllegalArgumentException("Unsupported format " + format);
        // NV21 starts with the full-size luminance plane
        return new InputImage(byteArray, width, height, rotationDegrees);
    }

    /** The picture behind a content: or file: Uri. */
    public static InputImage fromFilePath(Context context, Uri imageUri) throws IOException {
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(imageUri)) {
            bitmap = in == null ? null : BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + imageUri);
        int w = bitmap.getWidth(), h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] grey = new byte[w * h];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (byte) ((((c >> 16) & 0xff) * 299 + ((c >> 8) & 0xff) * 587 + (c & 0xff) * 114) / 1000);
        }
        return new InputImage(grey, w, h, 0);
    }

    private InputImage(byte[] plane, int width, int height, int rotationDegrees) {
        int turns = ((rotationDegrees % 360) + 360) % 360 / 90;
        boolean swap = turns % 2 == 1;
        this.width = swap ? height : width;
        this.height = swap ? width : height;
        luminance = new byte[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int nx = x, ny = y;
                if (turns == 1) { nx = height - 1 - y; ny = x; }
                else if (turns == 2) { nx = width - 1 - x; ny = height - 1 - y; }
                else if (turns == 3) { nx = y; ny = width - 1 - x; }
                luminance[ny * this.width + nx] = plane[y * width + x];
            }
        }
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    /** The upright grey plane, width * height bytes (for the scanner stand-in). */
    public byte[] getLuminance() {
        return luminance;
    }
}
