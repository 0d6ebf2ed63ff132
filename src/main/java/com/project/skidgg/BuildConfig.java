package com.project.skidgg;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
