// Stands in for the servers' HTTP plumbing: parses the requests the app's Retrofit services send (query, form, multipart, JSON).
package backend

import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import java.net.URLDecoder

class Upload(val fileName: String, val contentType: String, val bytes: ByteArray)

/** One request: [fields] holds the query, form, multipart text parts and JSON members alike. */
class Req(ex: HttpExchange) {
    val method: String = ex.requestMethod
    val path: String = ex.requestURI.rawPath
    val rawQuery: Map<String, String> = pairs(ex.requestURI.rawQuery, decode = false)
    val bearer: String? = ex.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.trim()
    val fields = LinkedHashMap(pairs(ex.requestURI.rawQuery, decode = true))
    val files = LinkedHashMap<String, Upload>()

    init {
        val body = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        when {
            type.startsWith("application/x-www-form-urlencoded") -> fields += pairs(String(body, Charsets.UTF_8), decode = true)
            type.startsWith("multipart/form-data") -> multipart(body, type.substringAfter("boundary=").trim('"'))
            type.startsWith("application/json") && body.isNotEmpty() ->
                JsonParser.parseString(String(body, Charsets.UTF_8)).asJsonObject.entrySet().forEach { (k, v) ->
                    fields[k] = if (v.isJsonPrimitive) v.asString else v.toString()
                }
        }
    }

    operator fun get(name: String): String? = fields[name]?.trim()

    private fun multipart(body: ByteArray, boundary: String) {
        val text = String(body, Charsets.ISO_8859_1)
        for (part in text.split("--$boundary").drop(1)) {
            if (part.startsWith("--")) break
            val headEnd = part.indexOf("\r\n\r\n").takeIf { it >= 0 } ?: continue
            val head = part.substring(0, headEnd)
            val bytes = part.substring(headEnd + 4).removeSuffix("\r\n").toByteArray(Charsets.ISO_8859_1)
            val name = Regex("\\bname=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: continue
            val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
            if (fileName == null) fields[name] = String(bytes, Charsets.UTF_8)
            else files[name] = Upload(fileName, Regex("Content-Type: *(\\S+)", RegexOption.IGNORE_CASE)
                .find(head)?.groupValues?.get(1) ?: "application/octet-stream", bytes)
        }
    }

    private companion object {
        fun pairs(s: String?, decode: Boolean): Map<String, String> =
            s.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
                val k = it.substringBefore('='); val v = it.substringAfter('=', "")
                if (decode) URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8") else k to v
            }
    }
}
