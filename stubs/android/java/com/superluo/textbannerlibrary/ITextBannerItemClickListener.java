/* Stand-in for TextBannerView's listener (the library is not served by any registry). */
package com.superluo.textbannerlibrary;

public interface ITextBannerItemClickListener {
    void onItemClick(String data, int position);
}
