package com.telvebex.mobile;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.telvebex.mobile";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_URL = "https://www.api-host.example/MobileApi/";
  public static final boolean ENABLE_CRASHLYTICS = true;
  public static final int VERSION_CODE = 69;
  public static final String VERSION_NAME = "3.4.31";
}
