// Stand-in for Material's elevation overlay settings under the tree's placeholder name (elevation.ElevationConfig).
package elevation

class ElevationConfig {
    @JvmField var enabled = false
}
