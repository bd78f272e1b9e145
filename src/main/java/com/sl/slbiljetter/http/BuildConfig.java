package com.sl.slbiljetter.http;

/**
 * Build constants of the http module, in the form the Android build writes them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sl.slbiljetter.http";
  public static final String BUILD_TYPE = "release";
  // Raw resource of the MQTT client's PKCS12 key store. No client certificate ships with this
  // build, so it names no resource.
  public static final int CLIENT_KEY_STORE_RESOURCE = 0;
}
