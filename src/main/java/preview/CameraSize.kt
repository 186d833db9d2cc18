package preview

/** The open camera's preview size, sensor orientation and facing. */
class CameraSize(@JvmField val width: Int, @JvmField val height: Int, @JvmField val orientation: Int, @JvmField val facingFront: Boolean)
