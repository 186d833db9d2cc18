// Stand-in for androidx ViewBinding under a renamed/placeholder name (binding.RootBinding): the real interface.
package binding;

public interface RootBinding extends androidx.viewbinding.ViewBinding {}
