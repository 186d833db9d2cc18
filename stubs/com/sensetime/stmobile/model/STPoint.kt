// Stand-in for the SenseTime mobile SDK (com.sensetime.stmobile.model), vendor module: a detected point.
package com.sensetime.stmobile.model

class STPoint(@JvmField var x: Float = 0f, @JvmField var y: Float = 0f)
