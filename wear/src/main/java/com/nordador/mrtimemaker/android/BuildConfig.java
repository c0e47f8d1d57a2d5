package com.nordador.mrtimemaker.android;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.nordador.watchmaker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "wearGoogle1";
  public static final int VERSION_CODE = 464;
  public static final String VERSION_NAME = "6.3.15";
}
