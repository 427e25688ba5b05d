// Stand-in for android-all's javax.microedition.khronos.egl.EGLContext, so that the cropper's EGL
// texture-size lookup fails with a RuntimeException and falls back under Robolectric.
package javax.microedition.khronos.egl;

/**
 * Robolectric loads javax.* from the parent class loader, where android-all's real EGLContext
 * reaches native EGL (UnsatisfiedLinkError). Here getEGL throws a RuntimeException, as AGP's
 * mockable android.jar does, which com.canhub.cropper.BitmapUtils.getMaxTextureSize catches
 * (falling back to 2048 px).
 */
public abstract class EGLContext {
    public static EGL getEGL() {
        throw new RuntimeException("Stub! no EGL under Robolectric");
    }

    public abstract javax.microedition.khronos.opengles.GL getGL();
}
