/*
 * Holds the profile edit fields and converts them into multipart text parts.
 */
package com.norlafen.taxi218driver.featuremain.domain.models

import com.google.gson.annotations.SerializedName
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File

/**
 * image travels as its own multipart part, never in the JSON body.
 */
data class UpdateBody(
    @SerializedName("first_name") val firstName: String,
    val phone: String,
    val email: String,
    val gender: String,
    @Transient val image: File? = null
)

/**
 * Keys repeat the JSON names, first_name included, so both updateProfile overloads send the same
 * field names. Each value becomes a RequestBody typed multipart/form-data.
 */
fun UpdateBody.toMap(): Map<String, RequestBody> = mapOf(
    "first_name" to firstName,
    "phone" to phone,
    "email" to email,
    "gender" to gender
).mapValues { it.value.toRequestBody("multipart/form-data".toMediaTypeOrNull()) }
