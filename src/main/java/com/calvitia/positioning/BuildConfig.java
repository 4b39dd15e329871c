package com.calvitia.positioning;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
}
