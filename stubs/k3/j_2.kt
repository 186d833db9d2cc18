// Stand-in for the Facebook SDK's CallbackManager (renamed k3.j_2): onActivityResult is `a`.
package k3

import android.content.Intent

interface j_2 {
    fun a(requestCode: Int, resultCode: Int, data: Intent?): Boolean
}
