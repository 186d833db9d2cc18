// Stand-in for the gift player library's texture coordinates (me.*), not served by any registry: the quad's texture coordinates, flipped as asked.
package me

object GlCoords {
    @JvmStatic
    fun textureCoords(rotation: Int, flipHorizontal: Boolean, flipVertical: Boolean): FloatArray {
        val c = floatArrayOf(0f, 1f, 1f, 1f, 0f, 0f, 1f, 0f)
        for (i in c.indices) if (i % 2 == 0 && flipHorizontal || i % 2 == 1 && flipVertical) c[i] = 1f - c[i]
        return c
    }
}
