package co.belvirex.app.collectionlist;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.belvirex.app.id_KRvMlEUkeo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "installed";
}
