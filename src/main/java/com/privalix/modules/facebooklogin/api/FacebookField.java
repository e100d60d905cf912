package com.privalix.modules.facebooklogin.api;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Facebook permissions the app asks for: its profile with the e-mail address to log in or
 * register, the public profile alone where that is enough.
 */
public final class FacebookField {
    public static final String PUBLIC_PROFILE = "public_profile";
    public static final String EMAIL = "email";

    public static final List<String> facebookLoginPermissions =
            Collections.unmodifiableList(Arrays.asList(PUBLIC_PROFILE, EMAIL));
    public static final List<String> facebookProfilePermission =
            Collections.unmodifiableList(Arrays.asList(PUBLIC_PROFILE, EMAIL));

    private FacebookField() {
    }

    public static List<String> getFacebookLoginPermissions() {
        return facebookLoginPermissions;
    }
}
