package co.tallato.nycf;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "co.tallato.nycf";
  public static final String BUILD_TYPE = "release";
  public static final String SAMSUNG_SERVICE_KEY = "YOUR_SAMSUNG_SERVICE_KEY";
  public static final String TALRERIA_FP_SERVER = "imgs.talreria.com";
  public static final String TALRERIA_ORG_ID = "YOUR_TALRERIA_ORG_ID";
  public static final int VERSION_CODE = 1135;
  public static final String VERSION_NAME = "5.6.9";
}
