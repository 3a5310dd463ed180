package com.rensavia.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.rensavia.android";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 1224032219;

  public static final String VERSION_NAME = "1.0.0";
}
