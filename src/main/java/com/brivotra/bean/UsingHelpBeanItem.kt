/*
 * Holds one help category: its id, its display name and its Data entries.
 */
package com.brivotra.bean

data class UsingHelpBeanItem(
    val `data`: List<Data>,
    val type_id: Int,
    val type_name: String
)
