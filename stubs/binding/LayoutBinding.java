// Stand-in for androidx ViewBinding under a renamed/placeholder name (binding.LayoutBinding): the real interface.
package binding;

public interface LayoutBinding extends androidx.viewbinding.ViewBinding {}
