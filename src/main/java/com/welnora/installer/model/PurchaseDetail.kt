/*
 * Holds an item id, drawable and string resource ids, a nullable price and a view-all-features
 * flag that defaults to true.
 */
package com.welnora.installer.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class PurchaseDetail(
    val id: String,
    @param:DrawableRes @field:DrawableRes val icon: Int,
    @param:StringRes @field:StringRes val title: Int,
    @param:StringRes @field:StringRes val description: Int,
    val price: String?,
    val showViewAllFeatures: Boolean = true
)
