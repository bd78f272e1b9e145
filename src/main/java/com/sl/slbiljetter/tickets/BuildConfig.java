package com.sl.slbiljetter.tickets;

/**
 * Build constants of the tickets module, in the form the Android build writes them.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.sl.slbiljetter.tickets";
  public static final String BUILD_TYPE = "release";
  // Products offered first on the purchase start screen and never stored as the last purchase:
  // the same codes the quick purchase screen promotes.
  public static final String[] PROMOTED_PRODUCT_CODES = {"VUX", "RAB", "VUX30D", "RAB30D"};
}
