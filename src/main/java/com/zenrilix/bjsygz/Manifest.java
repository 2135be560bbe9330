package com.zenrilix.bjsygz;

public final class Manifest {
    public static final class permission {
        public static final String JPUSH_MESSAGE = "com.zenrilix.bjsygz.permission.JPUSH_MESSAGE";
    }
}
