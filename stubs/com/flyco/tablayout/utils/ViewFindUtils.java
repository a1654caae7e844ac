// Part of the FlycoTabLayout stand-in (the library is not served): typed findViewById.
package com.flyco.tablayout.utils;

import android.view.View;

public class ViewFindUtils {
    @SuppressWarnings("unchecked")
    public static <T extends View> T find(View view, int id) {
        return (T) view.findViewById(id);
    }
}
