/*
 * Wraps a list of help categories and adds an index-based remove that Java sees as removeItem.
 */
package com.brivotra.bean

import java.util.ArrayList

class UsingHelpBean : ArrayList<UsingHelpBeanItem>(){
    @JvmName("removeItem")
    fun remove(index: Int): UsingHelpBeanItem {
        return removeAt(index)
    }
}
