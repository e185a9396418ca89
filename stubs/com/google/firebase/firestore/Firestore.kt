// Stands in for com.google.firebase.firestore (Firebase Firestore, not served): process-wide documents in memory, snapshot listeners on the main thread.
package com.google.firebase.firestore

import android.os.Handler
import android.os.Looper
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.Gson
import com.google.gson.JsonElement

class FirebaseFirestoreException(message: String, val code: Code) : Exception(message) {
    enum class Code { NOT_FOUND }
}

fun interface EventListener<T> { fun onEvent(value: T?, error: FirebaseFirestoreException?) }

fun interface ListenerRegistration { fun remove() }

class SetOptions private constructor(internal val merge: Boolean) {
    companion object { @JvmStatic fun merge() = SetOptions(true) }
}

class FirebaseFirestore private constructor() {
    internal val documents = mutableMapOf<String, Map<String, Any?>>()
    internal val listeners = mutableMapOf<String, MutableList<EventListener<DocumentSnapshot>>>()

    fun collection(collectionPath: String) = CollectionReference(this, collectionPath)

    companion object {
        private val instance = FirebaseFirestore()
        @JvmStatic fun getInstance() = instance
    }
}

class CollectionReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    fun document(documentPath: String) = DocumentReference(db, "$path/$documentPath")
}

class DocumentReference internal constructor(private val db: FirebaseFirestore, val path: String) {
    val id: String get() = path.substringAfterLast('/')

    /**
     * Reads memory at once; the SDK's get goes to the server first and falls back to its cache
     * only when offline.
     */
    fun get(): Task<DocumentSnapshot> = Tasks.forResult(synchronized(db) { snapshot() })

    /** Replaces the document with a map or with the fields of an object; merged into it with [SetOptions.merge]. */
    fun set(data: Any, options: SetOptions? = null): Task<Void> {
        // Fields come from Gson (field names, @SerializedName), as in toObject, where the
        // Firestore SDK maps objects by getters, public fields and @PropertyName.
        val fields = toFirestore(gson.toJsonTree(data)) as Map<String, Any?>
        write { if (options?.merge == true) it.orEmpty() + fields else fields }
        return Tasks.forResult(null)
    }

    fun update(data: Map<String, Any?>): Task<Void> = synchronized(db) {
        if (db.documents[path] == null) return Tasks.forException(
            FirebaseFirestoreException("NOT_FOUND: No document to update: $path", FirebaseFirestoreException.Code.NOT_FOUND))
        // Keys are merged as given, so a dotted key like "car.color" becomes one top-level field;
        // the Firestore SDK reads it as a path into nested maps.
        write { it!! + toFirestore(gson.toJsonTree(data)) as Map<String, Any?> }
        Tasks.forResult(null)
    }

    fun update(field: String, value: Any?, vararg moreFieldsAndValues: Any?): Task<Void> =
        update(mapOf(field to value) + moreFieldsAndValues.toList().chunked(2).associate { it[0] as String to it[1] })

    /** Delivers the current state at once, then every change, until removed. */
    fun addSnapshotListener(listener: EventListener<DocumentSnapshot>): ListenerRegistration {
        synchronized(db) { db.listeners.getOrPut(path) { mutableListOf() } += listener }
        deliver(listOf(listener), synchronized(db) { snapshot() })
        return ListenerRegistration { synchronized(db) { db.listeners[path]?.remove(listener) } }
    }

    private fun snapshot() = DocumentSnapshot(id, db.documents[path])

    private fun write(change: (Map<String, Any?>?) -> Map<String, Any?>) {
        val (targets, snapshot) = synchronized(db) {
            val old = db.documents[path]
            val new = change(old)
            db.documents[path] = new
            (if (new == old) emptyList() else db.listeners[path].orEmpty().toList()) to snapshot()
        }
        deliver(targets, snapshot)
    }

    private fun deliver(targets: List<EventListener<DocumentSnapshot>>, snapshot: DocumentSnapshot) = targets.forEach { l ->
        Handler(Looper.getMainLooper()).post {
            if (synchronized(db) { db.listeners[path]?.contains(l) == true }) l.onEvent(snapshot, null)
        }
    }

    private companion object {
        val gson = Gson()

        /** Stores numbers as Firestore does: whole numbers as Long, others as Double. */
        fun toFirestore(e: JsonElement): Any? = when {
            e.isJsonObject -> e.asJsonObject.entrySet().associate { it.key to toFirestore(it.value) }
            e.isJsonArray -> e.asJsonArray.map { toFirestore(it) }
            e.isJsonNull -> null
            e.asJsonPrimitive.isBoolean -> e.asBoolean
            e.asJsonPrimitive.isNumber -> e.asNumber.let { if (it is Float || it is Double) it.toDouble() else it.toLong() }
            else -> e.asString
        }
    }
}

class DocumentSnapshot internal constructor(val id: String, val data: Map<String, Any?>?) {
    fun exists() = data != null
    fun get(field: String): Any? = data?.get(field)
    fun <T> toObject(valueType: Class<T>): T? = data?.let { gson.fromJson(gson.toJsonTree(it), valueType) }
    override fun toString() = "DocumentSnapshot{id=$id, data=$data}"

    private companion object { val gson = Gson() }
}
