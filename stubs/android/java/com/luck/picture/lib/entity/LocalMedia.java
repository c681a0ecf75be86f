/* Stand-in for PictureSelector 2.x (its served build lacks members the app uses): one picked file. */
package com.luck.picture.lib.entity;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;

    public LocalMedia(String path) {
        this.path = path;
        this.realPath = path;
        this.compressPath = path;
    }

    public String getPath() {
        return path;
    }

    public String getRealPath() {
        return realPath;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
