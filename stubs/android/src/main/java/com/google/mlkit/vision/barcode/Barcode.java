// Stand-in for ML Kit's Barcode (com.google.mlkit:barcode-scanning), written for this project's build and tests from its callers.
package com.google.mlkit.vision.barcode;

/** A barcode found in an image. */
public class Barcode {
    private final String rawValue;

    Barcode(String rawValue) {
        this.rawValue = rawValue;
    }

    /** The text encoded in the barcode, e.g. the 13 digits of an ISBN. */
    public String getRawValue() {
        return rawValue;
    }
}
