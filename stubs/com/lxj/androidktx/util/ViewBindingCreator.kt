// Stand-in for AndroidKTX (com.lxj.androidktx), not served by any registry: creates the ViewBinding named by a class's generic argument.
package com.lxj.androidktx.util

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

object ViewBindingCreator {
    /** The first ViewBinding class among the type arguments of [clazz]'s nearest generic superclass. */
    @JvmStatic
    fun bindingClass(clazz: Class<*>): Class<*>? {
        var c: Class<*>? = clazz
        while (c != null && c != Any::class.java) {
            val type = c.genericSuperclass
            if (type is ParameterizedType) {
                type.actualTypeArguments.firstOrNull { it is Class<*> && ViewBinding::class.java.isAssignableFrom(it) }
                    ?.let { return it as Class<*> }
            }
            c = c.superclass
        }
        return null
    }

    /** Calls the binding's static inflate(LayoutInflater), or inflate(inflater, parent, false) when [parent] is given. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    @JvmOverloads
    fun <VB : ViewBinding> createViewBinding(clazz: Class<*>, inflater: LayoutInflater, parent: ViewGroup? = null): VB? {
        val binding = bindingClass(clazz) ?: return null
        return if (parent == null) binding.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as VB
        else binding.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, parent, false) as VB
    }
}
