package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * balance and ridesCount cover the whole account; the date fields only the trips between from and to.
 */
data class AccountSummary(
    val balance: BigDecimal,
    @SerializedName("rides_count") val ridesCount: Int,
    @SerializedName("date_balance") val dateBalance: BigDecimal,
    @SerializedName("date_rides_count") val dateRidesCount: Int
)
