/*
 * Phone and WhatsApp contact values returned by MainRepo.getContacts.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

data class Contacts(
    val phone: String,
    val whatsapp: String
)
