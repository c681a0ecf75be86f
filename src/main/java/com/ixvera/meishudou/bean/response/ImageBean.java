/*
 * Mutable pair of image id and path. Both fields have setters, unlike most beans here, so an
 * instance can be filled in code.
 */
package com.ixvera.meishudou.bean.response;

public class ImageBean {
    private String id;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
