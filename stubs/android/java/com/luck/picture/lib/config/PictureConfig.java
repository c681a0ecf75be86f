/* Stand-in for PictureSelector 2.x (its served build lacks members the app uses). */
package com.luck.picture.lib.config;

public class PictureConfig {
    public static final int CHOOSE_REQUEST = 188;
}
