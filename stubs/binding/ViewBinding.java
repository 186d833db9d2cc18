// Stand-in for androidx ViewBinding under a renamed/placeholder name (binding.ViewBinding): the real interface.
package binding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {}
