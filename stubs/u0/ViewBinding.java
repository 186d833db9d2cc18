// Stand-in for androidx ViewBinding under a renamed/placeholder name (u0.ViewBinding): the real interface.
package u0;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {}
