package com.gardenor.webescan;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.gardenor.webescan";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "login";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "2.0-Release";

  public static final boolean HAS_FAKE_LOGIN = false;

  public static final String API_ENDPOINT = "https://api.ticketscan.example/v1/";
}
