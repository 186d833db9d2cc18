// Stand-in for ProgressManager (me.jessyan.progressmanager.body), not served by any registry: the progress record a listener receives.
package me.jessyan.progressmanager.body

class ProgressInfo
