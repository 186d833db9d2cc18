/*
 * Drives OpenGL ES rendering on a TextureView from a private thread. When the surface texture
 * becomes available, a new GLThread sets up EGL on it, calls initRenderer once, and then loops
 * over drawFrame and eglSwapBuffers. Callers signal that thread only through request() and
 * finish(), which share one lock with its wait loop. Destroying the surface makes the UI thread
 * wait in join() until the EGL teardown is done. The chooser and client version are read when the
 * thread starts, so they must be set before the surface appears.
 */
package com.fenvidex.liveapp.tool.giftplayer

import android.content.Context
import android.graphics.SurfaceTexture
import android.util.AttributeSet
import android.view.TextureView
import javax.microedition.khronos.egl.EGL10
import javax.microedition.khronos.egl.EGLConfig
import javax.microedition.khronos.egl.EGLContext
import javax.microedition.khronos.egl.EGLDisplay
import javax.microedition.khronos.opengles.GL10

/**
 * A TextureView that renders with OpenGL ES on its own thread, like GLSurfaceView: the renderer is
 * set up once the surface exists and draws continuously (mode 1) or on [requestFrame] (mode 0).
 */
open class GLTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    interface Renderer {
        fun initRenderer(gl: GL10, config: EGLConfig)
        fun drawFrame(gl: GL10)
    }

    interface EGLConfigChooser {
        fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig?
    }

    /** Picks a config with at least the given channel, depth and stencil sizes. */
    open class ComponentSizeChooser(r: Int, g: Int, b: Int, a: Int, depth: Int, stencil: Int) : EGLConfigChooser {
        /**
         * Attribute and value pairs for eglChooseConfig, ended by EGL_NONE.
         */
        private val spec = intArrayOf(
            EGL10.EGL_RED_SIZE, r, EGL10.EGL_GREEN_SIZE, g, EGL10.EGL_BLUE_SIZE, b, EGL10.EGL_ALPHA_SIZE, a,
            EGL10.EGL_DEPTH_SIZE, depth, EGL10.EGL_STENCIL_SIZE, stencil, EGL10.EGL_RENDERABLE_TYPE, 4, EGL10.EGL_NONE
        )

        override fun chooseConfig(egl: EGL10, display: EGLDisplay): EGLConfig? {
            val configs = arrayOfNulls<EGLConfig>(1)
            val count = IntArray(1)
            // Asks for only the first matching config; it returns null when none matches, and the
            // thread then quits before creating a context.
            return if (egl.eglChooseConfig(display, spec, configs, 1, count) && count[0] > 0) configs[0] else null
        }
    }

    private var clientVersion = 2
    /**
     * Defaults to 8 bits per RGBA channel, a 16-bit depth buffer and no stencil.
     */
    private var chooser: EGLConfigChooser = ComponentSizeChooser(8, 8, 8, 8, 16, 0)
    private var renderer: Renderer? = null
    private var renderMode = 1
    private var thread: GLThread? = null

    init {
        surfaceTextureListener = this
    }

    fun setEGLContextClientVersion(version: Int) { clientVersion = version }
    fun setEGLConfigChooser(chooser: EGLConfigChooser) { this.chooser = chooser }
    fun setRenderer(renderer: Renderer) { this.renderer = renderer }
    fun setRenderMode(mode: Int) { renderMode = mode; requestFrame() }
    /**
     * With no thread yet the request is dropped, but a new thread starts dirty and draws once
     * anyway.
     */
    fun requestFrame() { thread?.request() }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        thread = GLThread(surface).also { it.start() }
    }

    /**
     * Only a redraw is requested; the renderer interface has no size callback.
     */
    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) = requestFrame()

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        thread?.finish()
        // Blocks the UI thread until the GL thread has released EGL. Returning true lets the view
        // release the SurfaceTexture.
        thread?.join()
        thread = null
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {}

    private inner class GLThread(private val surface: SurfaceTexture) : Thread("GLTextureView") {
        private val lock = Object()
        /**
         * Starts true so the first pass draws one frame even in mode 0.
         */
        private var dirty = true
        private var exit = false

        fun request() = synchronized(lock) { dirty = true; lock.notifyAll() }
        fun finish() = synchronized(lock) { exit = true; lock.notifyAll() }

        override fun run() {
            val egl = EGLContext.getEGL() as EGL10
            val display = egl.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY)
            egl.eglInitialize(display, IntArray(2))
            val config = chooser.chooseConfig(egl, display) ?: return
            // The attribute list passes clientVersion as the requested version.
            val context = egl.eglCreateContext(display, config, EGL10.EGL_NO_CONTEXT, intArrayOf(0x3098, clientVersion, EGL10.EGL_NONE))
            val window = egl.eglCreateWindowSurface(display, config, surface, null)
            egl.eglMakeCurrent(display, window, window, context)
            val gl = context.gl as GL10
            // A renderer set after this point never gets initRenderer.
            renderer?.initRenderer(gl, config)
            while (true) {
                synchronized(lock) {
                    // In continuous mode it never waits. In mode 0 it waits for request() or
                    // finish(), and the loop guards against spurious wakeups. Clearing dirty while
                    // holding the lock means a request that arrives during drawing triggers one
                    // more frame.
                    while (!exit && renderMode == 0 && !dirty) lock.wait()
                    dirty = false
                }
                // Checked after the wait so that finish() skips the final draw.
                if (exit) break
                renderer?.drawFrame(gl)
                egl.eglSwapBuffers(display, window)
            }
            // Unbinds the context before destroying the surface and context, then terminates the
            // display.
            egl.eglMakeCurrent(display, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT)
            egl.eglDestroySurface(display, window)
            egl.eglDestroyContext(display, context)
            egl.eglTerminate(display)
        }
    }
}
