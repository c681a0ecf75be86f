/* Stand-in for PictureSelector 2.x (its served build lacks members the app uses). */
package com.luck.picture.lib.config;

public class PictureMimeType {

    public static int ofImage() {
        return 1;
    }
}
