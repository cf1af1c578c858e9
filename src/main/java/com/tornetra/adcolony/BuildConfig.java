package com.tornetra.adcolony;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String LIBRARY_PACKAGE_NAME = "com.tornetra.adcolony";
  public static final String BUILD_TYPE = "release";
  public static final String adColonyVersion = "4.8.0";
}
