/*
 * Wraps the list of notifications carried by one response body.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class NotificationsResponse(
    val notifications: List<Notification>
)
