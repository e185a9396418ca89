/*
 * Gson wrapper for a JSON object whose messages field holds the list.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class MessagesResponse(
    val messages: List<Message>
)
