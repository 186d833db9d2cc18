// Stand-in for a Google measurement internal under the tree's placeholder name (config.PackageResolver): the package whose resources hold the app's ids.
package config

import android.content.Context

object PackageResolver {
    @JvmStatic fun resolvePackageName(context: Context): String = context.packageName
}
