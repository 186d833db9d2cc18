// Stand-in for Google Play services tasks (com.google.android.gms.tasks): an already finished Task.
package com.google.android.gms.tasks

class Task<T> private constructor(private val value: T?, val exception: Exception?) {
    val isComplete get() = true
    val isSuccessful get() = exception == null
    val isCanceled get() = false

    val result: T?
        get() = if (exception == null) value else throw RuntimeExecutionException(exception)

    /** Throws the failure as [cls] when it is one. */
    fun <X : Throwable> getResult(cls: Class<X>): T? {
        if (cls.isInstance(exception)) throw cls.cast(exception)!!
        return result
    }

    fun addOnCompleteListener(listener: OnCompleteListener<T>): Task<T> { listener.onComplete(this); return this }

    companion object {
        @JvmStatic fun <T> forResult(value: T?) = Task(value, null)
        @JvmStatic fun <T> forException(e: Exception) = Task<T>(null, e)
    }
}

fun interface OnCompleteListener<T> {
    fun onComplete(task: Task<T>)
}

class RuntimeExecutionException(cause: Throwable) : RuntimeException(cause)
