/*
 * Bundles string-resource ids for a title and description with a display flag.
 */
package com.welnora.installer.model

import com.welnora.installers.R

data class ProgressUpdate(
    val title: Int = R.string.please_wait,
    val description: Int = 0,
    val display: Boolean = false
)
