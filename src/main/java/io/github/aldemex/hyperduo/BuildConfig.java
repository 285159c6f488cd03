package io.github.aldemex.hyperduo;

public final class BuildConfig {
  public static final String APPLICATION_ID = "io.github.example_dev.colorduo";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 10075;

  public static final String VERSION_NAME = "0.4.5";

  // Field from the product flavor: modern
  public static final String FLAVOR = "modern";

  // Field from build type: release
  public static final boolean DEBUG = false;
}
