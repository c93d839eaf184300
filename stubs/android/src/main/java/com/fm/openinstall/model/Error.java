// Stand-in for the OpenInstall SDK (com.fm.openinstall), written for this project's build and tests: this device has no install data.
package com.fm.openinstall.model;

/** Why install data could not be read (never reported by the stand-in). */
public class Error {
}
