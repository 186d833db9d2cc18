// Stand-in for androidx ViewBinding under a renamed/placeholder name (viewbinding.ViewBinding): the real interface.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {}
