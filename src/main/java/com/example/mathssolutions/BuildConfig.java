package com.example.mathssolutions;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "quickmath.aimathsolver.photo.math.homeworkhelper.scan.solve";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 30;
  public static final String VERSION_NAME = "1.30";
}
