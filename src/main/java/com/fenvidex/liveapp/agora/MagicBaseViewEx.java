/*
 * Base GLSurfaceView that acts as its own renderer: it requests an OpenGL ES 2.0 context, renders
 * only on request, and clears each frame to transparent black for subclasses to draw over. Its
 * nested context factory stores one EGL context per view in sharedContext. The first createContext
 * call creates that context, and later calls hand the same one back. Because
 * setPreserveEGLContextOnPause is on and destroyContext skips a stored context, the context can
 * outlive a single surface.
 */
package com.fenvidex.liveapp.agora;

import android.content.Context;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.opengles.GL10;

import gl.GlCoords;

public abstract class MagicBaseViewEx extends GLSurfaceView implements GLSurfaceView.Renderer {
   /**
    * Written by ShareContextFactory.createContext on the GL thread; once it is non-null, every
    * later createContext call for this view returns it instead of creating a context.
    */
   public EGLContext sharedContext;

   public MagicBaseViewEx(Context context) {
      this(context, null);
   }

   /**
    * Runs once per render request in RENDERMODE_WHEN_DIRTY; subclasses call super first so they
    * draw onto a freshly cleared frame.
    */
   public void onDrawFrame(GL10 gl) {
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glClear(16640);
   }

   public void onSurfaceChanged(GL10 gl, int width, int height) {
      GLES20.glViewport(0, 0, width, height);
   }

   public void onSurfaceCreated(GL10 gl, EGLConfig config) {
      // Runs again each time GLSurfaceView creates a surface, so this capability and clear state
      // is reapplied to the context every time.
      GLES20.glDisable(3024);
      GLES20.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
      GLES20.glEnable(2884);
      GLES20.glEnable(2929);
   }

     /**
      * Order matters: GLSurfaceView rejects the context factory and client version setters once a
      * renderer is set, and setRenderMode needs the render thread that setRenderer starts, so
      * these calls cannot be reordered.
      */
     public MagicBaseViewEx(Context context, AttributeSet attrs) {
      super(context, attrs);
      this.setEGLContextFactory(new ShareContextFactory(this));
      this.setPreserveEGLContextOnPause(true);
      float[] vertexCoords = GlCoords.vertexCoords;
      int vertexLength = vertexCoords.length;
      Buffer firstVertexBuffer = ByteBuffer.allocateDirect(vertexLength * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(vertexCoords);
      firstVertexBuffer.position(0);
      ByteBuffer vertexBytes = ByteBuffer.allocateDirect(vertexCoords.length * 4).order(ByteOrder.nativeOrder());
      Buffer secondVertexBuffer = vertexBytes.asFloatBuffer().put(vertexCoords);
      secondVertexBuffer.position(0);
      float[] textureCoords = GlCoords.textureCoords;
      int textureLength = textureCoords.length;
      Buffer firstTextureBuffer = ByteBuffer.allocateDirect(textureLength * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords);
      firstTextureBuffer.position(0);
      Buffer secondTextureBuffer = ByteBuffer.allocateDirect(textureCoords.length * 4).order(ByteOrder.nativeOrder()).asFloatBuffer().put(textureCoords);
      secondTextureBuffer.position(0);
      this.setEGLContextClientVersion(2);
      this.setRenderer(this);
      // From here on onDrawFrame runs only after requestRender or a surface change, not
      // continuously.
      this.setRenderMode(RENDERMODE_WHEN_DIRTY);
   }

   /**
    * Holds the owning view so every context it creates is stored on, and reused from, that view's
    * sharedContext field.
    */
   public static class ShareContextFactory implements GLSurfaceView.EGLContextFactory {
      public final MagicBaseViewEx view;

      public ShareContextFactory(MagicBaseViewEx view) {
         this.view = view;
      }

      // 读取并丢弃所有待处理的EGL错误
      public static void checkEglError(String op, EGL10 egl) {
         // The loop exits only when eglGetError returns 12288; for an error of 255 with op "before
         // createContext" the text becomes "before createContext: EGL error: 0xff".
         while(true) {
            int error = egl.eglGetError();
            if(error == 12288) {
               return;
            }

            Locale locale = Locale.US;

            Object[] args = new Object[2];
            args[0] = op;
            Integer code = error;
            args[1] = code;
            String message = String.format(locale, "%s: EGL error: 0x%x", (Object[])args);
         }
      }

      /**
       * GLSurfaceView calls this on the GL thread whenever it needs a context; the display and
       * config are used only on the first call, since later calls return the stored context.
       */
      public EGLContext createContext(EGL10 egl, EGLDisplay display, EGLConfig config) {
         checkEglError("before createContext", egl);
         int[] attribList = new int[]{12440, 2, 12344};
         MagicBaseViewEx owner = this.view;
         EGLContext context = owner.sharedContext;
         if(context == null) {
            EGLContext noContext = EGL10.EGL_NO_CONTEXT;
            EGLContext created = egl.eglCreateContext(display, config, noContext, attribList);
            owner.sharedContext = created;
         }

         // Re-read from the view so the context created just above is the one returned on the
         // first call.
         context = this.view.sharedContext;
         checkEglError("after createContext", egl);
         return context;
      }

       /**
        * Destroys the given context only while the view holds no stored context; once
        * sharedContext is set the context is kept for the next createContext.
        */
       public void destroyContext(EGL10 egl, EGLDisplay display, EGLContext context) {
           if (this.view.sharedContext == null) {
              egl.eglDestroyContext(display, context);
           }

       }
   }
}
