// Stand-in for Firebase's ComponentRegistrar (com.google.firebase.components), not rebuilt here.
package com.google.firebase.components

interface ComponentRegistrar {
    fun getComponents(): List<*>
}
