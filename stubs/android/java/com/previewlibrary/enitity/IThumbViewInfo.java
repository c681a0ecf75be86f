/* Stand-in for ZoomPreviewPicture (not served by any registry): one picture to preview. */
package com.previewlibrary.enitity;

public interface IThumbViewInfo {
    String getUrl();
}
