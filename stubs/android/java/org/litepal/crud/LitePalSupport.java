/* Stand-in for LitePal (not served by any registry): a model saved as one row of its class's table. */
package org.litepal.crud;

import org.litepal.LitePal;

public class LitePalSupport {

    public boolean save() {
        return LitePal.insert(this);
    }
}
