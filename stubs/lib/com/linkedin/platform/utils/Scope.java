// Stand-in for the LinkedIn SDK's scope: the member permissions an app asks for, written as a
// space-separated list (what the auth intent carries).
package com.linkedin.platform.utils;

public class Scope {

    public static final class LIPermission {
        private final String name;

        private LIPermission(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    public static final LIPermission R_BASICPROFILE = new LIPermission("r_basicprofile");

    private final String value;

    private Scope(String value) {
        this.value = value;
    }

    public static Scope build(LIPermission... permissions) {
        StringBuilder value = new StringBuilder();
        for (LIPermission permission : permissions) {
            if (value.length() > 0) {
                value.append(' ');
            }
            value.append(permission);
        }
        return new Scope(value.toString());
    }

    @Override
    public String toString() {
        return value;
    }
}
