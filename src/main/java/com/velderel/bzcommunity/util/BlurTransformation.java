/*
 * A Glide transformation whose two one-dimensional passes together equal a square (2r+1) by (2r+1)
 * box. Example: a 400x300 picture with sampling 4 is blurred as a 100x75 copy and returned at that
 * size; outWidth and outHeight are not used. getId folds radius and sampling into the key, so
 * differently blurred results are cached apart.
 */
package com.velderel.bzcommunity.util;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Blurs the picture: scaled down by sampling, then a box blur of the given radius, once across
 * and once down.
 */
public class BlurTransformation extends BitmapTransformation {

    private final int radius;
    private final int sampling;

    public BlurTransformation(Context context, int radius, int sampling) {
        super(context);
        this.radius = radius;
        this.sampling = sampling;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // At least 1, so a picture narrower than sampling still yields a valid bitmap.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap small = Bitmap.createScaledBitmap(toTransform, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        pixels = boxBlur(pixels, width, height, 1, width);   // across each row
        pixels = boxBlur(pixels, height, width, width, 1);   // down each column
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        // createScaledBitmap can hand back the input itself when the size is unchanged, and that
        // bitmap is left alone.
        if (small != toTransform) {
            small.recycle();
        }
        return result;
    }

    /**
     * Averages each pixel with the radius pixels on either side along one direction: lines lines
     * of length pixels, step apart inside a line, lineStep apart between lines; edges are clamped.
     */
    private int[] boxBlur(int[] in, int length, int lines, int step, int lineStep) {
        int[] out = new int[in.length];
        // A line of length 1 gets r = 0 and a window of one, so it is copied as is.
        int r = Math.min(radius, length - 1);
        int window = 2 * r + 1;
        for (int line = 0; line < lines; line++) {
            int base = line * lineStep;
            long a = 0, red = 0, green = 0, blue = 0;
            // Seeds the sum for pixel 0, where clamping counts the first pixel r + 1 times: with r
            // = 1 and blue values 0, 30, 60, 90, 120 the sum is 0 + 0 + 30 = 30, giving 10.
            for (int i = -r; i <= r; i++) {
                int p = in[base + clamp(i, length) * step];
                // >>> keeps alpha unsigned; the other channels are masked to 0..255.
                a += p >>> 24; red += (p >> 16) & 0xff; green += (p >> 8) & 0xff; blue += p & 0xff;
            }
            for (int i = 0; i < length; i++) {
                // Writes the average, then slides the window one step by dropping index i - r and
                // adding i + r + 1; in the example the sum becomes 30 - 0 + 60 = 90, so pixel 1
                // gets 30.
                out[base + i * step] = (int) (a / window) << 24 | (int) (red / window) << 16 | (int) (green / window) << 8 | (int) (blue / window);
                int leaving = in[base + clamp(i - r, length) * step];
                int entering = in[base + clamp(i + r + 1, length) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                red += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                green += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                blue += (entering & 0xff) - (leaving & 0xff);
            }
        }
        return out;
    }

    private static int clamp(int i, int length) {
        return i < 0 ? 0 : (i >= length ? length - 1 : i);
    }

    @Override
    public String getId() {
        return getClass().getName() + radius + "," + sampling;
    }
}
