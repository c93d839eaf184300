// Stand-in for ML Kit's BarcodeScanning (com.google.mlkit:barcode-scanning), written for this project's build and tests from its callers:
// the decoding is done by ZXing (com.google.zxing:core), a pure-Java library, since ML Kit's native detector cannot run on the JVM.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.NotFoundException;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BarcodeScanning {

    /** A scanner for all barcode formats, with its own worker thread (ended by close()). */
    public static BarcodeScanner getClient() {
        return new BarcodeScanner() {
            private final ExecutorService worker = Executors.newSingleThreadExecutor();

            @Override
            public Task<List<Barcode>> process(InputImage image) {
                return Tasks.call(worker, () -> decode(image));
            }

            @Override
            public void close() {
                worker.shutdown();
            }
        };
    }

    private static List<Barcode> decode(InputImage image) {
        int w = image.getWidth(), h = image.getHeight();
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(
                new PlanarYUVLuminanceSource(image.getLuminance(), w, h, 0, 0, w, h, false)));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        try {
            return Collections.singletonList(new Barcode(new MultiFormatReader().decode(bitmap, hints).getText()));
        } catch (NotFoundException e) {
            return Collections.emptyList();
        }
    }
}
