package tc.engsoft.memochristmas_lite;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "tc.engsoft.memochristmas_lite";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "2.0.16";
  public static final int VERSION_CODE = 24;
}
