// Stand-in for ML Kit's BarcodeScanner (com.google.mlkit:barcode-scanning), written for this project's build and tests from its callers.
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

/** Finds the barcodes in images; get one from BarcodeScanning.getClient(). */
public interface BarcodeScanner extends Closeable {
    /** Scans off the calling thread; the task gives the barcodes found (an empty list when none). */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
